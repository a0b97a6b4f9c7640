// Stand-in for the ads SDK's error passed when an ad fails to load.
package ads;

public final class AdLoadFailure extends AdFailure {
    public AdLoadFailure(String message) {
        super(message);
    }
}
