/*
 * Sets up the process-wide ad client and collects static helpers used by the ad layer: a tooltip
 * setter with a pre-API-26 popup fallback, attach and detach of a per-activity global-layout
 * listener, and a marker-prefixed Parcelable writer. Attach and detach share
 * ActivityLayoutListener.observers, keyed by activity hash code, and the listener's tracking flag,
 * so detach removes an observer only if attach registered one. Both methods stop quietly once
 * AdsLogger reports the listener class or instance as crashing, and route any throwable to
 * AdsLogger instead of propagating it. Subclasses supply initialize.
 */
package app.ads;

import observer.ActivityLayoutListener;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;

import com.google.android.gms.internal.ads.sb;

import guard.AdsLogger;

import java.util.HashMap;

import advertising.AdListener;

import net.evmevo.rap7toun.MyApplication;

import views.ViewFinder;

import widget.TooltipApi26;
import widget.TooltipPopup;

import client.AdsManager;
import client.AdsManagerBuilder;
import client.AdsSdkHolder;

public abstract class AdsBootstrap {
	public static Context appContext;

	public AdsBootstrap(final MyApplication context){
		// Double-checked locking on AdListener.class means concurrent constructions build
		// AdListener.client only once. The inner null check catches a thread that built the client
		// while this one waited for the lock.
		if (AdListener.client == null) {
			synchronized (AdListener.class) {
				if (AdListener.client == null) {
					final var componentRegistry = AdsSdkHolder.instance.registry;
					final var settings = new sb();
					AdListener.client = (AdsManager) new AdsManagerBuilder(componentRegistry, context, settings).build(context, false);
				}
			}
		}

		context.getApplicationContext();
	}

	public abstract void initialize();

	public static void setTooltipText(final View view, final CharSequence tooltipText) {
		if (Build.VERSION.SDK_INT >= 26) {
            TooltipApi26.setTooltipText(view, tooltipText);
		} else {
			// A pending popup anchored to this view is cleared first, so it cannot later appear
			// with the old text.
			final TooltipPopup pendingPopup = TooltipPopup.pendingPopup;
			if (pendingPopup != null && pendingPopup.anchor == view) TooltipPopup.setPendingPopup(null);
			// Null or empty text removes the tooltip entirely: it hides an active popup on this
			// view and strips the long-click and hover handlers.
			if (TextUtils.isEmpty(tooltipText)) {
				final TooltipPopup activePopup = TooltipPopup.activePopup;
				if (activePopup != null && activePopup.anchor == view) activePopup.hide();
				view.setOnLongClickListener(null);
				view.setLongClickable(false);
				view.setOnHoverListener(null);
			} else {
				new TooltipPopup(view, tooltipText);
			}
		}
	}

	public static void attachLayoutListener(final Activity activity) {
		// The entry is keyed by hashCode, so detach finds it only when called with the same
		// activity instance.
		final int hash = activity.hashCode();
		HashMap<Integer, ActivityLayoutListener> listeners = null;
		if (!AdsLogger.isCrashing(ActivityLayoutListener.class)) {
			try {
				listeners = ActivityLayoutListener.observers;
			} catch (Throwable th) {
				AdsLogger.handleThrowable(ActivityLayoutListener.class, th);
			}
		}
		// The map is null when the class is already flagged as crashing or reading observers
		// threw.
		if (listeners == null) return;
		ActivityLayoutListener listener = listeners.get(hash);
		if (listener == null) {
			listener = new ActivityLayoutListener(activity);
			listeners.put(hash, listener);
		}

		// A class flagged as crashing has no map and leaves at once. One flagged after the lookup
		// keeps the listener in the map unregistered.
		if (AdsLogger.isCrashing(ActivityLayoutListener.class)) return;

		try {
			if (AdsLogger.isCrashing(listener)) return;

			try {
				// getAndSet(true) makes a repeated attach a no-op. The flag is set before the root
				// lookup, so a null root leaves tracking true and a later attach will not retry.
				if (listener.tracking.getAndSet(true)) return;
				View rootView = ViewFinder.findRootView(listener.activityRef.get());
				if (rootView == null) return;
				ViewTreeObserver viewTreeObserver = rootView.getViewTreeObserver();
				if (viewTreeObserver.isAlive()) {
					viewTreeObserver.addOnGlobalLayoutListener(listener);
					listener.update();
				}
			} catch (Throwable th) {
				// The inner catch charges the failure to this listener instance; the outer catch
				// charges it to the class.
				AdsLogger.handleThrowable(listener, th);
			}
		} catch (Throwable th) {
			AdsLogger.handleThrowable(ActivityLayoutListener.class, th);
		}
	}

	public static void detachLayoutListener(final Activity activity) {
		final int hash = activity.hashCode();
		HashMap<Integer, ActivityLayoutListener> listeners = null;
		if (!AdsLogger.isCrashing(ActivityLayoutListener.class)) {
			try {
				listeners = ActivityLayoutListener.observers;
			} catch (Throwable th) {
				AdsLogger.handleThrowable(ActivityLayoutListener.class, th);
			}
		}
		if (listeners == null) return;
		// The entry leaves the map before any crash check, so a flagged listener is still
		// forgotten.
		final ActivityLayoutListener listener = listeners.remove(hash);
		if (listener == null) return;

		if (AdsLogger.isCrashing(ActivityLayoutListener.class)) return;

		try {
			if (AdsLogger.isCrashing(listener)) return;

			try {
				// A false previous value means attach never registered, so there is nothing to
				// remove.
				if (!listener.tracking.getAndSet(false)) return;
				View rootView = ViewFinder.findRootView(listener.activityRef.get());
				if (rootView == null) return;
				final ViewTreeObserver viewTreeObserver = rootView.getViewTreeObserver();
				if (viewTreeObserver.isAlive()) viewTreeObserver.removeOnGlobalLayoutListener(listener);
			} catch (Throwable th) {
				AdsLogger.handleThrowable(listener, th);
			}
		} catch (Throwable th) {
			AdsLogger.handleThrowable(ActivityLayoutListener.class, th);
		}
	}

	/**
	 * Writes a 1 marker followed by the body, or a lone 0 for null. A reader must read the int
	 * first and unparcel only when it is 1.
	 */
	public static void writeNullableParcelable(final Parcel parcel, final Parcelable parcelable) {
        if (parcelable != null) {
            parcel.writeInt(1);
            parcelable.writeToParcel(parcel, 0);
        } else {
            parcel.writeInt(0);
        }
	}

	public AdsBootstrap() {}
}
