// Stand-in for the ads SDK's flag holder: c turns on background loading (off here).
package com.google.android.gms.internal.ads;

public final class M8 {
    public static final e8 c = new e8(Boolean.FALSE);
}
