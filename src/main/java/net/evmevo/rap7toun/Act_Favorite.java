/*
 * Lists the favourites. onCreate builds rows 1 to 115 from the layout, marks the ids stored by
 * MusicDatabaseHelper in saved, and hides every other row through Act_Player.filterRows, reusing
 * Act_Player's reflection helpers to fill view fields and attach numbered click listeners.
 * Playback uses one static MediaPlayer prepared asynchronously in playTrack, while
 * progressRunnable refreshes the seek bar and time text every 10 ms. sleepTimerHandler carries
 * both the sleep timer and the delayed ad step, so the clear in onDestroy cancels both. Removing a
 * favourite updates the database, saved and the row together.
 */
package net.evmevo.rap7toun;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import advertising.AdMediaOptions;
import advertising.AdRequest;

import app.favorite.click.ActivityCallback;
import app.favorite.click.DialogDismissListener;
import app.favorite.click.FavoriteActionClick;
import app.favorite.click.FavoriteActionListener;
import app.favorite.click.FavoriteButtonListener;
import app.favorite.click.FavoriteClickListener;
import app.favorite.click.FavoriteExitDialogClick;
import app.favorite.click.FavoriteMarketClick;
import app.favorite.click.FavoriteOptionClick;
import app.favorite.click.FavoriteRunnable;
import app.favorite.click.FavoriteSwitchClick;
import app.favorite.click.FavoriteToggleClick;
import app.favorite.click.FocusChangeListener;
import app.favorite.click.MusicDatabaseHelper;
import app.favorite.click.PlayerPreparedListener;
import app.favorite.click.ScrollToCenterRunnable;
import app.favorite.click.TimedTaskListener;
import app.favorite.click.TrackCompletionListener;

import base.ActivityHost;

import com.google.android.gms.internal.ads.Ma;
import com.google.android.gms.tasks.Task;

import interstitial.InterstitialLoader;

import java.io.IOException;

/**
 * The favourites: a row for each of the 115 tracks, of which only the saved ones show.
 */
