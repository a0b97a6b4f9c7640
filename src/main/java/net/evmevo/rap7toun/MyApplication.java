/*
 * When the process is created, onCreate builds an AdsBootstrap whose initialize starts the
 * Audience Network SDK with an AdsInitListener, calls it, and only then creates the
 * AppOpenManager. Both objects stay in public fields that other code reads.
 */
package net.evmevo.rap7toun;

import android.app.Application;

import com.facebook.AppOpenManager;
import com.facebook.ads.AudienceNetworkAds;

import app.ads.AdsBootstrap;
import app.favorite.click.AdsInitListener;

/**
 * Starts the ads SDKs and the app-open ad manager when the process starts.
 */
public class MyApplication extends Application {
    public AdsBootstrap adsBootstrap;
    public AppOpenManager appOpenManager;

    @Override
    public void onCreate() {
        super.onCreate();
        adsBootstrap = new AdsBootstrap(this) {
            @Override
            public void initialize() {
                AudienceNetworkAds.initialize(MyApplication.this, new AdsInitListener());
            }
        };
        adsBootstrap.initialize();
        appOpenManager = new AppOpenManager(this);
    }
}
