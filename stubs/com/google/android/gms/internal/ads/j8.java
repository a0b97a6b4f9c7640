// Stand-in for the ads SDK's flag registry: a(Context) puts each flag's default in AdSettings.
package com.google.android.gms.internal.ads;

import android.content.Context;

import client.AdSettings;

public final class j8 {
    public static final e8 sb = new e8(Boolean.TRUE);

    public static void a(Context context) {
        AdSettings.instance.flags.putIfAbsent(M8.c, M8.c.defaultValue);
        AdSettings.instance.flags.putIfAbsent(sb, sb.defaultValue);
    }
}
