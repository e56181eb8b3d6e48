package com.cyvonex.app.hyper.act;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import com.cyvonex.app.home.fragment.VlogFeedTest;
import com.cyvonex.app.lib.hybrid.HostWhitelistGuard;
import com.cyvonex.app.media.h5media.adapter.VlogReviewPagerAdapter;
import com.cyvonex.app.media.h5media.bean.VLogReviewResponse;
import com.cyvonex.app.media.h5media.player.EmptyPlayer;
import com.cyvonex.app.media.media.player.IjkVlogPlayer;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.cyvonex.app.talkenglish.TEApp;
import com.cyvonex.libs.hyper.HyperEngine;
import com.cyvonex.libs.hyper.webview.HyperWebView;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import configtool.ConfigToolProvider;
import unnamed.PreferenceHelper;
import unnamed.PreferenceStore;
import unnamed.UserAccountManager;

/** The native media under an H5 page (/app/browser): the page's JS modules drive them, their events come back to it. */
@RunWith(RobolectricTestRunner.class)
public class H5MediaTest {
    @BeforeClass
    public static void server() throws Exception {
        // Reuses VlogFeedTest's server setup, so these tests reach the server and its token issuer
        // through VlogFeedTest.server.
        VlogFeedTest.server(); // the stub server with the vlogs' tone as media/vlog1.wav
    }

    private CommonWebActivity page;
    private HyperWebView web;

    @Before
    public void start() {
        // Registers the config provider under its authority before the app's init runs.
        Robolectric.setupContentProvider(ConfigToolProvider.class, ConfigToolProvider.AUTHORITY);
        TEApp.gApp.getSharedPreferences("config", Context.MODE_PRIVATE).edit()
                .putString("account_token", VlogFeedTest.server.issueToken("parent-1")).commit();
        PreferenceStore.getPreferences(TEApp.gApp).edit().putString("currentStudentId", "1001").commit();
        // Clearing these static instances makes preferences and the account be read again from the
        // token and student id just written, not kept from an earlier test.
        PreferenceHelper.preferences = null;
        UserAccountManager.instance = null;
        TEApp.gApp.init();
        HostWhitelistGuard guard = new HostWhitelistGuard();
        // Only hosts matching this pattern pass the guard; after Java and JSON unescaping the
        // regex is ^127\.0\.0\.1$, the stub server's host.
        guard.onConfigComming("[\"^127\\\\.0\\\\.0\\\\.1$\"]");
        HyperEngine.guard = guard;
        Intent intent = new Intent(TEApp.gApp, CommonWebActivity.class).putExtra("url", VlogFeedTest.server.url() + "h5/index.html");
        // setup() runs create, start and resume, and visible() attaches the window so views can be
        // clicked; the idle then drains work posted during startup.
        page = Robolectric.buildActivity(CommonWebActivity.class, intent).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        web = page.getHyperView();
    }

