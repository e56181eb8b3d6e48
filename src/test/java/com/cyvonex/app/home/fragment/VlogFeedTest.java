package com.cyvonex.app.home.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cyvonex.app.commonbus.bean.VLogItemBean;
import com.cyvonex.app.media.R;
import com.cyvonex.app.media.media.player.IjkVlogPlayer;
import com.cyvonex.app.media.vlogmedia.adapter.VlogListPagerAdapter;
import com.cyvonex.app.net.api.NetClientFactory;
import com.cyvonex.app.talkenglish.TEApp;
import com.liulishuo.okdownload.DownloadMonitor;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.OkDownload;
import com.liulishuo.okdownload.OkDownloadProvider;
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.cause.ResumeFailedCause;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

import configtool.ConfigToolProvider;
import stubserver.StubServer;
import unnamed.PreferenceHelper;
import unnamed.PreferenceStore;
import unnamed.UserAccountManager;

/** The feed tab from its route (/app/home/page), against the stub server: its list, pages, locks and subtitles. */
@RunWith(RobolectricTestRunner.class)
public class VlogFeedTest {
    public static StubServer server;

    @BeforeClass
    public static void server() throws Exception {
        server = StubServer.start();
    }

    private VLogFlowFragment feed;
    private ActivityController<AppCompatActivity> host;

