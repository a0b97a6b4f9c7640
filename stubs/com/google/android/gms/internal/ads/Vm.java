// Stand-in for the ads SDK's ad event listener of a native load.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class Vm {
    public Vm(Context context, int kind) {
    }
}
