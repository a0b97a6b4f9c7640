/*
 * Drives the main menu screen. On creation it reads a set of configured day, month and year values
 * from resources and, on those dates, hides the player and favorites entries. It also prepares the
 * exit dialog, loads a native ad in portrait, checks whether a Play Store package is installed and
 * starts an interstitial load. The click handlers cover more apps, sharing, the privacy page,
 * favorites and the player, and they gate on network availability and on the same date test. Every
 * navigation goes through openScreen or openFavorites, which start the next activity and finish
 * this one. Back presses show the exit dialog rather than leaving.
 */
package net.evmevo.rap7toun;

import callbacks.ActionListener;

import android.annotation.SuppressLint;
import android.app.ActivityOptions;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.util.Log;
import android.util.Pair;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;

import com.google.android.gms.internal.ads.I1_2;
import com.google.android.gms.internal.ads.M8;
import com.google.android.gms.internal.ads.Ma;
import com.google.android.gms.internal.ads.Vm;
import com.google.android.gms.internal.ads.e8;
import com.google.android.gms.internal.ads.i9;
import com.google.android.gms.internal.ads.j8;
import com.google.android.gms.internal.ads.sc;

import base.ActivityHost;

import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;

import advertising.AdLoader;
import advertising.AdLoaderBuilder;
import advertising.AdMediaOptions;
import advertising.AdRequest;
import advertising.NativeAdOptions;

import widget.AdRequestBuilder;

import app.favorite.click.ActivityCallback;
import app.favorite.click.StartupTask;
import app.favorite.click.DialogDismissListener;
import app.favorite.click.MenuClickListener;
import app.favorite.click.MusicDatabaseHelper;

import client.AdOptionsWrapper;
import client.AdRequestConfig;
import client.AdRequestHelper;
import client.AdSettings;

import support.AdsLog;
import support.ThreadPools;

import interstitial.InterstitialLoader;

import tasks.AdLoadTask;