public class Act_Favorite extends ActivityHost {
    /**
     * Static, so every instance of this screen sees the same player and it outlives any one
     * instance; playTrack releases the old player before replacing it, and StopAndClose nulls it.
     */
    public static MediaPlayer mediaPlayer;
    /**
     * Act_Player.bindFields fills these from the view ids with the same names; a name whose id is
     * missing from the layout leaves its field null.
     */
    public LinearLayout entry1, entry2, entry3, entry4, entry5, entry6, entry7, entry11, entry12,
            entry13, entry14, entry15, entry16, entry17, entry18, entry19, entry20, entry21,
            entry22, entry23, entry24, entry25, entry26, entry27, entry28, entry29, entry30,
            entry31, entry32, entry33, entry34, entry35, entry36, entry37, entry38, entry39,
            entry40, entry41, entry42, entry43, entry44, entry45, entry46, entry47, entry48,
            entry49, entry50, entry51, entry52, entry53, entry54, entry55, entry56, entry57,
            entry58, entry59, entry60, entry61, entry62, entry63, entry64, entry65, entry66,
            entry67, entry68, entry69, entry70, entry101, entry102, entry103, entry104, entry105,
            entry106, entry107, entry108, entry109, entry110, entry111, entry112, entry113,
            entry114, entry115;
    /**
     * Besides filling these fields, onCreate wires them through the bind lists, where each name's
     * position picks the case number of its listener.
     */
    public ImageView trackButton1, trackButton2, trackButton3, trackButton4, trackButton11,
            trackButton12, trackButton13, trackButton14, trackButton15, trackButton16,
            trackButton17, trackButton18, trackButton19, trackButton20, trackButton21,
            trackButton22, trackButton23, trackButton24, trackButton25, trackButton26,
            trackButton27, trackButton28, trackButton29, trackButton30, trackButton31,
            trackButton32, trackButton33, trackButton34, trackButton35, trackButton36,
            trackButton37, trackButton38, trackButton39, trackButton40, trackButton41,
            trackButton42, trackButton101, trackButton102, trackButton103, trackButton104,
            trackButton105, trackButton106, trackButton107, trackButton108, trackButton109,
            trackButton110, trackButton111, trackButton112, trackButton113, trackButton114,
            trackButton115;
    public ImageView entryState1, entryState2, entryState3, entryState4, entryState5, entryState6,
            entryState7, entryState11, entryState12, entryState13, entryState14, entryState15,
            entryState16, entryState17, entryState18, entryState19, entryState20, entryState21,
            entryState22, entryState23, entryState24, entryState25, entryState26, entryState27,
            entryState28, entryState29, entryState30, entryState31, entryState32, entryState33,
            entryState34, entryState35, entryState36, entryState37, entryState38, entryState39,
            entryState40, entryState41, entryState42, entryState43, entryState44, entryState45,
            entryState46, entryState47, entryState48, entryState49, entryState50, entryState51,
            entryState52, entryState53, entryState54, entryState55, entryState56, entryState57,
            entryState58, entryState59, entryState60, entryState61, entryState62, entryState63,
            entryState64, entryState65, entryState66, entryState67, entryState68, entryState69,
            entryState70, entryState101, entryState102, entryState103, entryState104,
            entryState105, entryState106, entryState107, entryState108, entryState109,
            entryState110, entryState111, entryState112, entryState113, entryState114,
            entryState115;
    public ImageView item5, item6, item7, item8, item9, item10, item43, item44, item45, item46,
            item47, item48, item49, item50, item51, item52, item53, item54, item55, item56, item57,
            item58, item59, item60, item61, item62, item63, item64, item65, item66, item67, item68,
            item69, item70, item71, item72, item73, item74, item75, item76, item77, item78, item79,
            item80, item81, item82, item83, item84, item85, item86, item87, item88, item89, item90,
            item91, item92, item93, item94, item95, item96, item97, item98, item99, item100;
    public LinearLayout trackView8, trackView9, trackView10, trackView71, trackView72, trackView73,
            trackView74, trackView75, trackView76, trackView77, trackView78, trackView79,
            trackView80, trackView81, trackView82, trackView83, trackView84, trackView85,
            trackView86, trackView87, trackView88, trackView89, trackView90, trackView91,
            trackView92, trackView93, trackView94, trackView95, trackView96, trackView97,
            trackView98, trackView99, trackView100;
    public ImageView trackIcon8, trackIcon9, trackIcon10, trackIcon71, trackIcon72, trackIcon73,
            trackIcon74, trackIcon75, trackIcon76, trackIcon77, trackIcon78, trackIcon79,
            trackIcon80, trackIcon81, trackIcon82, trackIcon83, trackIcon84, trackIcon85,
            trackIcon86, trackIcon87, trackIcon88, trackIcon89, trackIcon90, trackIcon91,
            trackIcon92, trackIcon93, trackIcon94, trackIcon95, trackIcon96, trackIcon97,
            trackIcon98, trackIcon99, trackIcon100;
    /**
     * Indexed by track number, so slot 0 is never filled; rows[n] is whichever of trackViewN or
     * entryN the layout holds.
     */
    public final LinearLayout[] rows = new LinearLayout[Act_Player.TRACKS + 1];
    /**
     * saved[n] is true while track n is a favourite; filterRows reads it on every search, so an
     * unsaved or removed track never comes back into view.
     */
    public final boolean[] saved = new boolean[Act_Player.TRACKS + 1];
    public ImageView playButton, sleepButton, timerButton;
    public LinearLayout controlsLayout, loadingLayout;
    public SeekBar seekBar;
    public TextView timeText;
    public EditText searchField;
    public ScrollView scrollView;
    public boolean playbackStarted;
    /** True while the play button shows a track playing. */
    public boolean showsPlaying;
    public final Handler progressHandler = new Handler();
    /**
     * Reads duration and position on every tick, so the seek bar's maximum follows whichever track
     * is loaded. The completion listener is set again on each tick and so reaches any new player
     * that mediaPlayer now holds.
     */
    public final Runnable progressRunnable = new Runnable() {
        @Override
        public void run() {
            if (mediaPlayer != null) {
                int duration = mediaPlayer.getDuration();
                int position = mediaPlayer.getCurrentPosition();
                seekBar.setMax(duration);
                seekBar.setProgress(position);
                timeText.setText(Act_Player.formatTime(Act_Favorite.this, position) + " | " + Act_Player.formatTime(Act_Favorite.this, duration));
                mediaPlayer.setOnCompletionListener(new TrackCompletionListener(Act_Favorite.this, 0));
            }
            // Removing before posting keeps one pending copy only, even if run is also called
            // while a tick is already queued.
            progressHandler.removeCallbacks(this);
            // About 100 ticks a second for as long as the loop lives; with no player a tick only
            // re-posts itself. Only StopAndClose and onDestroy remove it.
            progressHandler.postDelayed(this, 10);
        }
    };
    public final Handler sleepTimerHandler = new Handler();
    /**
     * One instance serves every sleep-timer post; onDestroy drops it together with every other
     * message on sleepTimerHandler.
     */
    public final FavoriteRunnable sleepTimerRunnable = new FavoriteRunnable(this, 1);
    public boolean sleepTimerActive;
    public long sleepTimerMillis;
    public int clickCount;
    /**
     * The first three are built once in onCreate; adDialog is replaced each time showAd runs.
     */
    public Dialog optionsDialog, entriesDialog, exitDialog, adDialog;
    public boolean adShowing;
    /**
     * Set by ActivityCallback in mode 3 when the interstitial loads, after FavoriteDismissTask 1
     * is attached as its listener; it stays null until then and after a failed load.
     */
    public Ma interstitialAd;
    public MusicDatabaseHelper dbHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favorite);
        // Has to come after setContentView, because it resolves each public view field by name
        // against the inflated layout.
        Act_Player.bindFields(this);
        // The seek bar's id name is not a field name, so bindFields leaves it unset and it is
        // looked up here.
        seekBar = findViewById(R.id.progress);
        dbHelper = new MusicDatabaseHelper(this);
        // Each stored id marks its own slot; an id outside 0 to 115 would throw
        // ArrayIndexOutOfBoundsException.
        for (int id : dbHelper.getMusicIds()) {
            saved[id] = true;
        }
        // Each slot takes trackViewN or entryN, whichever exists; the row's second child is taken
        // as its title TextView and receives the numbered title string.
        for (int n = 1; n <= Act_Player.TRACKS; n++) {
            rows[n] = (LinearLayout) Act_Player.find(this, "trackView" + n, "entry" + n);
            ((TextView) rows[n].getChildAt(1)).setText(getString(R.string.track_title, n));
        }
        // An empty text is contained in every title, so this first pass hides just the rows that
        // are not saved.
        Act_Player.filterRows(rows, "", saved);
        // A name's position in the list is its listener's case number: trackButton16 gets
        // FavoriteButtonListener case 0, and trackButton2 gets case 5.
        Act_Player.bind(this, "trackButton16 trackButton17 trackButton18 trackButton19 trackButton20"
                + " trackButton2 trackButton21 trackButton22 trackButton23 trackButton24"
                + " trackButton25 trackButton26 trackButton27 trackButton28 trackButton29"
                + " trackButton30 trackButton3 trackButton31 trackButton32 trackButton33"
                + " trackButton34 trackButton35 trackButton36 trackButton37 trackButton38"
                + " trackButton39 trackButton40 trackButton4 trackButton41 trackButton42",
                i -> new FavoriteButtonListener(this, i));
        Act_Player.bind(this, "item67 item68 item69 item70 item7 item71 item72 item73 entryState103 item74"
                + " item75 item76 item77 item78 item79 item80 item8 item81 item82 entryState104"
                + " item83 item84 item85 item86 item87 item88 item89 item90 item9 item91",
                i -> new FavoriteToggleClick(this, i));
        // The "-" at place 16 keeps FavoriteActionClick case 16 free for the entries dialog's
        // menu_store2 below.
        Act_Player.bind(this, "item43 item44 item45 item46 entryState1 item47 item48 item49 item50 item5"
                + " item51 item52 item53 item54 item55 entryState101 - item56 item57 item58 item59"
                + " item60 item6 item61 item62 item63 item64 entryState102 item65 item66",
                i -> new FavoriteActionClick(this, i));
        // These 28 names fill FavoriteOptionClick cases 0 to 27; case 28 goes to the entries
        // dialog's close and cancel.
        Act_Player.bind(this, "entryState46 entryState47 entryState48 entryState49 entryState50 entryState5"
                + " entryState51 entryState52 entryState53 entryState54 entryState55 entryState56"
                + " entryState57 entryState58 entryState59 entryState60 entryState6 entryState61"
                + " entryState62 entryState63 entryState64 entryState65 entryState66 entryState67"
                + " entryState68 entryState69 entryState70 entryState7",
                i -> new FavoriteOptionClick(this, i));
        Act_Player.bind(this, "entryState19 entryState20 entryState2 entryState21 entryState22 entryState23"
                + " entryState24 entryState25 entryState26 entryState27 entryState28 entryState29"
                + " entryState30 entryState3 entryState31 entryState32 entryState33 entryState34"
                + " entryState35 entryState36 entryState37 entryState38 entryState39 entryState40"
                + " entryState4 entryState41 entryState42 entryState43 entryState44 entryState45",
                i -> new FavoriteSwitchClick(this, i));
        // The "-" at place 17 keeps FavoriteMarketClick case 17 for menu_store3.
        Act_Player.bind(this, "entryState105 item92 item93 item94 item95 item96 item97 item98 item99 item100"
                + " item10 entryState106 entryState107 entryState108 entryState109 entryState110"
                + " entryState11 - entryState111 entryState112 entryState113 entryState114"
                + " entryState115 entryState12 entryState13 entryState14 entryState15 entryState16"
                + " entryState17 entryState18",
                i -> new FavoriteMarketClick(this, i));
        // The gaps at places 3 and 12 keep FavoriteActionListener cases 3 and 12 for sleep_add5
        // and sleep_stop in the options dialog; searchField takes case 23 as a click.
        Act_Player.bind(this, "trackIcon96 trackIcon97 trackIcon98 - trackIcon99 trackIcon100 trackIcon10"
                + " trackButton1 trackButton101 trackButton102 trackButton103 trackButton104 -"
                + " trackButton105 trackButton106 trackButton107 trackButton108 trackButton109"
                + " trackButton110 trackButton11 trackButton111 trackButton112 trackButton113"
                + " searchField trackButton114 trackButton115 trackButton12 trackButton13"
                + " trackButton14 trackButton15",
                i -> new FavoriteActionListener(this, i));
        // The gaps at places 0, 11 and 22 keep FavoriteClickListener cases 0, 11 and 22 for
        // menu_store1, the options close button and sleep_add2.
        Act_Player.bind(this, "- trackIcon71 trackIcon72 trackIcon73 trackIcon74 trackIcon75 trackIcon76"
                + " trackIcon77 trackIcon78 trackIcon79 trackIcon80 - trackIcon8 trackIcon81"
                + " trackIcon82 trackIcon83 trackIcon84 trackIcon85 trackIcon86 trackIcon87"
                + " trackIcon88 trackIcon89 - trackIcon90 trackIcon9 trackIcon91 trackIcon92"
                + " trackIcon93 trackIcon94 trackIcon95",
                i -> new FavoriteClickListener(this, i));
        // The cursor starts hidden; focus changes go to FocusChangeListener case 0.
        searchField.setCursorVisible(false);
        searchField.setOnFocusChangeListener(new FocusChangeListener(this, 0));
        // Passing saved limits the search to favourites; the array is read on every change, so
        // later removals are respected.
        Act_Player.filterOnInput(searchField, rows, saved);

        optionsDialog = new Dialog(this);
        optionsDialog.setContentView(R.layout.dialog_sleep);
        // timerButton lives inside the dialog's layout, so it is found through the dialog and not
        // the activity.
        timerButton = optionsDialog.findViewById(R.id.timerButton);
        optionsDialog.findViewById(R.id.sleep_add2).setOnClickListener(new FavoriteClickListener(this, 22));
        optionsDialog.findViewById(R.id.sleep_add5).setOnClickListener(new FavoriteActionListener(this, 3));
        optionsDialog.findViewById(R.id.sleep_stop).setOnClickListener(new FavoriteActionListener(this, 12));
        optionsDialog.findViewById(R.id.menu_close).setOnClickListener(new FavoriteClickListener(this, 11));

        // The entries and exit dialogs inflate the same layout; each hides the entries it does not
        // use (four here, menu_stores in the exit dialog).
        entriesDialog = new Dialog(this);
        entriesDialog.setContentView(R.layout.dialog_player_menu);
        entriesDialog.findViewById(R.id.menu_store1).setOnClickListener(new FavoriteClickListener(this, 0));
        entriesDialog.findViewById(R.id.menu_store2).setOnClickListener(new FavoriteActionClick(this, 16));
        entriesDialog.findViewById(R.id.menu_store3).setOnClickListener(new FavoriteMarketClick(this, 17));
        entriesDialog.findViewById(R.id.menu_close).setOnClickListener(new FavoriteOptionClick(this, 28));
        entriesDialog.findViewById(R.id.menu_cancel).setOnClickListener(new FavoriteOptionClick(this, 28));
        for (int id : new int[]{R.id.menu_back, R.id.menu_minimize, R.id.menu_exit, R.id.menu_instagram}) {
            entriesDialog.findViewById(id).setVisibility(View.GONE);
        }

        exitDialog = new Dialog(this);
        exitDialog.setContentView(R.layout.dialog_player_menu);
        exitDialog.findViewById(R.id.menu_back).setOnClickListener(new FavoriteExitDialogClick(this, exitDialog, 0));
        exitDialog.findViewById(R.id.menu_instagram).setOnClickListener(new FavoriteExitDialogClick(this, exitDialog, 1));
        exitDialog.findViewById(R.id.menu_minimize).setOnClickListener(new FavoriteExitDialogClick(this, exitDialog, 2));
        exitDialog.findViewById(R.id.menu_exit).setOnClickListener(new FavoriteExitDialogClick(this, exitDialog, 3));
        // Close and cancel only dismiss the exit dialog, with no other effect.
        exitDialog.findViewById(R.id.menu_close).setOnClickListener(new DialogDismissListener(exitDialog, 0));
        exitDialog.findViewById(R.id.menu_cancel).setOnClickListener(new DialogDismissListener(exitDialog, 0));
        exitDialog.findViewById(R.id.menu_stores).setVisibility(View.GONE);

        // In mode 3 the loaded ad lands in interstitialAd; a failed load is only logged, so the ad
        // steps must cope with interstitialAd being null.
        InterstitialLoader.load(this, getString(R.string.interstitial_id), new AdRequest(new AdMediaOptions(2)), new ActivityCallback(this, 3));
    }

    @Override
    public void onBackPressed() {
        // Back never finishes this screen directly; the exit dialog's entries decide what happens.
        exitDialog.show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null token removes every pending runnable on this handler: the sleep timer and any
        // ad step that showAd posted.
        sleepTimerHandler.removeCallbacksAndMessages(null);
        // Only the progress loop stops here; the static player is left to StopAndClose.
        progressHandler.removeCallbacks(progressRunnable);
    }

    /**
     * Plays track n: a progress dialog shows while it prepares, then PlayerPreparedListener starts
     * it.
     */
    public final void playTrack(ImageView button, int n) {
        // The old player is released before a new one is created, so this field never drives two
        // tracks at once.
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.preparing));
        // Shown before prepareAsync so it covers the whole preparation; the same dialog object is
        // handed to PlayerPreparedListener.
        progressDialog.show();
        mediaPlayer = new MediaPlayer();
        try {
            // Act_Player.trackUri maps n to this package's raw resource trackN, e.g. n 12 to
            // .../raw/track12.
            mediaPlayer.setDataSource(this, Act_Player.trackUri(this, n));
        } catch (IOException e) {
            e.printStackTrace();
            // On a bad data source the dialog closes and no preparation starts; the new,
            // unprepared player stays in mediaPlayer.
            progressDialog.dismiss();
            return;
        }
        mediaPlayer.setOnPreparedListener(new PlayerPreparedListener(this, progressDialog));
        // Asynchronous, so the UI thread does not block; the scroll below runs before the track is
        // ready.
        mediaPlayer.prepareAsync();
        // Posted so the scroll runs after pending layout passes; rows[n] has to be filled, so n
        // must be 1 to 115.
        scrollView.post(new ScrollToCenterRunnable(rows[n], scrollView, 0));
    }

    public final void selectItem(ImageView item, int n) {
        playTrack(item, n);
    }

    /**
     * Removes track n from the favourites and hides its row.
     */
    public final void selectTrack(LinearLayout row, ImageView icon, int n) {
        // Database, flag and view change together; with saved[n] false, later searches keep the
        // row hidden as well.
        dbHelper.deleteMusic(n);
        saved[n] = false;
        row.setVisibility(View.GONE);
    }

    public final void selectEntry(LinearLayout entry, ImageView state, int n) {
        selectTrack(entry, state, n);
    }

    public final void showStopped() {
        // Clears the flag that onAdFinished checks, so an ended track is not restarted after an
        // ad; TrackCompletionListener 0 calls this on completion.
        showsPlaying = false;
        playButton.setImageResource(R.drawable.start_btn);
    }

    public void showOptions(View view) {
        optionsDialog.show();
    }

    public void showEntries(View view) {
        entriesDialog.show();
    }

    /**
     * FavoriteRunnable 1 stops playback and closes the screen once the time has run.
     */
    public final void setSleepTimer(long millis) {
        sleepTimerActive = true;
        // The delay counts from this call, in milliseconds.
        sleepTimerHandler.postDelayed(sleepTimerRunnable, millis);
    }

    /**
     * Every 3rd timer press: the loading dialog, then the interstitial a second later.
     */
    public final void showAd() {
        // A new dialog each time, kept in adDialog so continueWithoutAd can close it.
        adDialog = Act_Player.loadingDialog(this);
        adDialog.show();
        // Posted on sleepTimerHandler, so onDestroy's clear also cancels a pending ad step.
        sleepTimerHandler.postDelayed(new FavoriteRunnable(this, 0), 1000L);
    }

    public final void continueWithoutAd() {
        // adDialog is null before the first ad, and isShowing keeps a closed dialog from being
        // dismissed again.
        if (adDialog != null && adDialog.isShowing()) {
            adDialog.dismiss();
        }
    }

    /**
     * A track that the screen shows as playing goes on after the ad; an ended one stays ended.
     */
    public final void onAdFinished() {
        // showsPlaying follows the button, not the player; the isPlaying check keeps start from
        // being called on a track that already plays.
        if (showsPlaying && mediaPlayer != null && !mediaPlayer.isPlaying()) {
            mediaPlayer.start();
        }
    }

    /**
     * Asks for the in-app review; a quick answer leads on to the store page.
     */
    public void RateNow(View view) {
        // The start time lets the listener measure how long the answer took; case 0 marks this
        // screen, while Act_Player passes 1.
        new Task(this).addOnCompleteListener(new TimedTaskListener(this, System.currentTimeMillis(), 0));
    }

    public final void openRatingPage() {
        // Uses the shared helper with this app's own package name.
        Act_Player.openStorePage(this, getPackageName());
    }

    /**
     * Stops and releases playback, its progress updates and the "now playing" notification.
     */
    public void StopAndClose(View view) {
        // The loop stops first, so no further tick runs against the player being released.
        progressHandler.removeCallbacks(progressRunnable);
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            // Nulled so progressRunnable and the next playTrack see no player.
            mediaPlayer = null;
        }
        playbackStarted = false;
        // Stops the notification service as well; stopService does nothing when the service is not
        // running.
        stopService(new Intent(this, NotificationService.class));
    }

    public void minimizeApp(View view) {
        // Goes to the home screen without finishing, so the static player goes on playing.
        startActivity(Act_Player.homeIntent());
    }
}