    /** The page calls a module's method as a bridge link does. */
    private void call(String module, String method, String query) {
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "vkappbridge://" + module + "/" + method + (query == null ? "" : "?" + query) + "#" + method);
        shadowOf(Looper.getMainLooper()).idle();
        heard();
    }

    /** The page's native-to-JS calls seen so far (the browser keeps only the last one, so it is looked at on every step). */
    private final java.util.List<String> heard = new java.util.ArrayList<>();

    /**
     * True when any one recorded script contains every part given. The newest evaluated script is
     * appended first, and only if it differs from the last one recorded, so polling the same
     * script repeatedly adds no duplicates.
     */
    private boolean heard(String... parts) {
        String script = shadowOf(web).getLastEvaluatedJavascript();
        if (script != null && (heard.isEmpty() || !heard.get(heard.size() - 1).equals(script))) heard.add(script);
        for (String each : heard) {
            boolean all = true;
            for (String part : parts) all &= each.contains(part);
            if (all) return true;
        }
        return false;
    }

    @Test
    public void audioPlaysToItsEndAndThePageHearsItsStatus() throws Exception {
        // The stub server's tone, a file the player can really decode and finish.
        String url = VlogFeedTest.server.url() + "media/vlog1.wav";
        // autoPlay=true starts playback once the URL is set, with no separate play call.
        call("audio", "setUrl", "url=" + Uri.encode(url) + "&autoPlay=true");
        EmptyPlayer audio = page.mediaView.findViewById(com.cyvonex.app.media.R.id.empty_player_audio);
        assertEquals(url, audio.getUrl());
        // Played through (the host's audio runs faster than real time, at worst in it): the page hears status 5.
        VlogFeedTest.runUntil(() -> heard("updateAudioStatus", "\\\"status\\\":5"));
        // Checking again with the file name ties the finished status to this clip; on failure the
        // message lists every script heard.
        assertTrue(heard.toString(), heard("updateAudioStatus", "\\\"status\\\":5", "vlog1.wav"));
        // Several clips at once play in players of their own until all are cancelled.
        call("audio", "multiPlay", "url=" + Uri.encode(url));
        call("audio", "multiPlay", "url=" + Uri.encode(url));
        // Each multiPlay adds a player of its own to the presenter's items, so two calls give two
        // entries even for the same URL.
        assertEquals(2, page.presenter2.audioPresenter.items.size());
        call("audio", "multiCancelAll", null);
        assertEquals(0, page.presenter2.audioPresenter.items.size());
    }

    @Test
    public void anAudioTheServerAnswers404ReachesThePageAsAnError() throws Exception {
        // The server has no such file: the player's error reaches the page as status 6.
        String url = VlogFeedTest.server.url() + "h5/none.mp3";
        // Only the URL is set here, without autoPlay, so the explicit play call is what starts the
        // load that fails.
        call("audio", "setUrl", "url=" + Uri.encode(url));
        call("audio", "play", null);
        VlogFeedTest.runUntil(() -> heard("updateAudioStatus", "\\\"status\\\":6"));
        assertTrue(heard.toString(), heard("updateAudioStatus", "\\\"status\\\":6", "none.mp3"));
    }

    @Test
    public void theProgressBarShowsAndItsCloseReachesThePage() {
        // The info JSON gives 4 nodes at half progress; reading totalNode back from the holder's
        // bean shows the JSON was parsed into it.
        call("veProgress", "show", "info=" + Uri.encode("{\"showProgress\":1,\"progress\":0.5,\"totalNode\":4,\"top\":20,\"backType\":0}"));
        assertEquals(View.VISIBLE, page.progressView.getVisibility());
        assertEquals(4, page.progressHolder.progressBean.totalNode);
        // The click on the back area is reported to the page as a veProgress close event; hiding
        // waits for the page's dismiss call, after which the view is INVISIBLE rather than GONE.
        page.progressView.findViewById(com.cyvonex.app.media.R.id.progress_back_parent).performClick();
        assertTrue(heard.toString(), heard("veProgress", "close"));
        call("veProgress", "dismiss", null);
        assertEquals(View.INVISIBLE, page.progressView.getVisibility());
    }

    @Test
    public void aVlogIsPutOverThePageAndRemoved() {
        String url = VlogFeedTest.server.url() + "media/vlog1.wav";
        // A vlog with no subtitles and no cover at orientation 0, using the tone as its video URL;
        // its player is added inside mediaView.
        call("vlog", "config", "videoUrl=" + Uri.encode(url) + "&srtUrls=&top=0&videoOrientation=0&isFirst=true&coverImgUrl=");
        IjkVlogPlayer player = page.mediaView.findViewById(com.cyvonex.app.media.R.id.vlog_player);
        assertEquals(url, player.getUrl());
        call("vlog", "remove", null);
        // After remove, mediaView has no children left at all, not only no player.
        assertEquals(0, page.mediaView.getChildCount());
    }

    @Test
    public void theFollowReadLoadsItsRoundAndStartsWithTheChosenRole() throws Exception {
        // The roles of round 7001 arrive from the stub server asynchronously, hence the wait for
        // an adapter; the round has two roles.
        call("vlogReview", "config", "info=" + Uri.encode("{\"code\":0,\"roundId\":\"7001\"}"));
        RecyclerView roles = page.mediaView.findViewById(com.cyvonex.app.media.R.id.review_role_choose_list);
        VlogFeedTest.runUntil(() -> roles.getAdapter() != null);
        assertEquals(2, roles.getAdapter().getItemCount());
        View start = page.mediaView.findViewById(com.cyvonex.app.media.R.id.role_btn_tv);
        // The start button stays disabled until a role is chosen.
        assertFalse(start.isEnabled());
        // A RecyclerView makes no view holders until measured and laid out; 600x400 gives the
        // first row room to exist so it can be clicked.
        roles.measure(0, 0);
        roles.layout(0, 0, 600, 400);
        roles.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertTrue(start.isEnabled());
        // The review's guide was seen before (its GIF needs a native library the host lacks).
        unnamed.PreferenceUtils.putBoolean(page, "vlog_review_guide_show", true);
        // With the guide flag already set, start opens the pager of review items, two for this
        // round.
        start.performClick();
        ViewPager2 pager = page.mediaView.findViewById(com.cyvonex.app.media.R.id.viewpager);
        assertEquals(2, pager.getAdapter().getItemCount());
        // The video stops at the first sentence's end, the chosen role's line, for its reading.
        VLogReviewResponse.VLogReviewItem first = ((VlogReviewPagerAdapter) pager.getAdapter()).items.get(0);
        // isFirstPlayOver turns true once the first item's playback has reached its stop.
        VlogFeedTest.runUntil(() -> first.isFirstPlayOver);
        assertTrue(first.isFirstPlayOver);
        call("vlogReview", "remove", null);
        assertEquals(0, page.mediaView.getChildCount());
    }

    @Test
    public void thePageClosesItsContainer() {
        // close on the ipadcommon module finishes the hosting activity.
        call("ipadcommon", "close", null);
        assertTrue(page.isFinishing());
    }
}
