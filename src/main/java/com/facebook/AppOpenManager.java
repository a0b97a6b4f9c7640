/*
 * Registers itself for every activity lifecycle event when constructed, then acts only when an
 * activity starts: with no ad in appOpenAd it calls load(), otherwise it attaches a content
 * callback and passes the starting activity to the ad's c method. isShowingAd and appOpenAd carry
 * the state between starts. Loading hands the result to an AppOpenLoadCallback built with this
 * manager rather than returning it.
 */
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
 * App-open ad manager. loadTime is in epoch milliseconds. Each activity start shows a loaded ad,
 * or loads one when none is loaded.
 */
public final class AppOpenManager implements Application.ActivityLifecycleCallbacks {
    public final Application application;
    public boolean isShowingAd;
    public long loadTime;
    public H6 appOpenAd;

    public AppOpenManager(Application application) {
        this.application = application;
        // Registering here means callbacks start as soon as the manager exists; no separate start
        // call is needed.
        application.registerActivityLifecycleCallbacks(this);
    }

    public final void load() {
        // The ad unit comes from the app_open_id string resource, and the request uses
        // AdMediaOptions(2).
        H6.load(application, application.getString(R.string.app_open_id), new AdRequest(new AdMediaOptions(2)), new AppOpenLoadCallback(this));
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        // Nothing in this class clears the flag, so once set, every later start returns here until
        // it is reset from outside.
        if (isShowingAd) {
            return;
        }
        // A start with no ad only begins a load; the ad is not shown on that same start.
        if (appOpenAd == null) {
            load();
            return;
        }
        // The content callback is attached and the flag is set before c runs, so both are in place
        // when showing begins.
        appOpenAd.setListener(new AppOpenContentCallback(this, new ActionListener(0, this)));
        isShowingAd = true;
        appOpenAd.c(activity);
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
