// Stand-in for the ads SDK's built request of a native ad load.
package client;

import widget.AdRequestBuilder;

public final class AdRequestConfig {
    public final AdRequestBuilder builder;

    public AdRequestConfig(AdRequestBuilder builder) {
        this.builder = builder;
    }
}
