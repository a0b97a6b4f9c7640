// Stand-in for the ads SDK's native ad options parcel; it keeps the wrapped options.
package com.google.android.gms.internal.ads;

import client.AdOptionsWrapper;

public final class i9 {
    public final AdOptionsWrapper options;

    public i9(int version, boolean returnUrls, int imageOrientation, boolean multipleImages, int adChoicesPlacement,
              AdOptionsWrapper options, boolean customMute, int mediaAspectRatio, int swipeDirection,
              boolean swipeToExpand, int swipeGesture) {
        this.options = options;
    }
}