    @Before
    public void start() {
        Robolectric.setupContentProvider(ConfigToolProvider.class, ConfigToolProvider.AUTHORITY);
        Robolectric.setupContentProvider(OkDownloadProvider.class); // from the manifest, which Robolectric does not start
        ShadowStatFs.registerStats("/", 1 << 20, 1 << 19, 1 << 19); // a device's free disk (Robolectric's has none), which a download of known length checks
        TEApp.gApp.getSharedPreferences("config", Context.MODE_PRIVATE).edit()
                .putString("account_token", server.issueToken("parent-1")).commit();
        PreferenceStore.getPreferences(TEApp.gApp).edit().putString("currentStudentId", "1001").commit();
        PreferenceHelper.preferences = null; // kept per process: this test's application
        UserAccountManager.instance = null;
        TEApp.gApp.init();
        NetClientFactory.reset();
        host = Robolectric.buildActivity(AppCompatActivity.class).setup();
        feed = (VLogFlowFragment) ARouter.getInstance().build("/app/home/page").navigation();
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, feed).commitNow();
    }

    /** Leaving the feed releases its players, so none plays on into the next test. */
    @After
    public void stop() {
        host.pause().stop().destroy();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper on Robolectric's clock until done (the network and the player run on their own threads). */
    public static void runUntil(BooleanSupplier done) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 45000;
        while (System.currentTimeMillis() < deadline && !done.getAsBoolean()) {
            Thread.sleep(2);
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2));
        }
    }

    @Test
    public void feedShowsTheGuideOnceListsAndPages() throws Exception {
        Dialog guide = ShadowDialog.getLatestDialog();
        assertNotNull(guide);
        assertTrue(guide.isShowing());
        runUntil(() -> feed.adapter.getItemCount() == 20);
        assertEquals(20, feed.adapter.getItemCount());
        assertEquals("Breakfast", feed.adapter.records.get(2).englishName);
        // Nearing the end of the first page loads the second, which holds the last 3 vlogs.
        feed.getPager().setCurrentItem(1, false);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        feed.getPager().setCurrentItem(15, false);
        runUntil(() -> feed.adapter.getItemCount() == 23);
        assertEquals(23, feed.adapter.getItemCount());
        assertEquals("Holidays", feed.adapter.records.get(22).englishName);
        // A refresh starts again from the first page.
        feed.refreshData();
        runUntil(() -> feed.adapter.getItemCount() == 20);
        assertEquals(20, feed.adapter.getItemCount());
        // The guide is closed by a tap and not shown again.
        ((android.view.ViewGroup) guide.findViewById(android.R.id.content)).getChildAt(0).performClick();
        assertFalse(guide.isShowing());
        assertFalse(PreferenceHelper.getBoolean(TEApp.gApp, "vlog_list_guide", true));
    }
    private IjkVlogPlayer playerAt(int position) {
        return ((VlogListPagerAdapter.MyHolder) feed.recyclerView.findViewHolderForAdapterPosition(position)).player;
    }

    /** The text of the app's latest toast (its own text view). */
    private static String toast() {
        return ShadowToast.getLatestToast() == null ? null : ((TextView) ShadowToast.getLatestToast().getView()).getText().toString();
    }

    private static int beans() {
        return server.state.getAsJsonObject("vlog").getAsJsonObject("beans").get("1001").getAsInt();
    }

    @Test
    public void lockedVlogStopsAt30SecondsAndUnlocksOnlyWithEnoughBeans() throws Exception {
        runUntil(() -> feed.adapter.getItemCount() == 20);
        feed.getPager().setCurrentItem(1, false);
        IjkVlogPlayer player = playerAt(1);
        VLogItemBean.RecordsBean locked = feed.adapter.records.get(1);
        runUntil(() -> player.getCurrentState() == IjkVlogPlayer.CURRENT_STATE_PLAYING && player.getDuration() > 0);
        assertFalse(locked.isUnlock);
        assertEquals(View.VISIBLE, player.findViewById(R.id.vlog_unlock_course_parent).getVisibility());
        // Past the 30-second preview the player stops and asks to unlock, and will not play on.
        player.seekTo(29000);
        runUntil(() -> player.findViewById(R.id.vlog_unlock_dialog_tv) != null);
        assertEquals("10咖啡豆解锁学习", ((TextView) player.findViewById(R.id.vlog_unlock_dialog_tv)).getText().toString());
        // A pause while the player buffers takes hold when the buffering ends.
        runUntil(() -> player.getCurrentState() == IjkVlogPlayer.CURRENT_STATE_PAUSE);
        assertEquals(IjkVlogPlayer.CURRENT_STATE_PAUSE, player.getCurrentState());
        player.onVideoResume();
        assertEquals(IjkVlogPlayer.CURRENT_STATE_PAUSE, player.getCurrentState());
        // A drag of the seek bar past the preview is pulled back to 30 seconds.
        SeekBar bar = player.findViewById(R.id.progress);
        bar.setProgress(90);
        player.onStartTrackingTouch(bar);
        player.onStopTrackingTouch(bar);
        runUntil(() -> player.getGSYVideoManager().getCurrentPosition() == 30000 && player.getCurrentState() == IjkVlogPlayer.CURRENT_STATE_PAUSE);
        assertEquals(30000, player.getGSYVideoManager().getCurrentPosition());
        assertEquals(IjkVlogPlayer.CURRENT_STATE_PAUSE, player.getCurrentState());
        // 15 beans pay for it: the server unlocks it and spends 10.
        player.findViewById(R.id.vlog_unlock_dialog_course_btn).performClick();
        runUntil(() -> locked.isUnlock);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals("解锁新关卡，消耗10个咖啡豆", toast());
        assertEquals(null, player.findViewById(R.id.vlog_unlock_dialog_tv));
        assertEquals(View.GONE, player.findViewById(R.id.vlog_unlock_course_parent).getVisibility());
        assertEquals(5, beans());
        // The 5 left do not pay for the next locked vlog: it stays locked and nothing is spent.
        feed.getPager().setCurrentItem(5, true);
        long lockedId = feed.adapter.records.get(5).sectionDataId;
        runUntil(() -> feed.recyclerView.findViewHolderForAdapterPosition(5) != null && playerAt(5).getVlogId() == lockedId);
        IjkVlogPlayer next = playerAt(5);
        next.findViewById(R.id.vlog_unlock_course_btn).performClick();
        runUntil(() -> "咖啡豆不足，还差5个".equals(toast()));
        assertEquals("咖啡豆不足，还差5个", toast());
        assertFalse(feed.adapter.records.get(5).isUnlock);
        assertEquals(View.VISIBLE, next.findViewById(R.id.vlog_unlock_course_parent).getVisibility());
        assertEquals(5, beans());
    }

    @Test
    public void subtitlesAreParsedShownAndSwitched() throws Exception {
        List<EndCause> srtEnds = new CopyOnWriteArrayList<>();
        OkDownload.with().setMonitor(new DownloadMonitor() {
            @Override public void taskStart(DownloadTask task) {}
            @Override public void taskDownloadFromBreakpoint(DownloadTask task, BreakpointInfo info) {}
            @Override public void taskDownloadFromBeginning(DownloadTask task, BreakpointInfo info, ResumeFailedCause cause) {}
            @Override public void taskEnd(DownloadTask task, EndCause cause, Exception realCause) {
                if (task.getUrl().endsWith(".srt")) srtEnds.add(cause);
            }
        });
        runUntil(() -> feed.adapter.getItemCount() == 20);
        IjkVlogPlayer player = playerAt(0);
        // The first vlog plays; its SRT file is downloaded and parsed, and its cue shows in both languages.
        runUntil(() -> "We play in the garden every day.".contentEquals(player.getENSubtitleView().getText())
                && "我们每天在花园里玩。".contentEquals(player.getCNSubtitleView().getText()));
        // Each player's SRT download (the first two pages' at once) completed on its first try, none rescued by a later prepare.
        for (EndCause end : srtEnds) assertEquals(EndCause.COMPLETED, end);
        assertEquals("We play in the garden every day.", player.getENSubtitleView().getText().toString());
        TextView label = player.findViewById(R.id.change_srt);
        assertEquals("双语字幕", label.getText().toString());
        assertEquals(View.VISIBLE, player.getCNSubtitleView().getVisibility());
        // The switch goes English only, then off, then both again.
        player.findViewById(R.id.change_srt_parent).performClick();
        assertEquals("英文字幕", label.getText().toString());
        assertEquals(View.VISIBLE, player.getENSubtitleView().getVisibility());
        assertEquals(View.GONE, player.getCNSubtitleView().getVisibility());
        player.findViewById(R.id.change_srt_parent).performClick();
        assertEquals("关闭字幕", label.getText().toString());
        assertEquals(View.GONE, player.getENSubtitleView().getVisibility());
        player.findViewById(R.id.change_srt_parent).performClick();
        assertEquals("双语字幕", label.getText().toString());
        assertEquals(View.VISIBLE, player.getCNSubtitleView().getVisibility());
        // The speed button goes from 1.0 to 1.5.
        player.findViewById(R.id.change_speed_parent).performClick();
        assertEquals("1.5X", ((TextView) player.findViewById(R.id.change_speed)).getText().toString());
        assertEquals(1.5f, player.mSpeed, 0f);
    }
}
