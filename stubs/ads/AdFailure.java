// Stand-in for the ads SDK's error passed when a full-screen ad cannot be shown.
package ads;

public class AdFailure {
    public final String message;

    public AdFailure(String message) {
        this.message = message;
    }
}
