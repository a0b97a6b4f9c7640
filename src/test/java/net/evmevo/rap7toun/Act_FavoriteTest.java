/*
 * Robolectric tests of the favourites screen, Act_Favorite, driven through its public views and
 * fields. They cover saved rows showing, playing and being removed, preparing then playing with
 * the foreground NotificationService, the sleep timer and its third-press ad, the store, exit and
 * rate links, and search. Saved tracks are written to MusicDatabaseHelper before the activity is
 * built, so they are in place when it sets up. The idle and drawable helpers come from
 * Act_PlayerTest.
 */
package net.evmevo.rap7toun;

import static net.evmevo.rap7toun.Act_PlayerTest.drawable;
import static net.evmevo.rap7toun.Act_PlayerTest.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import app.favorite.click.MusicDatabaseHelper;

import music.MusicItem;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class Act_FavoriteTest {
    @Before
    public void decoder() {
        // Every data source lasts 10000 ms and takes 200 ms to prepare. That is why the tests idle
        // 200 ms before expecting playback and 10000 ms to reach a track's end.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(10000, 200));
    }

    /** The favourites screen with tracks 1, 16 and 96 saved. */
    private static Act_Favorite favorite() {
        // An Act_Menu that is only built, never set up, serves as the Context, so the saves land
        // before Act_Favorite is created.
        MusicDatabaseHelper db = new MusicDatabaseHelper(Robolectric.buildActivity(Act_Menu.class).get());
        for (int n : new int[]{1, 16, 96}) {
            db.saveMusic(new MusicItem(n));
        }
        return Robolectric.buildActivity(Act_Favorite.class).setup().get();
    }

    @Test
    public void onlySavedTracksShowAndRemovingHidesThem() {
        Act_Favorite f = favorite();
        assertEquals(View.VISIBLE, f.entry1.getVisibility());
        assertEquals(View.VISIBLE, f.entry16.getVisibility());
        assertEquals(View.VISIBLE, f.trackView96.getVisibility());
        assertEquals(View.GONE, f.entry2.getVisibility());
        // Two differently named remove controls are used. Afterwards only track 16 is left in the
        // database.
        f.trackIcon96.performClick();
        f.entryState1.performClick();
        assertEquals(View.GONE, f.trackView96.getVisibility());
        assertEquals(View.GONE, f.entry1.getVisibility());
        assertEquals("[16]", f.dbHelper.getMusicIds().toString());
    }

    @Test
    public void everyRowPlaysAndRemovesItsOwnTrack() {
        MusicDatabaseHelper db = new MusicDatabaseHelper(Robolectric.buildActivity(Act_Menu.class).get());
        for (int n = 1; n <= Act_Player.TRACKS; n++) {
            db.saveMusic(new MusicItem(n));
        }
        Act_Favorite f = Robolectric.buildActivity(Act_Favorite.class).setup().get();
        // Each row is a ViewGroup whose child 0 plays and child 2 removes. The expected source
        // comes from Act_Player.trackUri for the same number, so both screens must map a number to
        // the same track, and each removal hides only its own row.
        for (int n = 1; n <= Act_Player.TRACKS; n++) {
            ((android.view.ViewGroup) f.rows[n]).getChildAt(0).performClick();
            assertEquals("row " + n, DataSource.toDataSource(f, Act_Player.trackUri(f, n)), shadowOf(Act_Favorite.mediaPlayer).getDataSource());
            ((android.view.ViewGroup) f.rows[n]).getChildAt(2).performClick();
            assertEquals(View.GONE, f.rows[n].getVisibility());
        }
        assertTrue(f.dbHelper.getMusicIds().isEmpty());
    }

    @Test
    public void playButtonPreparesThenPlaysWithItsNotification() {
        Act_Favorite f = favorite();
        // The progress dialog shows and the controls stay hidden until the 200 ms prepare delay
        // has passed.
        f.trackButton16.performClick();
        Dialog preparing = ShadowDialog.getLatestDialog();
        assertTrue("progress dialog while it prepares", preparing.isShowing());
        assertEquals(View.GONE, f.controlsLayout.getVisibility());
        idle(200);
        assertFalse(preparing.isShowing());
        assertTrue(Act_Favorite.mediaPlayer.isPlaying());
        assertEquals(View.VISIBLE, f.controlsLayout.getVisibility());
        assertEquals(View.GONE, f.loadingLayout.getVisibility());
        // getNextStartedService consumes the recorded start. The later null check relies on this
        // to prove that switching tracks does not start the service again.
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(NotificationService.class.getName(), service.getComponent().getClassName());
        // After 1.5 s the time text floors elapsed time to whole seconds against the 10000 ms
        // duration: 00:01 | 00:10.
        idle(1500);
        assertEquals(10000, f.seekBar.getMax());
        assertEquals("00:01 | 00:10", f.timeText.getText().toString());

        f.item5.performClick();
        f.trackButton1.performClick();
        idle(200);
        assertNull("the service starts once", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());
        // Idling 10 s runs track 1 to its end, which puts the start icon back on the play button.
        idle(10000);
        assertEquals("the end of the track shows it", R.drawable.start_btn, drawable(f.playButton));

        // StopAndClose, called with a null View, clears the static player and stops
        // NotificationService.
        f.StopAndClose(null);
        assertNull(Act_Favorite.mediaPlayer);
        assertEquals(NotificationService.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService().getComponent().getClassName());
    }

    @Test
    public void notificationServiceShowsNowPlaying() {
        NotificationService service = Robolectric.buildService(NotificationService.class).create().get();
        // The service is started directly here. Its text must be the now_playing string, and with
        // no content intent, tapping it opens nothing.
        service.onStartCommand(new Intent(), 0, 1);
        android.app.Notification notification = shadowOf(service).getLastForegroundNotification();
        assertEquals("جاري الإستماع ...", notification.extras.getString(android.app.Notification.EXTRA_TEXT));
        assertNull("no second screen from the notification", notification.contentIntent);
    }

    @Test
    public void sleepTimerStopsAndClosesAndEveryThirdPressShowsTheAd() {
        Act_Favorite f = favorite();
        f.sleepButton.performClick();
        assertTrue(f.optionsDialog.isShowing());
        // After two sleep presses no ad dialog exists yet, although the interstitial is already
        // loaded.
        f.optionsDialog.findViewById(R.id.sleep_add2).performClick();
        f.optionsDialog.findViewById(R.id.sleep_add5).performClick();
        assertNull(f.adDialog);
        assertNotNull(f.interstitialAd);
        // 10200 ms covers the 200 ms prepare and the 10000 ms length, so track 16 has ended before
        // the third press shows the ad.
        f.trackButton16.performClick();
        idle(10200);
        f.optionsDialog.findViewById(R.id.sleep_add2).performClick();
        // The 543000 ms count runs from the third press. Idling 1000 then 541000 ms, 542000 in
        // all, leaves the screen open, and one more second closes it and clears sleepTimerActive.
        assertEquals(543000L, f.sleepTimerMillis);
        assertTrue("third press", f.adDialog.isShowing());
        // One second later the ad dialog is gone and adShowing is false, and the ended track must
        // not be restarted by the dismissal.
        idle(1000);
        assertFalse(f.adDialog.isShowing());
        assertFalse(f.adShowing);
        assertFalse("an ended track stays ended", Act_Favorite.mediaPlayer.isPlaying());
        f.optionsDialog.findViewById(R.id.menu_close).performClick();
        assertFalse(f.optionsDialog.isShowing());
        idle(541000);
        assertFalse(f.isFinishing());
        idle(1000);
        assertTrue(f.isFinishing());
        assertFalse(f.sleepTimerActive);

        Act_Favorite now = favorite();
        // On a fresh screen, sleep_stop puts the start icon on the timer button and finishes the
        // screen once the looper runs.
        now.optionsDialog.findViewById(R.id.sleep_stop).performClick();
        assertEquals(R.drawable.start_btn, drawable(now.timerButton));
        idle(0);
        assertTrue("stop at once", now.isFinishing());
    }

    @Test
    public void moreAppsDialogOpensTheStoreLinks() {
        Act_Favorite f = favorite();
        f.showEntries(null);
        // With link checking on and only a browser handling https, each store entry must fall back
        // to its Play web page.
        Act_PlayerTest.handles("com.example.browser", "https");
        String links = "";
        for (int id : new int[]{R.id.menu_store1, R.id.menu_store2, R.id.menu_store3}) {
            f.entriesDialog.findViewById(id).performClick();
            links += shadowOf(f).getNextStartedActivity().getData() + " ";
        }
        assertEquals("no store app: the web pages", "https://play.google.com/store/apps/details?id=com.example.moreapps.one "
                + "https://play.google.com/store/apps/details?id=com.example.moreapps.two "
                + "https://play.google.com/store/apps/details?id=com.example.moreapps.three ", links);
        f.entriesDialog.findViewById(R.id.menu_close).performClick();
        assertFalse(f.entriesDialog.isShowing());
    }

    @Test
    public void searchShowsTheCursorAndLeavesMatchingSavedRows() {
        Act_Favorite f = favorite();
        // The query matches tracks 1 and 16 but not 96. Row 11 was never saved, so it stays hidden
        // even though it matches.
        f.searchField.performClick();
        assertTrue(f.searchField.isCursorVisible());
        f.searchField.setText("رقم 1");
        assertEquals(View.VISIBLE, f.entry1.getVisibility());
        assertEquals(View.VISIBLE, f.entry16.getVisibility());
        assertEquals(View.GONE, f.trackView96.getVisibility());
        assertEquals("unsaved rows stay hidden", View.GONE, f.entry11.getVisibility());
        // Calling the focus listener with false stands for losing focus, which hides the cursor.
        f.searchField.getOnFocusChangeListener().onFocusChange(f.searchField, false);
        assertFalse(f.searchField.isCursorVisible());
    }

    @Test
    public void backOpensTheExitDialogWhoseEntriesWork() {
        Act_Favorite f = favorite();
        // The instagram entry closes the dialog, so back is pressed again before trying each
        // further entry.
        f.onBackPressed();
        f.exitDialog.findViewById(R.id.menu_instagram).performClick();
        assertEquals("https://www.instagram.com/sample.page/", shadowOf(f).getNextStartedActivity().getData().toString());
        assertFalse(f.exitDialog.isShowing());
        f.onBackPressed();
        f.exitDialog.findViewById(R.id.menu_minimize).performClick();
        assertTrue(shadowOf(f).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
        assertFalse(f.isFinishing());
        f.onBackPressed();
        f.exitDialog.findViewById(R.id.menu_back).performClick();
        assertEquals(Act_Menu.class.getName(), shadowOf(f).getNextStartedActivity().getComponent().getClassName());
        assertTrue(f.isFinishing());

        Act_Favorite other = favorite();
        other.onBackPressed();
        other.exitDialog.findViewById(R.id.menu_exit).performClick();
        assertTrue(other.isFinishing());
        assertNull(shadowOf(other).getNextStartedActivity());
        // Once an app registers the instagram scheme, the same entry resolves to that app instead
        // of the web page. f's dialog is reused after f has finished.
        Act_PlayerTest.handles("com.instagram.android", "instagram");
        f.exitDialog.findViewById(R.id.menu_instagram).performClick();
        assertEquals("com.instagram.android", shadowOf(f).getNextStartedActivity().resolveActivity(f.getPackageManager()).getPackageName());
    }

    @Test
    public void rateEntryLeadsToTheStorePage() {
        Act_Favorite f = favorite();
        // RateNow, called with a null View, opens the market page of the app's own package.
        f.RateNow(null);
        assertEquals("market://details?id=net.evmevo.rap7toun", shadowOf(f).getNextStartedActivity().getData().toString());
    }
}
