/*
 * Robolectric tests of the startup screen Act_Startup. Each test builds a fresh resumed activity
 * through startup(), drives it by clicking views or dialog buttons, moves the main looper on with
 * idle() from Act_PlayerTest, and then checks fields, drawables, started intents, preferences and
 * shadows. The rating tests share the "rate_prefs" file and its "session" counter, and they set
 * the counter before building an activity so the count on the next opening is known.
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

import android.app.AppOpsManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.RingtoneManager;
import android.os.Process;
import android.provider.Settings;
import android.widget.TextView;
import android.widget.Toast;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class Act_StartupTest {
    /**
     * Permission that the ringtone flow asks for first; the write-settings test grants it up front
     * so the flow goes on to the settings step.
     */
    private static final String STORAGE = "android.permission.WRITE_EXTERNAL_STORAGE";

    @Before
    public void decoder() {
        // Every data source reports a 10000 ms duration with no preparation delay, so the demo
        // tracks play and can be timed by idling without real audio.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(10000, 0));
    }

    private static Act_Startup startup() {
        // setup() takes the activity through create, start, post-create, resume and visible, so
        // views and dialogs can be clicked at once.
        return Robolectric.buildActivity(Act_Startup.class).setup().get();
    }

    @Test
    public void demoTracksPlayOneAtATime() {
        Act_Startup s = startup();
        // Starting track 3 while track 1 plays must stop track 1: its icon goes back to idle and
        // playingTrack holds 3.
        s.pairedItem1.performClick();
        s.pairedItem3.performClick();
        assertEquals(R.drawable.track_idle, drawable(s.pairedExtra1));
        assertEquals(R.drawable.track_playing, drawable(s.pairedExtra3));
        assertEquals(3, s.playingTrack);
        // After 1500 ms the time text shows whole seconds, 00:01, against the 10-second duration
        // set in decoder().
        idle(1500);
        assertEquals("00:01 / 00:10", s.timeText.getText().toString());
        // 1500 + 9000 = 10500 ms passes the 10000 ms duration, so track 3 has ended.
        idle(9000);
        assertEquals("the end of the track shows it", R.drawable.track_idle, drawable(s.pairedExtra3));
    }

    /** A device's text toast at target SDK 29 has its own view; Robolectric's has none. */
    @Implements(Toast.class)
    public static class DeviceToast extends ShadowToast {
        /**
         * Builds the toast as Robolectric does, then attaches a TextView with the id
         * android.R.id.message that holds the text, so code looking up that view finds it.
         */
        @Implementation
        protected static Toast makeText(Context context, CharSequence text, int duration) {
            Toast toast = ShadowToast.makeText(context, text, duration);
            TextView view = new TextView(context);
            view.setId(android.R.id.message);
            view.setText(text);
            toast.setView(view);
            return toast;
        }
    }

    @Test
    @Config(shadows = DeviceToast.class)
    public void ringtoneAsksForStoragePermissionWithItsRationale() {
        Act_Startup s = startup();
        s.onRingtoneTap(null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The rationale flag is set after the dialog shows but before Allow is clicked, so it is
        // read when the click is handled.
        shadowOf(s.getPackageManager()).setShouldShowRequestPermissionRationale(STORAGE, true);
        dialog.findViewById(R.id.ring_allow).performClick();
        assertEquals(STORAGE, shadowOf(s).getLastRequestedPermission().requestedPermissions[0]);
        assertEquals("the rationale toast", 1, ShadowToast.shownToastCount());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void ringtoneAsksForSettingsPermissionThenSetsTheTone() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        AppOpsManager appOps = RuntimeEnvironment.getApplication().getSystemService(AppOpsManager.class);
        // MODE_ERRORED denies WRITE_SETTINGS, so the first Allow must open the system page for
        // this package and not set a tone.
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), "net.evmevo.rap7toun", AppOpsManager.MODE_ERRORED);
        Act_Startup s = startup();
        s.onRingtoneTap(null);
        Dialog settings = ShadowDialog.getLatestDialog();
        settings.findViewById(R.id.ring_allow).performClick();
        Intent page = shadowOf(s).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, page.getAction());
        assertEquals("package:net.evmevo.rap7toun", page.getDataString());

        // With WRITE_SETTINGS now allowed, the next tap leads to the dialog of tone types.
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), "net.evmevo.rap7toun", AppOpsManager.MODE_ALLOWED);
        // A track is picked before the tap; the tone written afterwards is checked by its byte
        // count, 8044.
        s.pairedItem2.performClick();
        s.onRingtoneTap(null);
        Dialog types = ShadowDialog.getLatestDialog();
        types.findViewById(R.id.ring_notification).performClick();
        assertFalse(types.isShowing());
        assertEquals(RingtoneManager.TYPE_NOTIFICATION, s.ringtoneType);
        android.net.Uri tone = RingtoneManager.getActualDefaultRingtoneUri(s, RingtoneManager.TYPE_NOTIFICATION);
        try (java.io.InputStream in = s.getContentResolver().openInputStream(tone)) {
            assertEquals("the track is copied out", 8044, in.readAllBytes().length);
        }
        // Only the chosen type is set, so the alarm tone stays unset.
        assertNull(RingtoneManager.getActualDefaultRingtoneUri(s, RingtoneManager.TYPE_ALARM));
    }

    @Test
    public void sleepTimerStopsAndClosesAndEveryThirdPressShowsTheAd() {
        Act_Startup s = startup();
        s.findViewById(R.id.sleep_add2).performClick();
        s.findViewById(R.id.sleep_add5).performClick();
        // The first two presses show no loading dialog while an interstitial is already loaded;
        // the third press is the one that shows it.
        assertNull(s.loadingDialog);
        assertNotNull(s.interstitialAd);
        s.findViewById(R.id.sleep_add2).performClick();
        assertEquals(543000L, s.sleepTimerMillis);
        assertTrue(s.loadingDialog.isShowing());
        // After 1000 ms the loading dialog has closed, and because the interstitial dismisses
        // itself on the main looper, adShowing is false again.
        idle(1000);
        assertFalse(s.loadingDialog.isShowing());
        assertFalse(s.adShowing);
        // 1000 + 541000 = 542000 ms is still short of 543000, so the activity is not finishing;
        // the next 1000 ms reaches the timer's end.
        idle(541000);
        assertFalse(s.isFinishing());
        idle(1000);
        assertTrue(s.isFinishing());

        Act_Startup now = startup();
        // Stop ends playback at once: the icon switches to pause, and the activity finishes as
        // soon as the queued work runs.
        now.findViewById(R.id.sleep_stop).performClick();
        assertEquals(R.drawable.pause, drawable(now.playPauseIcon));
        idle(0);
        assertTrue("stop at once", now.isFinishing());
    }

    @Test
    public void ratePromptEveryThirdSession() {
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("rate_prefs", 0);
        // The stored count is 2, so this opening makes it 3, and the rate dialog shows after 1000
        // ms.
        prefs.edit().putInt("session", 2).commit();
        Act_Startup s = startup();
        idle(1000);
        assertTrue("session 3", s.rateDialog.isShowing());
        s.rateDialog.findViewById(R.id.Btn_later).performClick();
        assertFalse(s.rateDialog.isShowing());
        // After Later the count reads 4, so the next opening counts as 5, which shows no dialog.
        assertEquals(4, prefs.getInt("session", 0));

        Act_Startup five = startup();
        idle(1000);
        assertFalse("session 5", five.rateDialog.isShowing());

        Act_Startup six = startup();
        idle(1000);
        six.rateDialog.findViewById(R.id.Btn_rate).performClick();
        // After Rate the count reads 201, and the store page for the package is opened.
        assertEquals(201, prefs.getInt("session", 0));
        assertEquals("market://details?id=net.evmevo.rap7toun", shadowOf(six).getNextStartedActivity().getDataString());

        prefs.edit().putInt("session", 8).commit();
        // pause() leaves this activity in the background at session 9, and the dialog must stay
        // hidden.
        Act_Startup hidden = Robolectric.buildActivity(Act_Startup.class).setup().pause().get();
        idle(1000);
        assertFalse("not while the screen is away", hidden.rateDialog.isShowing());
    }

    @Test
    public void eachOpeningOfTheDemoOrTheListCountsASession() {
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("rate_prefs", 0);
        // Each screen opened adds one, from 452 to 453 on the demo and 454 on the list, and both
        // openings show the rate dialog.
        prefs.edit().putInt("session", 452).commit();
        Act_Startup demo = startup();
        idle(1000);
        assertTrue("453 on the demo", demo.rateDialog.isShowing());
        Act_Player list = Robolectric.buildActivity(Act_Player.class).setup().get();
        idle(1000);
        assertTrue("454 on the list", list.rateDialog.isShowing());
        assertEquals(454, prefs.getInt("session", 0));
    }

    @Test
    public void infoAndMenuDialogsWork() {
        Act_Startup s = startup();
        s.showInfo(null);
        s.infoDialog.findViewById(R.id.menu_close).performClick();
        assertFalse(s.infoDialog.isShowing());

        // Back shows the menu dialog and does not leave the screen; Minimize starts the home
        // screen.
        s.onBackPressed();
        s.menuDialog.findViewById(R.id.menu_minimize).performClick();
        assertTrue(shadowOf(s).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
        s.onBackPressed();
        // Back from the menu starts Act_Menu and finishes this screen.
        s.menuDialog.findViewById(R.id.menu_back).performClick();
        assertEquals(Act_Menu.class.getName(), shadowOf(s).getNextStartedActivity().getComponent().getClassName());
        assertTrue(s.isFinishing());

        Act_Startup other = startup();
        other.onBackPressed();
        other.menuDialog.findViewById(R.id.menu_exit).performClick();
        assertTrue(other.isFinishing());
        assertNull(shadowOf(other).getNextStartedActivity());
        // Exit finishes without starting anything; openMainScreen is then called directly to check
        // that it still starts Act_Menu.
        other.openMainScreen();
        assertEquals(Act_Menu.class.getName(), shadowOf(other).getNextStartedActivity().getComponent().getClassName());
    }
}
