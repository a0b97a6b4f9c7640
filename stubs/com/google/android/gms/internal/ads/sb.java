// Stand-in for the ads SDK's client settings.
package com.google.android.gms.internal.ads;

public final class sb {
}
