package com.facebook;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import advertising.AdMediaOptions;
import advertising.AdRequest;

import app.favorite.click.AppOpenContentCallback;
import app.favorite.click.AppOpenLoadCallback;

import callbacks.ActionListener;

import com.google.android.gms.internal.ads.H6;

import net.evmevo.rap7toun.R;

/**
 * App-open ad manager. a is true while an ad shows, b is the load time in epoch milliseconds and
 * c is the loaded ad. Each activity start shows a loaded ad, or loads one when none is loaded.
 */
public final class J_2 implements Application.ActivityLifecycleCallbacks {
    public final Application application;
    public boolean a;
    public long b;
    public H6 c;

    public J_2(Application application) {
        this.application = application;
        application.registerActivityLifecycleCallbacks(this);
    }

    public final void load() {
        H6.load(application, application.getString(R.string.app_open_id), new AdRequest(new AdMediaOptions(2)), new AppOpenLoadCallback(this));
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        if (a) {
            return;
        }
        if (c == null) {
            load();
            return;
        }
        c.setListener(new AppOpenContentCallback(this, new ActionListener(0, this)));
        a = true;
        c.c(activity);
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public final void onActivityResumed(Activity activity) {
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }
}
