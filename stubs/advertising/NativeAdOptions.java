// Stand-in for the ads SDK's native ad options, built from the options builder.
package advertising;

import com.google.android.gms.internal.ads.I1_2;

public final class NativeAdOptions {
    public final I1_2 builder;

    public NativeAdOptions(I1_2 builder) {
        this.builder = builder;
    }
}
