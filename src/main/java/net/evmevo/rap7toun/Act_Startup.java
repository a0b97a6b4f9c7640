/*
 * Runs a screen that plays one of three bundled tracks at a time through a single MediaPlayer,
 * offers a sleep timer, info and menu dialogs, and can copy a track into the media store as the
 * default ringtone, notification or alarm tone. onCreate binds views and click handlers, builds
 * the dialogs, counts the session, posts a one-second task and starts an interstitial load. The
 * playback fields are shared state: openPairedItem releases any current player before creating the
 * next, and StopAndClose releases it and restores the row look through showStopped. Two Handlers
 * carry delayed work, and onDestroy clears both after releasing the player. ringtoneType must be
 * set before applyRingtone runs, since applyRingtone reads it for both the media store flags and
 * the default tone it replaces.
 */
package net.evmevo.rap7toun;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import advertising.AdMediaOptions;
import advertising.AdRequest;

import app.favorite.click.ActivityCallback;
import app.favorite.click.DialogDismissListener;
import app.favorite.click.StartupClickHandler;
import app.favorite.click.StartupDialogClickListener;
import app.favorite.click.StartupDialogTask;
import app.favorite.click.StartupProgressTask;

import base.ActivityHost;

import com.google.android.gms.internal.ads.Ma;

import interstitial.InterstitialLoader;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The demo screen: three tracks, a sleep timer and "set as ringtone".
 */
