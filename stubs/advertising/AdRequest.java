// Stand-in for the ads SDK's ad request.
package advertising;

public final class AdRequest {
    public final AdMediaOptions options;

    public AdRequest(AdMediaOptions options) {
        this.options = options;
    }
}
