/*
 * These tests open PrivacyActivity under Robolectric with RxHttp pointed at a MockWebServer and
 * check what ends up in its WebView. Server content shows as loadDataWithBaseURL data, and the
 * bundled asset shows as a loaded URL. The server starts before each test and shuts down after it,
 * so queued answers and request counts never carry into the next test.
 */
package com.pribevo.tianc;

import static com.pribevo.tianc.TestSupport.open;
import static com.pribevo.tianc.TestSupport.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.pribevo.tianc.activty.PrivacyActivity;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import rxhttp.wrapper.param.RxHttp;

/**
 * The policy page from the server and its fallbacks to the bundled page, and the agreement page.
 */
@RunWith(RobolectricTestRunner.class)
public class PrivacyTest {
    /**
     * The asset URL the policy page is expected to load whenever the server's answer cannot be
     * used.
     */
    private static final String BUNDLED = "file:///android_asset/privacy_policy.html";
    private final MockWebServer server = new MockWebServer();

    @Before
    public void setUp() throws Exception {
        server.start();
        // This must run before any activity opens, since the request is sent while the activity is
        // being created.
        RxHttp.setDomain(server.url("/").toString());
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /**
     * The answer is queued before the activity opens because the activity requests the policy as
     * it starts. The load happens only after the asynchronous reply, so the main looper is run
     * until either load method has been recorded. Each call opens a new activity and uses up one
     * queued answer.
     */
    private ShadowWebView policy(MockResponse answer) throws InterruptedException {
        server.enqueue(answer);
        ShadowWebView page = shadowOf((WebView) open(PrivacyActivity.class).findViewById(R.id.webView));
        until(() -> page.getLastLoadedUrl() != null || page.getLastLoadDataWithBaseURL() != null);
        return page;
    }

    @Test
    public void policyFromServerIsShownWithEntitiesDecoded() throws Exception {
        ShadowWebView page = policy(new MockResponse().setBody(
                "{\"code\":200,\"obj\":{\"privContent\":\"&lt;p&gt;政策 &amp; 说明&lt;/p&gt;\"}}"));
        // The server sends escaped HTML, and the page must get it unescaped: "&lt;" becomes "<"
        // and "&amp;" becomes "&".
        assertEquals("<p>政策 & 说明</p>", page.getLastLoadDataWithBaseURL().data);
        // The request is a form body carrying the package name.
        assertEquals("umengid=com.pribevo.tianc", server.takeRequest().getBody().readUtf8());
    }

    @Test
    public void policyFallsBackToBundledPage() throws Exception {
        // These are a non-200 code, a missing obj and an empty privContent, and each must lead to
        // the bundled page.
        String[] answers = {
                "{\"code\":0,\"obj\":{\"privContent\":\"x\"}}",
                "{\"code\":200}",
                "{\"code\":200,\"obj\":{\"privContent\":\"\"}}",
        };
        for (String answer : answers) {
            // The answer is the assertion message, so a failure names the case that broke.
            assertEquals(answer, BUNDLED, policy(new MockResponse().setBody(answer)).getLastLoadedUrl());
        }
        assertEquals(BUNDLED, policy(new MockResponse().setResponseCode(500)).getLastLoadedUrl());
    }

    @Test
    public void agreementIsBundledAndPageGetsNamesAndNotice() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PrivacyActivity.class)
                .putExtra("type", PrivacyActivity.ShowUserAgreement);
        PrivacyActivity activity = open(PrivacyActivity.class, intent);
        WebView webView = activity.findViewById(R.id.webView);
        ShadowWebView page = shadowOf(webView);
        assertEquals("file:///android_asset/user_agreement.html", page.getLastLoadedUrl());
        // The agreement page is bundled, so no request reaches the server.
        assertEquals(0, server.getRequestCount());
        assertEquals("用户协议", ((QMUITopBarLayout) activity.findViewById(R.id.topbar)).getTopBar().getTitle().toString());
        // The shadow WebView records loads without running pages, so the finish callback is called
        // by hand to make the activity inject its scripts.
        page.getWebViewClient().onPageFinished(webView, page.getLastLoadedUrl());
        // on the vivo channel the notice comes last, after setCompany and textModify
        assertTrue(page.getLastEvaluatedJavascript().startsWith("setNotice('"));
    }
}
