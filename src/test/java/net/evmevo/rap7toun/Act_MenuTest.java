/*
 * Robolectric tests of the start menu, Act_Menu, and of the ads setup MyApplication does per
 * process. They cover the entries, the configured date that hides them, the interstitial shown
 * before the track list, the redirect when no favourites exist, and store, share and privacy
 * actions that depend on the network and on hasPlayStore. They also cover the exit dialog and the
 * app-open ad. Local helpers build a set-up menu, advance the main looper, take the next started
 * intent and fake the active network's transport. Some dialog views are found by fixed numeric
 * IDs.
 */
package net.evmevo.rap7toun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import app.favorite.click.MusicDatabaseHelper;

import com.google.android.gms.internal.ads.Ma;

import java.time.Duration;

import music.MusicItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class Act_MenuTest {
    private static Act_Menu menu() {
        return Robolectric.buildActivity(Act_Menu.class).setup().get();
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static Intent next(Act_Menu menu) {
        // Each call consumes one recorded intent and returns null when none is left.
        return shadowOf(menu).getNextStartedActivity();
    }

    /**
     * Gives the active network capabilities with only this transport. The tests below show Wi-Fi
     * and cellular counting as online and Bluetooth as offline.
     */
    private static void setNetwork(int transport) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addTransportType(transport);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), capabilities);
    }

    @Test
    public void opensWithItsEntriesAndLoadsItsAds() {
        Act_Menu menu = menu();
        assertEquals(View.VISIBLE, menu.layoutPlayer.getVisibility());
        assertEquals(View.VISIBLE, menu.layoutFavorite.getVisibility());
        assertNotNull(menu.coverImage.getDrawable());
        assertNotNull("native ad reaches nativeAd", menu.nativeAd);
        assertNotNull("interstitial reaches interstitialAd", menu.interstitialAd);
    }

    @Test
    public void configuredDateHidesEntriesAndCoverOpensDemo() throws Exception {
        ActivityController<Act_Menu> controller = Robolectric.buildActivity(Act_Menu.class);
        Act_Menu menu = controller.get();
        // The day, month and year fields are set before setup() so creation sees them. getField
        // finds only public fields, so these must stay public.
        for (String[] field : new String[][]{{"todayDay", "12"}, {"todayMonth", "3"}, {"todayYear", "2021"}}) {
            java.lang.reflect.Field f = Act_Menu.class.getField(field[0]);
            f.setAccessible(true);
            f.setInt(menu, Integer.parseInt(field[1]));
        }
        controller.setup();
        assertEquals(View.GONE, menu.layoutPlayer.getVisibility());
        assertEquals(View.GONE, menu.layoutFavorite.getVisibility());
        // With the date matched, tapping the cover opens Act_Startup and finishes the menu.
        menu.coverImage.performClick();
        assertEquals(Act_Startup.class.getName(), next(menu).getComponent().getClassName());
        assertTrue(menu.isFinishing());
    }

    @Test
    public void playerEntryShowsTheInterstitialThenOpensTheList() {
        Act_Menu menu = menu();
        new MusicDatabaseHelper(menu).saveMusic(new MusicItem(3));
        // With a saved track, the loading dialog is up 300 ms after the tap. About a second later
        // it is gone and Act_Player has started.
        menu.layoutPlayer.performClick();
        idle(300);
        Dialog loading = menu.progressDialog;
        assertTrue("loading dialog while the ad comes", loading.isShowing());
        idle(1000);
        assertFalse(loading.isShowing());
        assertEquals(Act_Player.class.getName(), next(menu).getComponent().getClassName());
    }

    @Test
    public void favoritesEntryOpensFavoritesOrTheListWhenEmpty() {
        Act_Menu menu = menu();
        // With interstitialAd cleared, navigation shows after 300 ms. An empty favourites table
        // gives a toast and opens Act_Player instead.
        menu.interstitialAd = null;
        menu.layoutFavorite.performClick();
        idle(300);
        assertEquals("قائمتك المفضلة فارغة .. توجيه لقائمة الأغاني", ShadowToast.getTextOfLatestToast());
        assertEquals(Act_Player.class.getName(), next(menu).getComponent().getClassName());

        new MusicDatabaseHelper(menu).saveMusic(new MusicItem(7));
        // A second menu is needed because the first has already navigated, and saved track 7 now
        // leads to Act_Favorite.
        Act_Menu second = menu();
        second.interstitialAd = null;
        second.layoutFavorite.performClick();
        idle(300);
        assertEquals(Act_Favorite.class.getName(), next(second).getComponent().getClassName());
    }

    @Test
    public void storeEntriesOpenStorePagesOrTheNoticeWithoutNetwork() {
        setNetwork(NetworkCapabilities.TRANSPORT_WIFI);
        Act_Menu menu = menu();
        // On Wi-Fi, MoreApps opens the market search link and ShareApp the market details link.
        // Setting hasPlayStore switches ShareApp to the web page.
        menu.MoreApps(null);
        assertEquals("market://search?q=pub:sample.developer", next(menu).getData().toString());
        menu.ShareApp(null);
        assertEquals("market://details?id=net.evmevo.rap7toun", next(menu).getData().toString());
        menu.hasPlayStore = true;
        menu.ShareApp(null);
        assertEquals("https://play.google.com/store/apps/details?id=net.evmevo.rap7toun", next(menu).getData().toString());
        menu.hasPlayStore = false;
        // With link checking on and only a browser for https, MoreApps and ShareApp both fall back
        // to web pages.
        Act_PlayerTest.handles("com.example.browser", "https");
        menu.MoreApps(null);
        assertEquals("no store app: the web page", "https://play.google.com/store/apps/developer?id=sample.developer", next(menu).getData().toString());
        menu.ShareApp(null);
        assertEquals("https://play.google.com/store/apps/details?id=net.evmevo.rap7toun", next(menu).getData().toString());

        // Bluetooth only counts as offline: nothing starts, a toast asks for internet, and no
        // privacy WebView is created.
        setNetwork(NetworkCapabilities.TRANSPORT_BLUETOOTH);
        menu.MoreApps(null);
        assertNull(next(menu));
        assertEquals("عليك تفعيل خدمة الانترنت للمواصلة", ShadowToast.getTextOfLatestToast());
        // Clearing toasts makes the next check prove that onPrivacyTap showed its own toast.
        ShadowToast.reset();
        menu.onPrivacyTap(null);
        assertEquals("عليك تفعيل خدمة الانترنت للمواصلة", ShadowToast.getTextOfLatestToast());
        assertNull(menu.privacyWebView);
    }

    @Test
    public void privacyDialogShowsThePolicyAndCloses() {
        setNetwork(NetworkCapabilities.TRANSPORT_CELLULAR);
        Act_Menu menu = menu();
        menu.onPrivacyTap(null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The policy HTML must be loaded with its placeholder already replaced.
        String html = shadowOf((WebView) dialog.findViewById(2131297175)).getLastLoadDataWithBaseURL().data;
        assertTrue(html.contains("يحترم تطبيق أغاني الراب خصوصيتك"));
        assertFalse(html.contains("{{MY_PLACEHOLDER}}"));
        dialog.findViewById(2131296490).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void backOpensTheExitDialogWhoseEntriesWork() {
        Act_Menu menu = menu();
        menu.onBackPressed();
        assertTrue(menu.exitDialog.isShowing());
        assertFalse(menu.isFinishing());
        // This entry opens the market page while the screen stays. The entry tried next closes the
        // dialog and finishes the menu.
        menu.exitDialog.findViewById(2131296493).performClick();
        assertEquals("market://details?id=net.evmevo.rap7toun", next(menu).getData().toString());
        menu.onBackPressed();
        menu.exitDialog.findViewById(2131296498).performClick();
        assertFalse(menu.exitDialog.isShowing());
        assertTrue(menu.isFinishing());
    }

    @Test
    public void exitDialogSharesTheStoreLink() {
        Act_Menu menu = menu();
        menu.onBackPressed();
        // The share entry wraps an ACTION_SEND of the plain-text store web link in a chooser and
        // closes the dialog.
        menu.exitDialog.findViewById(2131296497).performClick();
        Intent chooser = next(menu);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals("https://play.google.com/store/apps/details?id=net.evmevo.rap7toun", share.getStringExtra(Intent.EXTRA_TEXT));
        assertFalse(menu.exitDialog.isShowing());
    }

    @Test
    public void showInterstitialShowsALoadedAdOrLoadsOne() {
        Act_Menu menu = menu();
        Ma shown = menu.interstitialAd;
        boolean[] showed = new boolean[1];
        // The listener on the loaded ad records whether showInterstitial showed it during the
        // call.
        shown.setListener(new ads.AdDisplayCallback() {
            @Override
            public void onAdShowed() {
                showed[0] = true;
            }
        });
        Act_Menu.showInterstitial(menu);
        assertTrue(showed[0]);
        // With no ad held, showInterstitial starts a load. Once the looper runs, a new ad object
        // different from the first is stored.
        menu.interstitialAd = null;
        Act_Menu.showInterstitial(menu);
        idle(0);
        assertNotNull("ActivityCallback 1", menu.interstitialAd);
        assertFalse(shown == menu.interstitialAd);
    }

    @Test
    public void appStartsTheAdsAndShowsTheAppOpenAdOnTheNextStart() {
        // The application object exists before each test, so its onCreate has already set up the
        // ad client and logged the Audience Network start.
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        assertNotNull(advertising.AdListener.client);
        Act_Menu first = menu();
        assertEquals("Initialized", org.robolectric.shadows.ShadowLog.getLogsForTag("FBAudienceNetwork").get(0).msg);
        assertNotNull("app-open ad loaded on the first start", app.appOpenManager.appOpenAd);
        assertTrue(app.appOpenManager.loadTime > 0);
        // Starting a second menu shows the app-open ad loaded on the first start. After the looper
        // runs, the flag is cleared and the ad is consumed.
        Robolectric.buildActivity(Act_Menu.class).create().start();
        assertTrue("showing", app.appOpenManager.isShowingAd);
        idle(0);
        assertFalse(app.appOpenManager.isShowingAd);
        assertNull(app.appOpenManager.appOpenAd);
        assertSame(app, first.getApplication());
    }
}
