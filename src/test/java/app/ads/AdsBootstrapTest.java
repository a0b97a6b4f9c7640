/*
 * Robolectric tests of three AdsBootstrap static helpers, run against a set-up Act_Menu or a
 * Parcel. They cover the tooltip setter, the attach and detach pair that keeps one
 * ActivityLayoutListener per activity, and the nullable-parcelable writer with its presence
 * marker.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;
import android.os.Parcel;
import android.view.View;

import guard.AdsLogger;

import net.evmevo.rap7toun.Act_Menu;

import observer.ActivityLayoutListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdsBootstrapTest {
    @Test
    public void tooltipTextReachesTheView() {
        Activity activity = Robolectric.buildActivity(Act_Menu.class).setup().get();
        View view = new View(activity);
        AdsBootstrap.setTooltipText(view, "قائمة");
        assertEquals("قائمة", view.getTooltipText());
    }

    @Test
    public void layoutListenerIsKeptOncePerActivityAndDetached() {
        Activity activity = Robolectric.buildActivity(Act_Menu.class).setup().get();
        AdsBootstrap.attachLayoutListener(activity);
        // ActivityLayoutListener.observers is static and keyed by the activity's hashCode.
        // Attaching must start tracking and read the root view's frame right away.
        ActivityLayoutListener listener = ActivityLayoutListener.observers.get(activity.hashCode());
        assertTrue(listener.tracking.get());
        assertFalse("the root view's frame is read", listener.visibleFrame.isEmpty());
        // A second attach for the same activity must keep the stored listener rather than replace
        // it.
        AdsBootstrap.attachLayoutListener(activity);
        assertSame(listener, ActivityLayoutListener.observers.get(activity.hashCode()));

        AdsBootstrap.detachLayoutListener(activity);
        assertNull(ActivityLayoutListener.observers.get(activity.hashCode()));
        assertFalse(listener.tracking.get());
        // Detaching again when nothing is stored must not throw.
        AdsBootstrap.detachLayoutListener(activity);

        // Adding the listener class to the static AdsLogger.crashing set makes attach leave it
        // out. The finally block removes the flag so later tests sharing that set are unaffected.
        AdsLogger.crashing.add(ActivityLayoutListener.class);
        try {
            AdsBootstrap.attachLayoutListener(activity);
            AdsBootstrap.detachLayoutListener(activity);
            assertNull("a class flagged as crashing is left quietly", ActivityLayoutListener.observers.get(activity.hashCode()));
        } finally {
            AdsLogger.crashing.remove(ActivityLayoutListener.class);
        }
    }

    @Test
    public void nullableParcelableIsMarked() {
        Parcel parcel = Parcel.obtain();
        Bundle bundle = new Bundle();
        bundle.putString("k", "v");
        // Expected layout: a 1 marker followed by the bundle, then a lone 0 marker for null. The
        // reads below walk the same layout, and dataAvail of 0 shows nothing else was written.
        AdsBootstrap.writeNullableParcelable(parcel, bundle);
        AdsBootstrap.writeNullableParcelable(parcel, null);
        parcel.setDataPosition(0);
        assertEquals(1, parcel.readInt());
        assertEquals("v", Bundle.CREATOR.createFromParcel(parcel).getString("k"));
        assertEquals(0, parcel.readInt());
        assertEquals(0, parcel.dataAvail());
        parcel.recycle();
    }
}
