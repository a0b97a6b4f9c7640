// Stand-in for the ads SDK's parcel of native ad options.
package client;

import advertising.NativeAdOptions;

public final class AdOptionsWrapper {
    public final NativeAdOptions options;

    public AdOptionsWrapper(NativeAdOptions options) {
        this.options = options;
    }
}
