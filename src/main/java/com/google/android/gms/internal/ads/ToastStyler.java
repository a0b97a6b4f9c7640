package com.google.android.gms.internal.ads;

import android.view.View;
import android.widget.Toast;

/**
 * Toast styling shared by the screens.
 */
public final class ToastStyler {
    /**
     * Puts the background on the toast's view and returns the child view with the given id.
     */
    public static View applyBackground(Toast toast, int background, int id) {
        View view = toast.getView();
        view.setBackgroundResource(background);
        return view.findViewById(id);
    }
}