public class Act_Startup extends ActivityHost {
    /** True while the screen is in front; the rate prompt waits for it. */
    public static boolean isActive;
    public LinearLayout pairedItem1, pairedItem2, pairedItem3;
    public ImageView pairedExtra1, pairedExtra2, pairedExtra3;
    public ImageView playPauseIcon;
    public TextView timeText;
    public MediaPlayer mediaPlayer;
    /**
     * Holds 1 to 3 once a track has played and stays 0 until then; StopAndClose does not reset it,
     * so applyRingtone uses the last track played even after playback stops.
     */
    public int playingTrack;
    /**
     * Set together with playingIcon in openPairedItem; showStopped tests only this field before
     * touching both.
     */
    public LinearLayout playingRow;
    public ImageView playingIcon;
    /**
     * Carries progressTask, the one-second dialog tasks and the interstitial step, so clearing it
     * in onDestroy cancels all of them at once.
     */
    public final Handler progressHandler = new Handler();
    public final StartupProgressTask progressTask = new StartupProgressTask(this, 1);
    /**
     * Used only for sleepTask, so the sleep timer can be cancelled without touching progress
     * updates.
     */
    public final Handler sleepHandler = new Handler();
    public final StartupProgressTask sleepTask = new StartupProgressTask(this, 0);
    public boolean sleepTimerRunning;
    public long sleepTimerMillis;
    public int timerClickCount;
    public Dialog infoDialog, menuDialog, rateDialog, loadingDialog;
    public boolean adShowing;
    public Ma interstitialAd;
    /**
     * Passed to countSession as the preferences name under which sessions are counted.
     */
    public String prefsName = "rate_prefs";
    public int sessionCount;
    /**
     * Stays 0 until setRingtoneType runs, which matches none of the three flags in applyRingtone.
     */
    public int ringtoneType;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_startup);
        Act_Player.bindFields(this);
        // bindFields must run first, since the rows read here are filled by it; the title TextView
        // is expected as child 1 of each row, and track_title is formatted with 1, 2 and 3.
        LinearLayout[] rows = {pairedItem1, pairedItem2, pairedItem3};
        for (int n = 1; n <= rows.length; n++) {
            ((TextView) rows[n - 1].getChildAt(1)).setText(getString(R.string.track_title, n));
        }
        Act_Player.bind(this, "- pairedItem1 pairedItem2 pairedItem3 - - - sleep_add2 sleep_add5 sleep_stop", i -> new StartupClickHandler(this, i));

        // Shows only the close and OK buttons of the shared info layout.
        infoDialog = dialog(R.string.info_text, R.id.menu_close, R.id.info_ok);
        infoDialog.findViewById(R.id.menu_close).setOnClickListener(new StartupClickHandler(this, 0));
        infoDialog.findViewById(R.id.info_ok).setOnClickListener(new StartupClickHandler(this, 6));

        menuDialog = new Dialog(this);
        menuDialog.setContentView(R.layout.dialog_player_menu);
        menuDialog.findViewById(R.id.menu_back).setOnClickListener(new StartupClickHandler(this, 10));
        menuDialog.findViewById(R.id.menu_minimize).setOnClickListener(new StartupClickHandler(this, 11));
        menuDialog.findViewById(R.id.menu_exit).setOnClickListener(new StartupClickHandler(this, 12));
        // Close and cancel just dismiss the menu; the other three entries call back into this
        // screen.
        menuDialog.findViewById(R.id.menu_close).setOnClickListener(new DialogDismissListener(menuDialog, 0));
        menuDialog.findViewById(R.id.menu_cancel).setOnClickListener(new DialogDismissListener(menuDialog, 0));
        menuDialog.findViewById(R.id.menu_instagram).setVisibility(View.GONE);
        menuDialog.findViewById(R.id.menu_stores).setVisibility(View.GONE);

        sessionCount = Act_Player.countSession(this, prefsName);
        rateDialog = new Dialog(this);
        // Posted on progressHandler, so it is dropped if the screen is destroyed within that
        // second.
        progressHandler.postDelayed(new StartupDialogTask(this, 1), 1000L);
        InterstitialLoader.load(this, getString(R.string.interstitial_id), new AdRequest(new AdMediaOptions(2)), new ActivityCallback(this, 4));
    }

    @Override
    public void onResume() {
        super.onResume();
        isActive = true;
    }

    @Override
    public void onPause() {
        super.onPause();
        isActive = false;
    }

    @Override
    public void onBackPressed() {
        // The back key opens the menu instead of finishing the screen.
        menuDialog.show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The view argument is not read, so null is enough here.
        StopAndClose(null);
        // Removes pending timer and dialog tasks so none runs against a destroyed screen.
        sleepHandler.removeCallbacksAndMessages(null);
        progressHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Plays demo track n; the track before stops.
     */
    public final void openPairedItem(LinearLayout item, ImageView extra, int n) {
        StopAndClose(null);
        mediaPlayer = new MediaPlayer();
        try {
            // prepare blocks until the track is ready; on failure the new player is released and
            // the playback fields keep their cleared state, so nothing plays since the previous
            // track was already stopped.
            mediaPlayer.setDataSource(this, Act_Player.trackUri(this, n));
            mediaPlayer.prepare();
        } catch (IOException e) {
            e.printStackTrace();
            mediaPlayer.release();
            mediaPlayer = null;
            return;
        }
        mediaPlayer.start();
        playingTrack = n;
        playingRow = item;
        playingIcon = extra;
        item.setBackgroundColor(Color.parseColor("#C8E6C9"));
        extra.setImageResource(R.drawable.track_playing);
        playPauseIcon.setImageResource(R.drawable.pause);
        // Posted with no delay, so progress updates begin at once and stop when StopAndClose
        // removes them.
        progressHandler.post(progressTask);
    }

    public final void showStopped() {
        // Guards repeated calls, since the row is cleared after the first; the play button is
        // reset every time.
        if (playingRow != null) {
            playingRow.setBackgroundColor(Color.TRANSPARENT);
            playingIcon.setImageResource(R.drawable.track_idle);
            playingRow = null;
        }
        playPauseIcon.setImageResource(R.drawable.start_btn);
    }

    /**
     * StartupProgressTask 0 stops playback and closes the screen once the time has run.
     */
    public final void startSleepTimer(long millis) {
        sleepTimerRunning = true;
        // The delay counts from this call.
        sleepHandler.postDelayed(sleepTask, millis);
    }

    /**
     * Every 3rd timer press: the loading dialog, then the interstitial a second later.
     */
    public final void handleThirdClick() {
        loadingDialog = Act_Player.loadingDialog(this);
        loadingDialog.show();
        // Goes on progressHandler, so onDestroy also cancels it.
        progressHandler.postDelayed(new StartupDialogTask(this, 0), 1000L);
    }

    public final void continueWithoutAd() {
        // loadingDialog exists only after handleThirdClick has run, so this must follow it.
        loadingDialog.dismiss();
    }

    public final void openMainScreen() {
        startActivity(new Intent(this, Act_Menu.class));
        // Finishing keeps the back key from returning here.
        finish();
    }

    public void showInfo(View view) {
        infoDialog.show();
    }

    /**
     * Set as ringtone: asks for the storage permission, then for the system settings one, then
     * for the kind of tone.
     */
    public void onRingtoneTap(View view) {
        // The storage permission is asked first; the system settings check is reached only once it
        // is granted.
        if (checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
            Dialog dialog = dialog(R.string.need_storage, R.id.ring_allow);
            dialog.findViewById(R.id.ring_allow).setOnClickListener(new StartupDialogClickListener(this, dialog, 4));
            dialog.show();
        } else if (Build.VERSION.SDK_INT >= 23 && !Settings.System.canWrite(this)) {
            Dialog dialog = dialog(R.string.need_settings, R.id.ring_allow);
            dialog.findViewById(R.id.ring_allow).setOnClickListener(new StartupDialogClickListener(this, dialog, 3));
            dialog.show();
        } else {
            Dialog dialog = dialog(R.string.pick_type, R.id.ring_ringtone, R.id.ring_notification, R.id.ring_alarm);
            dialog.findViewById(R.id.ring_ringtone).setOnClickListener(new StartupDialogClickListener(this, dialog, 0));
            dialog.findViewById(R.id.ring_notification).setOnClickListener(new StartupDialogClickListener(this, dialog, 1));
            dialog.findViewById(R.id.ring_alarm).setOnClickListener(new StartupDialogClickListener(this, dialog, 2));
            dialog.show();
        }
    }

    /**
     * A dialog of dialog_info with the message and only the given buttons.
     */
    public final Dialog dialog(int message, int... buttons) {
        // Every button id below must exist in dialog_info, since each is looked up and hidden; for
        // example dialog(R.string.need_storage, R.id.ring_allow) leaves only the allow button
        // visible.
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_info);
        ((TextView) dialog.findViewById(R.id.ring_message)).setText(message);
        for (int id : new int[]{R.id.menu_close, R.id.info_ok, R.id.ring_allow, R.id.ring_ringtone, R.id.ring_notification, R.id.ring_alarm}) {
            dialog.findViewById(id).setVisibility(View.GONE);
        }
        for (int id : buttons) {
            dialog.findViewById(id).setVisibility(View.VISIBLE);
        }
        return dialog;
    }

    /**
     * The kind of tone (RingtoneManager's TYPE_RINGTONE 1, TYPE_NOTIFICATION 2, TYPE_ALARM 4)
     * that applyRingtone sets.
     */
    public static void setRingtoneType(Act_Startup startup, int type) {
        // applyRingtone compares this against the three constants, so any other value sets none of
        // the flags.
        startup.ringtoneType = type;
    }

    /**
     * Copies the playing demo track (the first when none plays) into the ringtones folder through
     * the media store and makes it the default tone of the chosen kind.
     */
    public final void applyRingtone() {
        // With no track played yet n is 1, so the title is track_title with 1 and the raw resource
        // read below is "track1".
        int n = playingTrack == 0 ? 1 : playingTrack;
        String title = getString(R.string.track_title, n);
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.TITLE, title);
        values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/x-wav");
        // For one of the three constants exactly one flag is true, marking the entry as that kind
        // of tone only.
        values.put(MediaStore.Audio.Media.IS_RINGTONE, ringtoneType == RingtoneManager.TYPE_RINGTONE);
        values.put(MediaStore.Audio.Media.IS_NOTIFICATION, ringtoneType == RingtoneManager.TYPE_NOTIFICATION);
        values.put(MediaStore.Audio.Media.IS_ALARM, ringtoneType == RingtoneManager.TYPE_ALARM);
        Uri uri;
        try {
            OutputStream out;
            // From API 29 the entry is placed through RELATIVE_PATH and written through the
            // resolver's stream; older versions write the file directly and record its path in
            // DATA.
            if (Build.VERSION.SDK_INT >= 29) {
                values.put(MediaStore.MediaColumns.DISPLAY_NAME, title + ".wav");
                values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_RINGTONES);
                uri = getContentResolver().insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, values);
                out = getContentResolver().openOutputStream(uri);
            } else {
                File folder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_RINGTONES);
                folder.mkdirs();
                File file = new File(folder, title + ".wav");
                values.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath());
                uri = getContentResolver().insert(MediaStore.Audio.Media.getContentUriForPath(file.getAbsolutePath()), values);
                out = new FileOutputStream(file);
            }
            // The resource is looked up by name, for example "track2" when n is 2.
            try (InputStream in = getResources().openRawResource(getResources().getIdentifier("track" + n, "raw", getPackageName()))) {
                byte[] buffer = new byte[8192];
                // Copies in 8 KB chunks until read returns -1 at the end of the stream.
                for (int read; (read = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, read);
                }
            } finally {
                // Closes the output even when the copy fails partway.
                out.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
            // On failure the default tone is left unchanged and no toast is shown.
            return;
        }
        // Replaces the system default of the chosen kind with the inserted entry.
        RingtoneManager.setActualDefaultRingtoneUri(this, ringtoneType, uri);
        Toast.makeText(this, R.string.ringtone_done, Toast.LENGTH_SHORT).show();
    }

    /**
     * Stops and releases playback and its progress updates.
     */
    public void StopAndClose(View view) {
        // Progress updates are removed even when no player exists.
        progressHandler.removeCallbacks(progressTask);
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
            // The row and button are reset only when a player was actually released.
            showStopped();
        }
    }

    public void minimizeApp(View view) {
        // The screen is not finished, so it stays in the back stack.
        startActivity(Act_Player.homeIntent());
    }

    public static String formatTime(Activity activity, int millis) {
        // Delegates to the shared helper so both screens format times the same way.
        return Act_Player.formatTime(activity, millis);
    }
}
