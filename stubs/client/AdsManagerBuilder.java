// Stand-in for the ads SDK's client builder.
package client;

import android.content.Context;

import com.google.android.gms.internal.ads.sb;

public final class AdsManagerBuilder {
    public AdsManagerBuilder(Object registry, Context context, sb settings) {
    }

    public final Object build(Context context, boolean testMode) {
        return new AdsManager();
    }
}