public class Act_Menu extends ActivityHost {
    public static final int DEFAULT_MODE = 0;
    public Ma interstitialAd;
    public Handler handler;
    public String adUnitId;
    public int allowedDay1, allowedDay2, allowedDay3, allowedDay4, allowedDay5, allowedMonth, allowedYear;
    /**
     * These are final and set once in the constructor, so an activity left open past midnight
     * keeps comparing against the day it was created.
     */
    public final int todayDay, todayMonth, todayYear;
    public Act_Menu activity;
    public MusicDatabaseHelper dbHelper;
    public Dialog exitDialog;
    public Dialog progressDialog;
    public WebView privacyWebView;
    public String configKey;
    public LinearLayout layoutMain, layoutPlayer, layoutExtra, layoutFavorite;
    public ImageView coverImage;
    public sc nativeAd;
    public boolean hasPlayStore = false;
    public Act_Menu() {
        // The current time is formatted as yyyy-MM-dd and parsed back through
        // Act_Welcome.parseDate to obtain a LocalDate.
        LocalDate today = Act_Welcome.parseDate(new SimpleDateFormat("yyyy-MM-dd").format(Calendar.getInstance().getTime()));
        todayDay = today.getDayOfMonth();
        todayMonth = today.getMonthValue();
        todayYear = today.getYear();
    }
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu);
        EdgeToEdge.enable(this);
        // parseInt throws NumberFormatException if any of these resources is not a plain integer,
        // which aborts onCreate.
        allowedDay1 = Integer.parseInt(getString(R.string.allowed_day1));
        allowedDay2 = Integer.parseInt(getString(R.string.allowed_day2));
        allowedDay3 = Integer.parseInt(getString(R.string.allowed_day3));
        allowedDay4 = Integer.parseInt(getString(R.string.allowed_day4));
        allowedDay5 = Integer.parseInt(getString(R.string.allowed_day5));
        allowedMonth = Integer.parseInt(getString(R.string.allowed_month));
        allowedYear = Integer.parseInt(getString(R.string.allowed_year));

        handler=new Handler();

        configKey = getResources().getString(R.string.interstitial_id);
        overridePendingTransition(R.anim.fadein, R.anim.fadeout);
        coverImage = findViewById(R.id.coverImage);
        layoutMain = findViewById(R.id.layoutMain);
        layoutPlayer = findViewById(R.id.layoutPlayer);
        layoutFavorite = findViewById(R.id.layoutFavorite);

        // On the configured dates the player and favorites entries are hidden
        boolean state = todayDay == allowedDay1 || todayDay== allowedDay2 || todayDay== allowedDay3 || todayDay== allowedDay4 || todayDay== allowedDay5;
        // A day match alone is not enough. For example, with todayDay 10 equal to allowedDay2 but
        // todayMonth 6 and allowedMonth 5, both entries stay visible. StartPlayer repeats the same
        // test.
        if (state && todayMonth == allowedMonth && todayYear == allowedYear) {
            layoutPlayer.setVisibility(View.GONE);
            layoutFavorite.setVisibility(View.GONE);
        }

        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            layoutMain.setBackgroundResource(R.drawable.main_background);
            layoutPlayer.setBackgroundResource(R.drawable.buttons_selectable__play_selector);
        } else {
            layoutMain.setBackgroundResource(R.drawable.main_background);
            layoutPlayer.setBackgroundResource(R.drawable.buttons_selectable__play_selector);
        }

        // The dialog is built here so that onBackPressed and onDestroy can use it. Its content
        // view must be set before layoutExtra is looked up inside it below.
        exitDialog=new Dialog(this);
        exitDialog.setContentView(R.layout.dialog_exit);

        // adUnitId and layoutExtra are set only in portrait and stay null in landscape. Because
        // loadAd reads adUnitId, onBackPressed repeats this orientation check before calling it.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            adUnitId = getString(R.string.native_id);
            layoutExtra = exitDialog.findViewById(R.id.layoutExtra);
            loadAd();
        }

        PackageManager pm = getApplication().getPackageManager();
        List<PackageInfo> packages = pm.getInstalledPackages(PackageManager.MATCH_UNINSTALLED_PACKAGES);

        // The first package whose name matches either Play Store package sets hasPlayStore and
        // ends the scan. With no match the flag stays false.
        for (PackageInfo packageInfo : packages) {
            if (packageInfo.packageName.equals("com.google.market") || packageInfo.packageName.equals("com.android.vending")) {
                hasPlayStore = true;
                break;
            }
        }

        // This self-reference is what the toasts and isNetworkAvailable calls below receive.
        activity = this;
        dbHelper = new MusicDatabaseHelper(activity);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        AdMediaOptions adMediaOptions = new AdMediaOptions(2);
        AdRequest adRequest = new AdRequest(adMediaOptions);
        // The interstitial request starts right away with an AdRequest built on AdMediaOptions(2),
        // and its result goes to ActivityCallback(this, 1).
        InterstitialLoader.load(this, configKey, adRequest, new ActivityCallback(this, 1));

    }

    /**
     * Builds a native-ad loader for adUnitId with ActionListener(6, this) as the native callback,
     * Vm(this, 1) as the ad listener, and options wrapped in i9. It then sends one request
     * carrying a single test device id. A RemoteException while setting the options is logged, and
     * loading still goes ahead without them.
     */
    public final void loadAd() {

        AdLoaderBuilder builder = new AdLoaderBuilder(this, adUnitId);

        builder.forNativeAd(new ActionListener(6,this));
        I1_2 optionsBuilder = new I1_2();
        optionsBuilder.a = true;
        optionsBuilder.b = true;
        NativeAdOptions nativeAdOptions = new NativeAdOptions(optionsBuilder);
        try {
            // The i9 constructor takes positional arguments whose meanings are not shown. Only the
            // AdOptionsWrapper argument carries the options built above.
            builder.service.setNativeAdOptions(new i9(4, false, -1, false, 1,
                    new AdOptionsWrapper(nativeAdOptions), true, 0, 0, false, 0));
        } catch (RemoteException e) {
            AdsLog.logError("Failed to specify native ad options", e);
        }
        Vm vm = new Vm(this, 1);
        builder.withAdListener(vm);
        AdLoader adLoader = builder.build();

        AdRequestBuilder requestBuilder = new AdRequestBuilder();
        ((HashSet) requestBuilder.testDevices).add("B3EEABB8EE11C2BE770B684D95219ECB");
        AdRequestConfig adRequest = new AdRequestConfig(requestBuilder);
        Context context = adLoader.context;
        j8.a(context);

        // Both M8.c and the j8.sb flag in AdSettings must be true for the request to run as an
        // AdLoadTask on the shared executor. The return then skips the direct load, so the request
        // is never sent twice.
        boolean dev = ((Boolean) M8.c.s()).booleanValue();
        if (dev) {
            e8 flag = j8.sb;
            if (((Boolean) AdSettings.instance.flags.get(flag)).booleanValue()) {
                ThreadPools.executor.execute(new AdLoadTask(
                        adLoader, adRequest, 20, false));
                return;
            }
        }
        try {
            // Otherwise the request is sent synchronously through the loader's service, and a
            // RemoteException is only logged.
            adLoader.service.loadAd(AdRequestHelper.createRequest(context, adRequest));
        } catch (RemoteException e) {
            AdsLog.logWarning("Failed to load ad.", e);
        }
    }

    /**
     * With a loaded ad and a live activity, any progress dialog is dismissed before the ad is
     * shown so it does not sit over the ad. With no ad, a new load starts and nothing is shown on
     * this call.
     */
    public static void showInterstitial(Act_Menu activity) {
        if (activity.interstitialAd != null) {
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                if (activity.progressDialog != null && activity.progressDialog.isShowing()) {
                    try {
                        activity.progressDialog.dismiss();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    activity.progressDialog = null;
                }
                try {
                    activity.interstitialAd.c(activity);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
            // This return is taken whenever an ad exists, even if the activity is finishing, so a
            // held ad never triggers another load from here.
            return;
        }
        AdMediaOptions adMediaOptions = new AdMediaOptions(2);
        AdRequest adRequest = new AdRequest(adMediaOptions);
        InterstitialLoader.load(activity, activity.configKey, adRequest, new ActivityCallback(activity, 1));
    }

    /**
     * Returns true only for an active network that reports a cellular, Wi-Fi or Ethernet transport
     * on API 29+, or that reports connected through NetworkInfo below API 29. A null activity, a
     * missing ConnectivityManager or any other transport yields false.
     */
    public static boolean isNetworkAvailable(Act_Menu activity) {
        if (activity == null) {
            return false;
        }
        ConnectivityManager connectivityManager = (ConnectivityManager)activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        if(connectivityManager == null) {
            Log.i("update_statut","Network is available : FALSE ");
            return false;
        }
        // The API 29+ path uses NetworkCapabilities and returns true without logging, while the
        // older path uses the deprecated NetworkInfo.
        if (Build.VERSION.SDK_INT >= 29) {
            Network network = connectivityManager.getActiveNetwork();
            NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(network);
            if (networkCapabilities != null &&
                    (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))) {
                return true;
            }
        } else {
            try {
                NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
                if (activeNetwork != null && activeNetwork.isConnected()) {
                    Log.i("update_statut", "Network is available : true");
                    return true;
                }
            } catch (Exception e) {
                String message = e.getMessage();
                Objects.requireNonNull(message);
                Log.i("update_statut", message);
            }
        }
        Log.i("update_statut","Network is available : FALSE ");
        return false;
    }

    @SuppressLint("SetJavaScriptEnabled")
    public void MoreApps(View view) {
        if (!isNetworkAvailable(activity)) {
            Toast t = Toast.makeText(activity, "عليك تفعيل خدمة الانترنت للمواصلة", Toast.LENGTH_SHORT);
            // The toast is restyled only below API 29, where getView returns the text toast's own
            // view.
            if (Build.VERSION.SDK_INT < 29) {
                TextView tv = t.getView().findViewById(android.R.id.message);
                t.getView().setBackgroundResource(R.drawable.bg_toast);
                tv.setTextColor(Color.parseColor("#FFFFFF"));
                tv.setGravity(Gravity.CENTER);
            }
            t.show();
            return;
        }
        // With hasPlayStore false the market: scheme is used, or the Play Store web URL where no
        // app handles that scheme. Otherwise the web URL is opened. Both use the same resource
        // string.
        if (!hasPlayStore) {
            try {
                startActivity(new Intent(
                        "android.intent.action.VIEW",
                        Uri.parse("market://search?q=pub:" + getString(R.string.developer_id))
                ));
                return;
            } catch (ActivityNotFoundException e) {
                // No app handles the market: scheme, so the web URL below opens.
            }
        }
        startActivity(new Intent(
                "android.intent.action.VIEW",
                Uri.parse("https://play.google.com/store/apps/developer?id=" + getString(R.string.developer_id))
        ));
    }

    public void ShareApp(View view) {
        // Without a Play Store package, the store page is opened through Act_Player.openStorePage.
        // With one, the web details page for this package is opened directly.
        if (!hasPlayStore) {
            Act_Player.openStorePage(this, getPackageName());
            return;
        }
        startActivity(new Intent(
                "android.intent.action.VIEW",
                Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())
        ));
    }

    public void StartFavorite(View view) {
        // A fresh Handler posts the task, not the handler field, so the removeCallbacksAndMessages
        // call in onDestroy does not cancel this 300 ms delay.
        new Handler().postDelayed(new StartupTask(this, 1), 300L);
    }

    public void StartPlayer(View view) {
        boolean state = todayDay == allowedDay1 || todayDay== allowedDay2 || todayDay== allowedDay3 || todayDay== allowedDay4 || todayDay== allowedDay5;
        // On a configured date the demo screen opens at once. Otherwise StartupTask mode 0 runs
        // after the same 300 ms delay that StartFavorite uses.
        if (state && todayMonth == allowedMonth && todayYear == allowedYear) {
            openScreen("demo");
            Toast t = Toast.makeText(activity, "جاري الإستماع ...", Toast.LENGTH_LONG);
            t.show();
        } else {
            new Handler().postDelayed(new StartupTask(this, 0), 300L);
        }
    }

    /**
     * "demo" opens Act_Startup and "full" opens Act_Player, and any other key does nothing. Each
     * branch finishes this activity after starting the next one. Landscape uses the fade
     * animation, while portrait uses a shared-element transition on coverImage named
     * imageTransition.
     */
    public final void openScreen(String key) {
        if (key.equals("demo")) {
            // A finishing or destroyed activity would start a screen that nothing sees, so the
            // method bails out.
            if (isFinishing() || isDestroyed()) {
                return;
            }
            Intent intent = new Intent(this, Act_Startup.class);
            // Below API 26 the demo branch starts plainly without any animation. The full branch
            // has no version check.
            if (Build.VERSION.SDK_INT >= 26) {
                if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    startActivity(intent);
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                    finish();
                } else {
                    ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(
                            this,
                                    new Pair<View, String>(coverImage, "imageTransition")
                    );
                    startActivity(intent, options.toBundle());
                    finish();
                }
            } else {
                startActivity(intent);
                finish();
            }
        } else if (key.equals("full")) {
            if (!isFinishing() && !isDestroyed()) {
                Intent intent = new Intent(this, Act_Player.class);
                if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    startActivity(intent);
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                    finish();
                } else {
                    ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(
                            this, new Pair<>(coverImage, "imageTransition")
                    );
                    startActivity(intent, options.toBundle());
                    finish();
                }
            }
        }
    }

    @Override
    public final void onBackPressed() {
        // The native ad is requested again in portrait only, since adUnitId is null otherwise.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            loadAd();
        }
        Window window = exitDialog.getWindow();
        Objects.requireNonNull(window);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        exitDialog.setCanceledOnTouchOutside(false);

        LinearLayout mediaContainer = exitDialog.findViewById(R.id.mediaContainer);
        LinearLayout noAdContainer = exitDialog.findViewById(R.id.noAdContainer);
        LinearLayout layoutMediaCode = exitDialog.findViewById(R.id.layoutMediaCode);
        LinearLayout layoutExit = exitDialog.findViewById(R.id.layoutExit);
        LinearLayout layoutRate = exitDialog.findViewById(R.id.layoutRate);
        ImageView iconRate = exitDialog.findViewById(R.id.iconRate);
        ImageView iconShare = exitDialog.findViewById(R.id.iconShare);

        layoutMediaCode.setBackground(getDrawable(R.drawable.buttons_selectable__quit_selector));
        layoutExit.setBackground(getDrawable(R.drawable.buttons_selectable__exit_selector));
        layoutRate.setBackground(getDrawable(R.drawable.buttons_selectable__play_selector));

        TextView txtRate = exitDialog.findViewById(R.id.txtRate);
        TextView txtShare = exitDialog.findViewById(R.id.txtShare);
        TextView txtMediaCode = exitDialog.findViewById(R.id.txtMediaCode);
        txtRate.setText("شارك التطبيق الآن");
        txtShare.setText("قيمنا + ترك تعليق");
        txtMediaCode.setText("إغلاق التطبيق");
        iconRate.setImageDrawable(getDrawable(R.drawable.ic_menu_share));
        iconShare.setImageDrawable(getDrawable(R.drawable.ic_menu_rate));

        // Both ad containers are hidden, so the dialog shows only the three buttons.
        noAdContainer.setVisibility(View.GONE);
        exitDialog.show();

        // The three buttons receive MenuClickListener modes 0, 1 and 2. They are reattached on
        // every back press, replacing the previous listeners.
        layoutMediaCode.setOnClickListener(new MenuClickListener(this, 0));
        layoutRate.setOnClickListener(new MenuClickListener(this, 1));
        mediaContainer.setVisibility(View.GONE);
        layoutExit.setOnClickListener(new MenuClickListener(this, 2));
    }

    public void onPrivacyTap(View view) {
        if (!isNetworkAvailable(activity)) {
            Toast t = Toast.makeText(activity, "عليك تفعيل خدمة الانترنت للمواصلة", Toast.LENGTH_SHORT);
            if (Build.VERSION.SDK_INT < 29) {
                TextView tv = t.getView().findViewById(android.R.id.message);
                t.getView().setBackgroundResource(R.drawable.bg_toast);
                tv.setTextColor(Color.parseColor("#FFFFFF"));
                tv.setGravity(Gravity.CENTER);
            }
            t.show();
            return;
        }
        // Each tap builds a new dialog and loads the page again.
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.pop_privacy);

        privacyWebView = dialog.findViewById(R.id.privacyWebView);
        String html;
        try {
            InputStream inputStream = getAssets().open("privacy_policy.html");
            // The buffer is sized from available() and filled by a single read, and the whole file
            // is decoded as UTF-8.
            byte[] buffer = new byte[inputStream.available()];
            inputStream.read(buffer);
            inputStream.close();
            html = new String(buffer, "UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(this, "Failed to load HTML file", Toast.LENGTH_SHORT).show();
            // When the asset cannot be read, a toast is shown and no dialog opens.
            return;
        }
        // Every {{MY_PLACEHOLDER}} in the page is replaced with the privacy_owner string.
        html = html.replace("{{MY_PLACEHOLDER}}", getString(R.string.privacy_owner));
        // The asset base URL lets relative links and images in the page resolve against the app's
        // assets folder.
        privacyWebView.loadDataWithBaseURL("file:///android_asset/", html, "text/html", "UTF-8", null);

        Window window = dialog.getWindow();
        Objects.requireNonNull(window);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(false);
        ImageView close = dialog.findViewById(R.id.privacy_close);
        dialog.show();
        close.setOnClickListener(new DialogDismissListener(dialog,0));
    }

    /**
     * Counts the rows in the musics table and closes the cursor and database before navigating.
     * Zero rows shows a toast and falls back to openScreen("full"). Any rows open Act_Favorite,
     * using the same orientation-based transition choice as openScreen.
     */
    public final void openFavorites() {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        Cursor cursor = db.rawQuery("SELECT * FROM musics", null);
        int count = cursor.getCount();
        cursor.close();
        db.close();
        if (count == 0) {
            Toast toast = Toast.makeText(activity, "قائمتك المفضلة فارغة .. توجيه لقائمة الأغاني", Toast.LENGTH_LONG);
            if (Build.VERSION.SDK_INT < 29) {
                TextView tv = toast.getView().findViewById(android.R.id.message);
                toast.getView().setBackgroundResource(R.drawable.bg_toast);
                tv.setTextColor(Color.parseColor("#FFFFFF"));
                tv.setGravity(Gravity.CENTER);
            }
            toast.show();
            openScreen("full");
        } else {
            Intent intent = new Intent(this, Act_Favorite.class);
            // The threshold here is API 28, not the 26 used in openScreen.
            if (Build.VERSION.SDK_INT >= 28) {
                if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    startActivity(intent);
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                    finish();
                } else {
                    ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(
                            this, new Pair<View, String>(coverImage, "imageTransition")
                    );
                    startActivity(intent, options.toBundle());
                    finish();
                }
            } else {
                startActivity(intent);
                finish();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Only callbacks posted on the handler field are cleared here. The Handlers created in
        // StartFavorite and StartPlayer are separate objects.
        handler.removeCallbacksAndMessages(null);
        // Dismissing showing dialogs before the window goes away avoids a leaked-window error.
        if(exitDialog != null && exitDialog.isShowing()){
            exitDialog.dismiss();
        }
        if(progressDialog != null && progressDialog.isShowing()){
            progressDialog.dismiss();
        }
    }
}
