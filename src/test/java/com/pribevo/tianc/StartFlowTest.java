/*
 * These tests drive the start screens under Robolectric: StartActivity's consent dialog, then
 * LauncherActivity's config fetch from a MockWebServer that RxHttp points at. Before each test,
 * the static ad settings in AdConfig and AdActivity are reset so every test starts from the same
 * values. Launch tests queue the config answer first; launch() waits for the first request, and
 * assertMainOpened waits for the launcher to finish. nextStarted takes recorded intents one at a
 * time, in order, so each call consumes one started screen.
 */
package com.pribevo.tianc;

import static com.pribevo.tianc.TestSupport.nextStarted;
import static com.pribevo.tianc.TestSupport.open;
import static com.pribevo.tianc.TestSupport.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.pribevo.tianc.activty.LauncherActivity;
import com.pribevo.tianc.activty.PrivacyActivity;
import com.pribevo.tianc.activty.StartActivity;
import com.pribevo.tianc.ad.AdActivity;
import com.pribevo.tianc.ad.AdConfig;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import rxhttp.wrapper.param.RxHttp;

/**
 * The start as a user meets it: the consent dialog, then the launcher's config fetch, its rules
 * and retries, the splash ad and the main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class StartFlowTest {
    private final MockWebServer server = new MockWebServer();

    @Before
    public void setUp() throws Exception {
        // This sets the video, dialog, banner and feed ids but not the app or splash id, which
        // tests set themselves when they matter.
        TestSupport.ads(true);
        server.start();
        RxHttp.setDomain(server.url("/").toString());
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void consentDeclinedThenAgreedThenRemembered() {
        // On the first open, declining consent must finish the screen without starting any other.
        StartActivity first = open(StartActivity.class);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btnDisagree).performClick();
        assertTrue(first.isFinishing());
        assertNull(nextStarted());

        // Consent was never given, so the dialog shows again.
        open(StartActivity.class);
        dialog = ShadowDialog.getLatestDialog();
        // the links in the text open the two rule pages
        TextView content = dialog.findViewById(R.id.tvContent);
        Spanned text = (Spanned) content.getText();
        String[] titles = {"《用户协议》", "《隐私政策》"};
        int[] types = {PrivacyActivity.ShowUserAgreement, PrivacyActivity.ShowPolicy};
        for (int i = 0; i < 2; i++) {
            // The span is found at the first character of each title, and its click must start
            // PrivacyActivity with the matching type extra.
            int at = text.toString().indexOf(titles[i]);
            text.getSpans(at, at + 1, ClickableSpan.class)[0].onClick(content);
            assertEquals(types[i], nextStarted().getIntExtra("type", -1));
        }
        dialog.findViewById(R.id.btnAgree).performClick();
        assertEquals(LauncherActivity.class.getName(), nextStarted().getComponent().getClassName());

        // Consent is now remembered, so the launcher starts at once and no dialog is left showing.
        StartActivity later = open(StartActivity.class);
        assertEquals(LauncherActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(later.isFinishing());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    private LauncherActivity launch() throws InterruptedException {
        LauncherActivity launcher = open(LauncherActivity.class);
        // Waiting for the request guarantees the fetch has begun before a test reads the request
        // or the server's count.
        until(() -> server.getRequestCount() > 0);
        return launcher;
    }

    private static void assertMainOpened(LauncherActivity launcher) throws InterruptedException {
        // The launcher finishes only after it has started its next screen, so the next recorded
        // intent is checked right after.
        until(launcher::isFinishing);
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void configWithAdsOnStoresIdsAndShowsSplashBeforeMain() throws Exception {
        // The test expects appName, huawei, vivo, xiaomi, oppo and three to become the app,
        // splash, video, dialog, banner and feed ids, vacation 1 to read back as 2, and baidu "5"
        // to set AdDelay to 5 minutes.
        server.enqueue(new MockResponse().setBody("{\"code\":200,\"closeAd\":0,\"vacation\":1,\"obj\":{"
                + "\"appName\":\"app9\",\"huawei\":\"s9\",\"vivo\":\"v9\",\"xiaomi\":\"d9\",\"oppo\":\"b9\","
                + "\"three\":\"f9\",\"status\":\"1\",\"meizu\":\"2\",\"baidu\":\"5\"}}"));
        LauncherActivity launcher = launch();
        // With no stored app id, the package name is sent as the key.
        assertEquals("key=com.pribevo.tianc", server.takeRequest().getBody().readUtf8());
        // Exactly one blank ad must appear, inside the splash container.
        until(() -> TestSupport.ads(launcher.findViewById(R.id.splash_container)) == 1);

        assertEquals("app9", AdConfig.getAdAppId());
        assertEquals("s9", AdConfig.getSplashCodeId());
        assertEquals("v9", AdConfig.getVideoCodeId());
        assertEquals("d9", AdConfig.getDialogCodeId());
        assertEquals("b9", AdConfig.getBannerCodeId());
        assertEquals("f9", AdConfig.getFeedCodeId());
        assertFalse(AdConfig.adDisable);
        assertEquals(2, AdConfig.vacation);
        assertEquals(5 * 60 * 1000, AdActivity.AdDelay);
        // While the splash shows, no screen has been started yet.
        assertNull(nextStarted());

        // Running the main looper for 5000 ms passes the stub splash's 3000 ms countdown, which
        // closes the ad and lets the launcher go on to MainActivity.
        TestSupport.idleFor(5000);
        assertMainOpened(launcher);
    }

    @Test
    public void closeAdTurnsAdsOffAndMainOpensWithoutSplash() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"code\":200,\"closeAd\":1,\"obj\":{\"huawei\":\"s9\",\"status\":\"0\",\"vivo\":\"1\"}}"));
        LauncherActivity launcher = launch();
        assertMainOpened(launcher);
        assertTrue(AdConfig.adDisable);
        assertEquals(0, AdConfig.vacation);
        // The whole window is searched, so no ad view may be anywhere.
        assertEquals(0, TestSupport.ads(launcher.getWindow().getDecorView()));
    }

    @Test
    public void emptySplashIdRunsWithNoSplash() throws Exception {
        // The "x" for baidu is not a number, and AdDelay is expected to stay at the 60 000 ms
        // reset value.
        server.enqueue(new MockResponse().setBody("{\"code\":200,\"closeAd\":0,\"obj\":{\"huawei\":\"\",\"baidu\":\"x\"}}"));
        assertMainOpened(launch());
        assertTrue(AdConfig.adDisable);
        assertEquals(60 * 1000, AdActivity.AdDelay);
    }

    @Test
    public void failedFetchIsTriedThreeTimesThenMainOpens() throws Exception {
        // Four failures are queued while three requests are expected, so the unused fourth shows
        // that no further try is made.
        for (int i = 0; i < 4; i++) {
            server.enqueue(new MockResponse().setResponseCode(500));
        }
        assertMainOpened(launch());
        assertEquals(3, server.getRequestCount());
    }

    @Test
    public void storedConfigIsQueriedByAppIdAndKeepsStoredIds() throws Exception {
        // Stored ids are set before launch: the request must use the stored app id, and the
        // answer's splash id "other" must not replace "s7".
        AdConfig.setAdAppId("app7");
        AdConfig.setSplashCodeId("s7");
        server.enqueue(new MockResponse().setBody("{\"code\":200,\"closeAd\":0,\"vacation\":2,\"obj\":{"
                + "\"huawei\":\"other\",\"status\":\"0\",\"vivo\":\"1.5\"}}"));
        assertMainOpened(launch());
        assertEquals("key=app7", server.takeRequest().getBody().readUtf8());
        // status "0" with a "1.5" entry for the channel turns ads off, and vacation to 0
        assertTrue(AdConfig.adDisable);
        assertEquals(0, AdConfig.vacation);
        assertEquals("s7", AdConfig.getSplashCodeId());
    }

    @Test
    public void launchThatBringsTaskToFrontFinishesAtOnce() {
        // A launch that only brings the task to the front must finish without fetching or starting
        // anything.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LauncherActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
        assertTrue(open(LauncherActivity.class, intent).isFinishing());
        assertEquals(0, server.getRequestCount());
        assertNull(nextStarted());
    }
}
