/*
 * Robolectric tests of the track list, Act_Player, plus helpers shared with Act_FavoriteTest. idle
 * advances the main looper, drawable reads the resource ID an ImageView's drawable came from, and
 * handles registers a fake app for one link scheme. The tests cover playing rows with the seek bar
 * and scrolling, and saving favourites with the hearts. They also cover the sleep timer and its
 * eighth-press interstitial, search, the back menu and its links, and the rate prompt driven by a
 * session count in shared preferences.
 */
package net.evmevo.rap7toun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import app.favorite.click.MusicDatabaseHelper;

import java.time.Duration;

import music.MusicItem;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class Act_PlayerTest {
    /**
     * The zero second argument is the prepare delay, so a tapped row plays at once, unlike the 200
     * ms used for the favourites screen.
     */
    @Before
    public void decoder() {
        // The device's decoder: every track lasts 10 seconds.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(10000, 0));
    }

    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Comparing the ID the drawable was created from lets assertions use R.drawable constants
     * rather than pixels.
     */
    static int drawable(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    /**
     * On a device that checks its links, the given package's activity opens those of one scheme.
     */
    static void handles(String packageName, String scheme) {
        Application app = RuntimeEnvironment.getApplication();
        // With checkActivities on, starting an intent that no activity resolves fails, so the code
        // under test must fall back. The filter makes this package's Open activity the only match
        // for VIEW intents of the scheme.
        shadowOf(app).checkActivities(true);
        ComponentName opener = new ComponentName(packageName, packageName + ".Open");
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme(scheme);
        // The activity is registered before its filter is attached to it.
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(opener);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(opener, filter);
    }

    private static Act_Player player() {
        return Robolectric.buildActivity(Act_Player.class).setup().get();
    }

    @Test
    public void tappingARowPlaysItsTrackAndTheBarFollows() {
        Act_Player p = player();
        // Playing pair 5 switches its second view to the playing icon. Tapping row 100 afterwards
        // must put pair 5 back to idle.
        p.pairFirst5.performClick();
        MediaPlayer first = p.mediaPlayer;
        assertTrue(first.isPlaying());
        assertEquals(R.drawable.track_playing, drawable(p.pairSecond5));
        p.pairedItem100.performClick();
        assertEquals("the track before stops", R.drawable.track_idle, drawable(p.pairSecond5));
        assertEquals(R.drawable.track_playing, drawable(p.pairedExtra100));
        assertTrue(p.mediaPlayer.isPlaying());
        // At 1.5 s the seek bar's max is the 10000 ms duration and the time text floors to 00:01.
        idle(1500);
        assertEquals(10000, p.seekBar.getMax());
        assertEquals("00:01 | 00:10", p.timeText.getText().toString());
        // The scroll centres the row: scrollY = (top + bottom - height) / 2. For example, a row
        // from 900 to 1000 in an 800-high view gives (900 + 1000 - 800) / 2 = 550.
        int top = p.pairedItem100.getTop(), bottom = p.pairedItem100.getBottom();
        assertEquals("the row is centred", (top + bottom - p.scrollView.getHeight()) / 2, p.scrollView.getScrollY());

        // A user seek to 7000 ms takes effect once the looper runs. 3100 ms more passes the 10000
        // ms end, so the row's icon returns to idle.
        shadowOf(p.seekBar).getOnSeekBarChangeListener().onProgressChanged(p.seekBar, 7000, true);
        idle(0);
        assertEquals(7000, p.mediaPlayer.getCurrentPosition());
        idle(3100);
        assertEquals("the end of the track shows it stopped", R.drawable.track_idle, drawable(p.pairedExtra100));
    }

    @Test
    public void everyRowAndHeartServesItsOwnTrack() {
        Act_Player p = player();
        // Each row plays and each heart saves its own number. A final count of TRACKS saved IDs
        // shows that no two rows share a number.
        for (int n = 1; n <= Act_Player.TRACKS; n++) {
            p.rows[n].performClick();
            assertEquals("row " + n, R.drawable.track_playing, drawable(p.icons[n]));
            p.hearts[n].performClick();
            assertTrue("heart " + n, p.dbHelper.isMusicSaved(n));
        }
        assertEquals(Act_Player.TRACKS, p.dbHelper.getMusicIds().size());
    }

    @Test
    public void heartsSaveAndRemoveFavourites() {
        // Track 66 is saved before the screen is built, so its heart starts on while 81's starts
        // off.
        new MusicDatabaseHelper(Robolectric.buildActivity(Act_Menu.class).get()).saveMusic(new MusicItem(66));
        Act_Player p = player();
        assertEquals(R.drawable.heart_on, drawable(p.item66));
        assertEquals(R.drawable.heart_off, drawable(p.option81));
        p.option81.performClick();
        assertTrue(p.dbHelper.isMusicSaved(81));
        assertEquals(R.drawable.heart_on, drawable(p.option81));
        p.item66.performClick();
        assertFalse(p.dbHelper.isMusicSaved(66));
        assertEquals(R.drawable.heart_off, drawable(p.item66));
    }

    @Test
    public void sleepTimerStopsAndClosesTheScreen() {
        Act_Player p = player();
        p.pairFirst1.performClick();
        // Pressing add2 then add5 gives 422000 ms. Idling 421000 ms leaves the screen open, and
        // one more second finishes it, releases the player and clears sleepTimerRunning.
        p.findViewById(R.id.sleep_add2).performClick();
        p.findViewById(R.id.sleep_add5).performClick();
        assertEquals(422000L, p.sleepTimerMillis);
        idle(421000);
        assertFalse(p.isFinishing());
        idle(1000);
        assertTrue(p.isFinishing());
        assertNull(p.mediaPlayer);
        assertFalse(p.sleepTimerRunning);

        Act_Player now = player();
        now.findViewById(R.id.sleep_add2).performClick();
        // On a fresh screen, sleep_stop finishes it as soon as the looper runs.
        now.findViewById(R.id.sleep_stop).performClick();
        idle(0);
        assertTrue("stop at once", now.isFinishing());
    }

    @Test
    public void everyEighthTimerPressShowsTheInterstitial() {
        Act_Player p = player();
        p.pairFirst1.performClick();
        // Seven presses show no ad while the interstitial is loaded. The eighth press, add2, shows
        // the ad dialog.
        for (int i = 0; i < 7; i++) {
            p.findViewById(R.id.sleep_stop).performClick();
        }
        assertNull(p.adDialog);
        assertNotNull(p.interstitialAd);
        p.findViewById(R.id.sleep_add2).performClick();
        assertTrue(p.adDialog.isShowing());
        // Pausing during the ad checks that dismissing it resumes playback.
        p.mediaPlayer.pause();
        idle(1000);
        assertFalse(p.adDialog.isShowing());
        assertFalse("dismissed", p.adPending);
        assertTrue("playback goes on after the ad", p.mediaPlayer.isPlaying());
        // After 10 s the track has ended. Eight more presses bring the ad back, and the ended
        // track must not restart afterwards.
        idle(10000);
        for (int i = 0; i < 8; i++) {
            p.findViewById(i < 7 ? R.id.sleep_stop : R.id.sleep_add2).performClick();
        }
        idle(1000);
        assertFalse("an ended track stays ended", p.mediaPlayer.isPlaying());
    }

    @Test
    public void searchShowsTheCursorAndLeavesMatchingRows() {
        Act_Player p = player();
        assertFalse(p.searchField.isCursorVisible());
        p.searchField.performClick();
        assertTrue(p.searchField.isCursorVisible());
        // The query matches rows 11 and 110 but not 12. Clearing the text shows every row again.
        p.searchField.setText("رقم 11");
        assertEquals(View.VISIBLE, p.pairFirst11.getVisibility());
        assertEquals(View.VISIBLE, p.pairFirst110.getVisibility());
        assertEquals(View.GONE, p.pairFirst12.getVisibility());
        p.searchField.setText("");
        assertEquals(View.VISIBLE, p.pairFirst12.getVisibility());
        // Focus moves to a row before the listener is called with false, which hides the cursor.
        p.searchField.requestFocus();
        p.pairFirst1.requestFocus();
        p.searchField.getOnFocusChangeListener().onFocusChange(p.searchField, false);
        assertFalse(p.searchField.isCursorVisible());
    }

    @Test
    public void backOpensTheMenuDialogWhoseEntriesWork() {
        Act_Player p = player();
        p.onBackPressed();
        assertTrue(p.menuDialog.isShowing());
        p.menuDialog.findViewById(R.id.menu_close).performClick();
        assertFalse(p.menuDialog.isShowing());
        p.onBackPressed();
        p.menuDialog.findViewById(R.id.menu_cancel).performClick();
        assertFalse(p.menuDialog.isShowing());

        // Minimise sends a HOME intent and keeps playing. Back releases the player, opens Act_Menu
        // and finishes.
        p.pairFirst2.performClick();
        p.menuDialog.findViewById(R.id.menu_minimize).performClick();
        assertTrue(shadowOf(p).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
        assertTrue("minimising keeps playing", p.mediaPlayer.isPlaying());
        p.menuDialog.findViewById(R.id.menu_back).performClick();
        assertEquals(Act_Menu.class.getName(), shadowOf(p).getNextStartedActivity().getComponent().getClassName());
        assertNull(p.mediaPlayer);
        assertTrue(p.isFinishing());

        Act_Player other = player();
        // Exit finishes the screen without starting any activity.
        other.menuDialog.findViewById(R.id.menu_exit).performClick();
        assertTrue(other.isFinishing());
        assertNull(shadowOf(other).getNextStartedActivity());
        // With link checking on and only a browser for https, the instagram and store entries open
        // web pages.
        handles("com.example.browser", "https");
        String[] links = new String[4];
        int[] ids = {R.id.menu_instagram, R.id.menu_store1, R.id.menu_store2, R.id.menu_store3};
        for (int i = 0; i < ids.length; i++) {
            p.menuDialog.findViewById(ids[i]).performClick();
            links[i] = shadowOf(p).getNextStartedActivity().getData().toString();
        }
        assertEquals("https://www.instagram.com/sample.creator/", links[0]);
        assertEquals("no store app: the web page, of the same app as the favourites' label",
                "https://play.google.com/store/apps/details?id=com.example.moreapps.one", links[1]);
        assertEquals("https://play.google.com/store/apps/details?id=com.example.moreapps.two", links[2]);
        assertEquals("https://play.google.com/store/apps/details?id=com.example.moreapps.three", links[3]);
        // Once an app registers the instagram scheme, the same entry resolves to that app.
        handles("com.instagram.android", "instagram");
        p.menuDialog.findViewById(R.id.menu_instagram).performClick();
        assertEquals("com.instagram.android", shadowOf(p).getNextStartedActivity().resolveActivity(p.getPackageManager()).getPackageName());
    }

    /**
     * Each player() call counts a session: the first shows no prompt and the second does. Link 2
     * closes it and leaves the stored count at 3. On the next screen, link 1 stores 201 and opens
     * the market page.
     */
    @Test
    public void ratePromptFollowsTheSessionCount() {
        Act_Player odd = player();
        idle(1000);
        assertFalse("session 1 shows none", odd.rateDialog.isShowing());

        Act_Player p = player();
        idle(1000);
        Dialog rate = ShadowDialog.getLatestDialog();
        assertTrue("session 2 shows the prompt", rate.isShowing());
        rate.findViewById(R.id.rateus_link2).performClick();
        assertFalse(rate.isShowing());
        assertEquals(3, p.getSharedPreferences(p.prefsName, 0).getInt("session", 0));

        Act_Player even = player();
        idle(1000);
        even.rateDialog.findViewById(R.id.rateus_link1).performClick();
        assertEquals(201, even.getSharedPreferences(even.prefsName, 0).getInt("session", 0));
        assertEquals("market://details?id=net.evmevo.rap7toun", shadowOf(even).getNextStartedActivity().getData().toString());
    }
}
