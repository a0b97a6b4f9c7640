// Stand-in for the ads SDK's feature flag: s() reads its value from AdSettings, or its default.
package com.google.android.gms.internal.ads;

import client.AdSettings;

public final class e8 {
    public final Object defaultValue;

    public e8(Object defaultValue) {
        this.defaultValue = defaultValue;
    }

    public final Object s() {
        return AdSettings.instance.flags.getOrDefault(this, defaultValue);
    }
}
