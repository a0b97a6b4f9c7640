/*
 * Shows the full list of 115 tracks and plays one at a time. onCreate fills the view fields by
 * reflection, builds each track's row, icon and heart, and attaches the numbered click listeners
 * through bind. selectPair stops any previous track, prepares the new one synchronously,
 * highlights its row and starts progressTask on progressHandler; showStopped undoes the highlight
 * for StopAndClose and for TrackCompletionListener 1. The hearts read and toggle
 * MusicDatabaseHelper, the store that Act_Favorite loads from. The static helpers at the end (view
 * lookup, binding, filtering, time format, store and home intents, session count) are shared with
 * Act_Favorite.
 */
package net.evmevo.rap7toun;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import advertising.AdMediaOptions;
import advertising.AdRequest;

import app.favorite.click.ActivityCallback;
import app.favorite.click.FocusChangeListener;
import app.favorite.click.MusicDatabaseHelper;
import app.favorite.click.PlayerActionClickListener;
import app.favorite.click.PlayerButtonClick;
import app.favorite.click.PlayerButtonClickListener;
import app.favorite.click.PlayerControlClickListener;
import app.favorite.click.PlayerDialogTask;
import app.favorite.click.PlayerMenuClick;
import app.favorite.click.PlayerPadClickListener;
import app.favorite.click.PlayerProgressTask;
import app.favorite.click.PlayerRateClick;
import app.favorite.click.PlayerSocialClick;
import app.favorite.click.PlayerVolumeClick;
import app.favorite.click.ScrollToCenterRunnable;
import app.favorite.click.TimedTaskListener;

import base.ActivityHost;

import com.google.android.gms.internal.ads.Ma;
import com.google.android.gms.tasks.Task;

import interstitial.InterstitialLoader;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.Locale;
import java.util.function.IntFunction;

import music.MusicItem;

/**
 * The full list: 115 tracks, a row each with its play-state icon and its favourite heart.
 */
