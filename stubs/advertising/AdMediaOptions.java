// Stand-in for the ads SDK's request options (the int is the SDK's media option code).
package advertising;

public final class AdMediaOptions {
    public final int code;

    public AdMediaOptions(int code) {
        this.code = code;
    }
}
