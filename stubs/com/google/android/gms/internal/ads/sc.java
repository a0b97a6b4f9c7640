// Stand-in for the ads SDK's loaded native ad.
package com.google.android.gms.internal.ads;

public final class sc {
}
