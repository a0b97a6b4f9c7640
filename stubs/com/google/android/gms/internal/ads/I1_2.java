// Stand-in for the ads SDK's native ad options builder (a, b: the two media switches).
package com.google.android.gms.internal.ads;

public final class I1_2 {
    public boolean a;
    public boolean b;
}