public class Act_Player extends ActivityHost {
    /**
     * The arrays here and in Act_Favorite have TRACKS + 1 slots, so a track number indexes them
     * directly.
     */
    public static final int TRACKS = 115;
    /** True while the screen is in front; the rate prompt waits for it. */
    public static boolean isActive;
    /**
     * bindFields sets each of these from the id with the same name; onCreate then takes pairFirstN
     * or pairedItemN as row N, whichever exists.
     */
    public LinearLayout pairFirst1, pairFirst2, pairFirst3, pairFirst4, pairFirst5, pairFirst6,
            pairFirst11, pairFirst12, pairFirst13, pairFirst14, pairFirst15, pairFirst16,
            pairFirst17, pairFirst18, pairFirst19, pairFirst20, pairFirst21, pairFirst22,
            pairFirst23, pairFirst24, pairFirst25, pairFirst26, pairFirst27, pairFirst28,
            pairFirst29, pairFirst30, pairFirst31, pairFirst32, pairFirst33, pairFirst34,
            pairFirst35, pairFirst36, pairFirst37, pairFirst38, pairFirst39, pairFirst40,
            pairFirst41, pairFirst42, pairFirst43, pairFirst44, pairFirst45, pairFirst46,
            pairFirst47, pairFirst48, pairFirst49, pairFirst50, pairFirst51, pairFirst52,
            pairFirst53, pairFirst54, pairFirst55, pairFirst56, pairFirst57, pairFirst58,
            pairFirst59, pairFirst60, pairFirst61, pairFirst62, pairFirst63, pairFirst64,
            pairFirst65, pairFirst66, pairFirst67, pairFirst101, pairFirst102, pairFirst103,
            pairFirst104, pairFirst105, pairFirst106, pairFirst107, pairFirst108, pairFirst109,
            pairFirst110, pairFirst111, pairFirst112, pairFirst113, pairFirst114, pairFirst115;
    /**
     * Track N's play-state icon is pairSecondN or, when that is absent, pairedExtraN.
     */
    public ImageView pairSecond1, pairSecond2, pairSecond3, pairSecond4, pairSecond5, pairSecond6,
            pairSecond11, pairSecond12, pairSecond13, pairSecond14, pairSecond15, pairSecond16,
            pairSecond17, pairSecond18, pairSecond19, pairSecond20, pairSecond21, pairSecond22,
            pairSecond23, pairSecond24, pairSecond25, pairSecond26, pairSecond27, pairSecond28,
            pairSecond29, pairSecond30, pairSecond31, pairSecond32, pairSecond33, pairSecond34,
            pairSecond35, pairSecond36, pairSecond37, pairSecond38, pairSecond39, pairSecond40,
            pairSecond41, pairSecond42, pairSecond43, pairSecond44, pairSecond45, pairSecond46,
            pairSecond47, pairSecond48, pairSecond49, pairSecond50, pairSecond51, pairSecond52,
            pairSecond53, pairSecond54, pairSecond55, pairSecond56, pairSecond57, pairSecond58,
            pairSecond59, pairSecond60, pairSecond61, pairSecond62, pairSecond63, pairSecond64,
            pairSecond65, pairSecond66, pairSecond67, pairSecond101, pairSecond102, pairSecond103,
            pairSecond104, pairSecond105, pairSecond106, pairSecond107, pairSecond108,
            pairSecond109, pairSecond110, pairSecond111, pairSecond112, pairSecond113,
            pairSecond114, pairSecond115;
    /**
     * The option and item fields together give each track its heart: itemN first, optionN
     * otherwise.
     */
    public ImageView option1, option7, option8, option9, option10, option71, option72, option73,
            option74, option75, option76, option77, option78, option79, option80, option81,
            option82, option83, option84, option85, option86, option87, option88, option89,
            option90, option91, option92, option93, option94, option95, option96, option97,
            option98, option99, option100, option101;
    public ImageView item2, item3, item4, item5, item6, item11, item12, item13, item14, item15,
            item16, item17, item18, item19, item20, item21, item22, item23, item24, item25, item26,
            item27, item28, item29, item30, item31, item32, item33, item34, item35, item36, item37,
            item38, item39, item40, item41, item42, item43, item44, item45, item46, item47, item48,
            item49, item50, item51, item52, item53, item54, item55, item56, item57, item58, item59,
            item60, item61, item62, item63, item64, item65, item66, item67, item68, item69, item70,
            item102, item103, item104, item105, item106, item107, item108, item109, item110,
            item111, item112, item113, item114, item115;
    /**
     * The fallback rows for the numbers that have no pairFirst field.
     */
    public LinearLayout pairedItem7, pairedItem8, pairedItem9, pairedItem10, pairedItem68,
            pairedItem69, pairedItem70, pairedItem71, pairedItem72, pairedItem73, pairedItem74,
            pairedItem75, pairedItem76, pairedItem77, pairedItem78, pairedItem79, pairedItem80,
            pairedItem81, pairedItem82, pairedItem83, pairedItem84, pairedItem85, pairedItem86,
            pairedItem87, pairedItem88, pairedItem89, pairedItem90, pairedItem91, pairedItem92,
            pairedItem93, pairedItem94, pairedItem95, pairedItem96, pairedItem97, pairedItem98,
            pairedItem99, pairedItem100;
    public ImageView pairedExtra7, pairedExtra8, pairedExtra9, pairedExtra10, pairedExtra68,
            pairedExtra69, pairedExtra70, pairedExtra71, pairedExtra72, pairedExtra73,
            pairedExtra74, pairedExtra75, pairedExtra76, pairedExtra77, pairedExtra78,
            pairedExtra79, pairedExtra80, pairedExtra81, pairedExtra82, pairedExtra83,
            pairedExtra84, pairedExtra85, pairedExtra86, pairedExtra87, pairedExtra88,
            pairedExtra89, pairedExtra90, pairedExtra91, pairedExtra92, pairedExtra93,
            pairedExtra94, pairedExtra95, pairedExtra96, pairedExtra97, pairedExtra98,
            pairedExtra99, pairedExtra100;
    /**
     * Slot 0 stays empty; onCreate fills slots 1 to 115.
     */
    public final LinearLayout[] rows = new LinearLayout[TRACKS + 1];
    public final ImageView[] icons = new ImageView[TRACKS + 1];
    public final ImageView[] hearts = new ImageView[TRACKS + 1];
    /**
     * Per instance, unlike Act_Favorite's static player; null whenever no track is loaded.
     */
    public MediaPlayer mediaPlayer;
    /**
     * The row and icon of the playing track; showStopped resets them and clears playingRow, which
     * resumeAfterAd checks.
     */
    public LinearLayout playingRow;
    public ImageView playingIcon;
    public SeekBar seekBar;
    public TextView timeText;
    public EditText searchField;
    public ScrollView scrollView;
    public ImageView characterImage;
    public final Handler progressHandler = new Handler();
    /**
     * Two instances of one class: case 1 is the progress loop posted on progressHandler, case 0 is
     * the sleep task posted on sleepHandler.
     */
    public final PlayerProgressTask progressTask = new PlayerProgressTask(this, 1);
    public final Handler sleepHandler = new Handler();
    public final PlayerProgressTask sleepTask = new PlayerProgressTask(this, 0);
    public boolean sleepTimerRunning;
    public long sleepTimerMillis;
    public int clickCount;
    public Dialog menuDialog, rateDialog, adDialog;
    /**
     * PlayerDismissCallback clears this on both of its paths.
     */
    public boolean adPending;
    /**
     * ActivityCallback in mode 0 sets this after attaching PlayerDismissCallback 1, which closes
     * adDialog, calls resumeAfterAd and clears adPending when the ad is dismissed.
     */
    public Ma interstitialAd;
    /**
     * The SharedPreferences file that countSession counts in.
     */
    public String prefsName = "rate_prefs";
    public int sessionCount;
    public MusicDatabaseHelper dbHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_player);
        // Has to follow setContentView, because fields are resolved against the inflated layout.
        bindFields(this);
        dbHelper = new MusicDatabaseHelper(this);
        // Each track's row, icon and heart come from one of two id names; the heart starts from
        // the database's saved state, one lookup per track.
        for (int n = 1; n <= TRACKS; n++) {
            rows[n] = (LinearLayout) find(this, "pairFirst" + n, "pairedItem" + n);
            icons[n] = (ImageView) find(this, "pairSecond" + n, "pairedExtra" + n);
            hearts[n] = (ImageView) find(this, "item" + n, "option" + n);
            ((TextView) rows[n].getChildAt(1)).setText(getString(R.string.track_title, n));
            hearts[n].setImageResource(dbHelper.isMusicSaved(n) ? R.drawable.heart_on : R.drawable.heart_off);
        }
        // Cases 0 to 4 of PlayerVolumeClick, in list order.
        bind(this, "item66 item67 item68 item69 item70", i -> new PlayerVolumeClick(this, i));
        bind(this, "pairedItem68 pairedItem69 pairedItem70 pairedItem7 pairedItem71 pairedItem72"
                + " pairedItem73 pairedItem74 item102 pairedItem75 pairedItem76 pairedItem77"
                + " pairedItem78 pairedItem79 pairedItem80 pairedItem8 pairedItem81 pairedItem82"
                + " pairedItem83 item103 pairedItem84 pairedItem85 pairedItem86 pairedItem87"
                + " pairedItem88 pairedItem89 pairedItem90 pairedItem9 pairedItem91 pairedItem92",
                i -> new PlayerButtonClick(this, i));
        bind(this, "option7 option71 option72 option73 option74 option75 option76 option77"
                + " option78 option79 searchField option80 option8 option81 option82 option83"
                + " option84 option85 option86 option87 option88 option89 option90 option9"
                + " option91 option92 option93 option94 option95 option96",
                i -> new PlayerButtonClickListener(this, i));
        // The gaps at places 10 and 21 keep PlayerSocialClick cases 10 and 21 for menu_store1 and
        // menu_instagram in the menu dialog.
        bind(this, "item16 item17 item18 item19 item20 item2 item21 item22 item23 item24 - item25"
                + " item26 item27 item28 item29 item30 item3 item31 item32 item33 - item34 item35"
                + " item36 item37 item38 item39 item40 item4",
                i -> new PlayerSocialClick(this, i));
        // The gaps at places 2, 13 and 24 keep PlayerMenuClick cases 2, 13 and 24 for the menu
        // dialog's back, minimize and exit entries.
        bind(this, "item41 item42 - item43 item44 item45 item46 item47 item48 item49 item50 item5"
                + " item51 - item52 item53 item54 item55 item56 item57 item58 item59 item60 item6"
                + " - item61 item62 item63 item64 item65",
                i -> new PlayerMenuClick(this, i));
        // The gap at place 18 keeps PlayerRateClick case 18 for menu_store2; case 29 lies past the
        // list's end and goes to menu_store3.
        bind(this, "item104 pairedItem93 pairedItem94 pairedItem95 pairedItem96 pairedItem97"
                + " pairedItem98 pairedItem99 pairedItem100 pairedItem10 - item105 - item106"
                + " item107 item108 item109 item110 - item11 item111 item112 item113 item114"
                + " item115 item12 item13 item14 item15",
                i -> new PlayerRateClick(this, i));
        // The gaps at places 11 and 22 keep PlayerControlClickListener cases 11 and 22 for the
        // menu dialog's close and cancel.
        bind(this, "option97 option98 option99 option100 option10 pairFirst1 pairFirst101"
                + " pairFirst102 pairFirst103 pairFirst104 pairFirst105 - pairFirst106"
                + " pairFirst107 pairFirst108 pairFirst109 pairFirst110 pairFirst11 pairFirst111"
                + " pairFirst112 pairFirst113 pairFirst114 - pairFirst115 pairFirst12 pairFirst13"
                + " pairFirst14 pairFirst15 pairFirst16 pairFirst17",
                i -> new PlayerControlClickListener(this, i));
        bind(this, "pairFirst42 pairFirst43 pairFirst44 pairFirst45 pairFirst46 pairFirst47"
                + " pairFirst48 pairFirst49 pairFirst50 pairFirst5 pairFirst51 pairFirst52"
                + " pairFirst53 pairFirst54 pairFirst55 pairFirst56 option1 pairFirst57"
                + " pairFirst58 pairFirst59 pairFirst60 pairFirst6 pairFirst61 pairFirst62"
                + " pairFirst63 pairFirst64 pairFirst65 option101 pairFirst66 pairFirst67",
                i -> new PlayerPadClickListener(this, i));
        // The sleep buttons take cases 3, 14 and 25; unlike in Act_Favorite, they are found in the
        // activity's own layout, not in a dialog.
        bind(this, "pairFirst18 pairFirst19 pairFirst20 sleep_add2 pairFirst2 pairFirst21"
                + " pairFirst22 pairFirst23 pairFirst24 pairFirst25 pairFirst26 pairFirst27"
                + " pairFirst28 pairFirst29 sleep_add5 pairFirst30 pairFirst3 pairFirst31"
                + " pairFirst32 pairFirst33 pairFirst34 pairFirst35 pairFirst36 pairFirst37"
                + " pairFirst38 sleep_stop pairFirst39 pairFirst40 pairFirst4 pairFirst41",
                i -> new PlayerActionClickListener(this, i));
        searchField.setCursorVisible(false);
        searchField.setOnFocusChangeListener(new FocusChangeListener(this, 1));
        // A null array means every row whose title matches stays visible.
        filterOnInput(searchField, rows, null);

        menuDialog = new Dialog(this);
        menuDialog.setContentView(R.layout.dialog_player_menu);
        // The menu entries take exactly the case numbers that the "-" places above left free.
        menuDialog.findViewById(R.id.menu_back).setOnClickListener(new PlayerMenuClick(this, 2));
        menuDialog.findViewById(R.id.menu_minimize).setOnClickListener(new PlayerMenuClick(this, 13));
        menuDialog.findViewById(R.id.menu_exit).setOnClickListener(new PlayerMenuClick(this, 24));
        menuDialog.findViewById(R.id.menu_instagram).setOnClickListener(new PlayerSocialClick(this, 21));
        menuDialog.findViewById(R.id.menu_store1).setOnClickListener(new PlayerSocialClick(this, 10));
        menuDialog.findViewById(R.id.menu_store2).setOnClickListener(new PlayerRateClick(this, 18));
        menuDialog.findViewById(R.id.menu_store3).setOnClickListener(new PlayerRateClick(this, 29));
        menuDialog.findViewById(R.id.menu_close).setOnClickListener(new PlayerControlClickListener(this, 11));
        menuDialog.findViewById(R.id.menu_cancel).setOnClickListener(new PlayerControlClickListener(this, 22));

        // Counted once per onCreate, before PlayerDialogTask 1 runs a second later.
        sessionCount = countSession(this, prefsName);
        rateDialog = new Dialog(this);
        // This post is not removed by StopAndClose, which removes only progressTask from
        // progressHandler.
        progressHandler.postDelayed(new PlayerDialogTask(this, 1), 1000L);
        // Mode 0 sends the loaded ad to interstitialAd with PlayerDismissCallback 1 attached; a
        // failed load is only logged.
        InterstitialLoader.load(this, getString(R.string.interstitial_id), new AdRequest(new AdMediaOptions(2)), new ActivityCallback(this, 0));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Static, so it reflects the resume and pause of the most recent instance.
        isActive = true;
    }

    @Override
    public void onPause() {
        super.onPause();
        isActive = false;
    }

    @Override
    public void onBackPressed() {
        menuDialog.show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // StopAndClose ignores its view argument, so null is fine here.
        StopAndClose(null);
        // Cancels a pending sleep task along with any other message on sleepHandler.
        sleepHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Plays track n: the track before stops, and the row and its icon show the one that plays.
     */
    public final void selectPair(LinearLayout row, ImageView icon, int n) {
        // Stops the previous track and resets its row before any new state is set.
        StopAndClose(null);
        mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setDataSource(this, trackUri(this, n));
            // prepare is synchronous, so the resource is read on the UI thread before start.
            mediaPlayer.prepare();
        } catch (IOException e) {
            e.printStackTrace();
            // A failed source leaves no player behind; the previous track has already stopped and
            // its row is already reset.
            mediaPlayer.release();
            mediaPlayer = null;
            return;
        }
        mediaPlayer.start();
        // A fixed highlight colour; showStopped sets the row back to transparent.
        row.setBackgroundColor(Color.parseColor("#C8E6C9"));
        icon.setImageResource(R.drawable.track_playing);
        characterImage.setImageResource(R.drawable.player_man_active);
        // Kept so showStopped and resumeAfterAd can find the playing row and icon.
        playingRow = row;
        playingIcon = icon;
        // Posted so the scroll runs after layout; Act_Favorite uses case 0 of the same runnable.
        scrollView.post(new ScrollToCenterRunnable(row, scrollView, 1));
        // Posted without delay, so the first progress update comes on the handler's next pass.
        progressHandler.post(progressTask);
    }

    public final void openPairedItem(LinearLayout item, ImageView extra, int n) {
        selectPair(item, extra, n);
    }

    /**
     * Saves track n in the favourites, or removes it when it is saved, and shows that on the heart.
     */
    public final void openItem(ImageView heart, int n) {
        // The database, not the heart image, decides which way the toggle goes, so a heart out of
        // step is corrected on the next tap.
        if (dbHelper.isMusicSaved(n)) {
            dbHelper.deleteMusic(n);
            heart.setImageResource(R.drawable.heart_off);
        } else {
            dbHelper.saveMusic(new MusicItem(n));
            heart.setImageResource(R.drawable.heart_on);
        }
    }

    public final void selectOption(ImageView option, int n) {
        openItem(option, n);
    }

    /**
     * The playing row and icon go back to rest.
     */
    public final void showStopped() {
        // playingIcon is set together with playingRow in selectPair, so it is non-null whenever
        // this branch runs.
        if (playingRow != null) {
            playingRow.setBackgroundColor(Color.TRANSPARENT);
            playingIcon.setImageResource(R.drawable.track_idle);
            playingRow = null;
        }
        // Runs even when no row was highlighted.
        characterImage.setImageResource(R.drawable.player_man_passive);
    }

    /**
     * PlayerProgressTask 0 stops playback and closes the screen once the time has run.
     */
    public final void startSleepTimer(long millis) {
        sleepTimerRunning = true;
        // The delay counts from this call, in milliseconds.
        sleepHandler.postDelayed(sleepTask, millis);
    }

    /**
     * Every 8th timer press: the loading dialog, then the interstitial a second later.
     */
    public final void onClickMilestone() {
        adDialog = loadingDialog(this);
        adDialog.show();
        // PlayerDialogTask 0 runs on progressHandler a second after the loading dialog appears.
        progressHandler.postDelayed(new PlayerDialogTask(this, 0), 1000L);
    }

    public final void continueWithoutAd() {
        if (adDialog != null && adDialog.isShowing()) {
            adDialog.dismiss();
        }
    }

    /**
     * A track that the screen shows as playing goes on after the ad; an ended one stays ended.
     */
    public final void resumeAfterAd() {
        // On completion TrackCompletionListener 1 calls showStopped, which nulls playingRow, so
        // this check keeps an ended track from restarting.
        if (playingRow != null && mediaPlayer != null && !mediaPlayer.isPlaying()) {
            mediaPlayer.start();
        }
    }

    /**
     * Asks for the in-app review; a quick answer leads on to the store page.
     */
    public void RateNow(View view) {
        // Case 1 marks this screen; Act_Favorite passes 0.
        new Task(this).addOnCompleteListener(new TimedTaskListener(this, System.currentTimeMillis(), 1));
    }

    public final void openRatingPage() {
        openStorePage(this, getPackageName());
    }

    /**
     * Stops and releases playback and its progress updates.
     */
    public void StopAndClose(View view) {
        // Only the progress loop is removed; the sleep timer and other posts stay pending.
        progressHandler.removeCallbacks(progressTask);
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
            // Runs only when a player existed, so with none the row and the character image are
            // left as they were.
            showStopped();
        }
    }

    public void minimizeApp(View view) {
        // Brings the home screen forward without finishing this screen.
        startActivity(homeIntent());
    }

    public static String formatTime(Activity activity, int millis) {
        // Minutes are not wrapped into hours: 125000 ms gives 2 and 125 % 60 = 5, so "02:05",
        // while 3725000 ms gives "62:05".
        return String.format(Locale.US, "%02d:%02d", millis / 60000, millis / 1000 % 60);
    }

    public static Uri trackUri(Activity activity, int n) {
        return Uri.parse("android.resource://" + activity.getPackageName() + "/raw/track" + n);
    }

    public static Intent homeIntent() {
        // NEW_TASK lets the intent be started from any context; the home task comes forward and
        // this one stays alive behind it.
        return new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    /**
     * Opens a package's store page by the market: scheme, or its web page where no app handles
     * that scheme.
     */
    public static void openStorePage(Activity activity, String packageName) {
        try {
            // Throws ActivityNotFoundException when no app handles market: links, which moves the
            // request to the web address.
            activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }

    /**
     * Each opening of the list or the demo counts one session before the rate prompt checks it.
     */
    public static int countSession(Activity activity, String prefsName) {
        // Mode 0 keeps the file private to the app; the application context makes every caller
        // share the same file.
        SharedPreferences prefs = activity.getApplicationContext().getSharedPreferences(prefsName, 0);
        // With no stored value the default is 0, so the first call returns 1.
        int count = prefs.getInt("session", 0) + 1;
        // apply writes in the background; the new count is returned at once either way.
        prefs.edit().putInt("session", count).apply();
        return count;
    }

    /**
     * The loading dialog shown before an interstitial.
     */
    public static Dialog loadingDialog(Activity activity) {
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(R.layout.pop_loading_ad);
        Window window = dialog.getWindow();
        // A transparent window background leaves only the layout's own drawing visible.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Outside taps do not close the dialog; the back key can still cancel it, since cancelable
        // is left unchanged.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    /**
     * Filters the rows with filterRows each time the search text changes.
     */
    public static void filterOnInput(EditText searchField, LinearLayout[] rows, boolean[] shown) {
        // Only afterTextChanged acts, once per edit, with the full current text.
        searchField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                filterRows(rows, s.toString(), shown);
            }
        });
    }

    /**
     * Leaves visible the rows whose title holds the text and, when shown is given, is shown.
     */
    public static void filterRows(LinearLayout[] rows, String text, boolean[] shown) {
        // Starts at 1 because slot 0 is empty; with TRACKS + 1 slots, n runs from 1 to 115.
        for (int n = 1; n < rows.length; n++) {
            // contains is case-sensitive, and an empty text matches every title.
            boolean match = ((TextView) rows[n].getChildAt(1)).getText().toString().contains(text);
            // Example: with text "" and shown null every row is visible; with Act_Favorite's saved
            // array only the saved rows are.
            rows[n].setVisibility(match && (shown == null || shown[n]) ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * The view id of the given name, or 0.
     */
    public static int id(Activity activity, String name) {
        // getIdentifier returns 0 when the package has no id of that name.
        return activity.getResources().getIdentifier(name, "id", activity.getPackageName());
    }

    /**
     * Puts in each public view field the view whose id has the field's name.
     */
    public static void bindFields(Activity activity) {
        // getFields returns the public fields, including inherited public ones.
        for (Field field : activity.getClass().getFields()) {
            int id = id(activity, field.getName());
            // Only fields typed as views are set; ids resolve across the whole package, so a name
            // whose id is missing from this layout gets null.
            if (id != 0 && View.class.isAssignableFrom(field.getType())) {
                try {
                    field.set(activity, activity.findViewById(id));
                } catch (IllegalAccessException e) {
                    // Final fields such as rows are arrays, not views, so the check above skips
                    // them and they never reach set.
                    throw new IllegalStateException(e);
                }
            }
        }
    }

    /**
     * The view with the first id name that the layout holds.
     */
    public static View find(Activity activity, String name, String otherName) {
        // When the first name has no view in this layout, the second name is tried.
        View view = activity.findViewById(id(activity, name));
        return view != null ? view : activity.findViewById(id(activity, otherName));
    }

    /**
     * Gives the view named at place i (a listener's case number) the listener of case i; "-"
     * marks a case whose view is elsewhere.
     */
    public static void bind(Activity activity, String names, IntFunction<View.OnClickListener> listener) {
        // Names have to be separated by exactly one space, or an empty name throws the places out
        // of step.
        String[] ids = names.split(" ");
        for (int i = 0; i < ids.length; i++) {
            // A "-" still moves i on, so each later name keeps its case number.
            if (!ids[i].equals("-")) {
                // Every name other than "-" must resolve to a view in the current layout, since
                // setOnClickListener is called on the result directly.
                activity.findViewById(id(activity, ids[i])).setOnClickListener(listener.apply(i));
            }
        }
    }
}
