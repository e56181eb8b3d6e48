package com.cyvonex.app.home.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cyvonex.app.commonbus.bean.VLogItemBean;
import com.cyvonex.app.media.R;
import com.cyvonex.app.media.media.player.IjkVlogPlayer;
import com.cyvonex.app.media.vlogmedia.adapter.VlogListPagerAdapter;
import com.cyvonex.app.net.api.NetClientFactory;
import com.cyvonex.app.talkenglish.TEApp;
import com.liulishuo.okdownload.OkDownloadProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import configtool.ConfigToolProvider;
import stubserver.StubServer;
import unnamed.PreferenceHelper;
import unnamed.PreferenceStore;

/** The feed tab from its route (/app/home/page), against the stub server: its list, pages, locks and subtitles. */
@RunWith(RobolectricTestRunner.class)
public class VlogFeedTest {
    private static StubServer server;

    @BeforeClass
    public static void server() throws Exception {
        server = StubServer.start();
        // The vlogs' video: 40 seconds of a tone as a WAV file in the server's data folder.
        File dir = Files.createTempDirectory("media").toFile();
        int rate = 8000, samples = rate * 40;
        ByteBuffer b = ByteBuffer.allocate(44 + samples * 2).order(ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes()).putInt(36 + samples * 2).put("WAVEfmt ".getBytes()).putInt(16)
                .putShort((short) 1).putShort((short) 1).putInt(rate).putInt(rate * 2)
                .putShort((short) 2).putShort((short) 16).put("data".getBytes()).putInt(samples * 2);
        for (int i = 0; i < samples; i++) b.putShort((short) (Math.sin(i * 0.3) * 8000));
        try (FileOutputStream out = new FileOutputStream(new File(dir, "vlog1.wav"))) {
            out.write(b.array());
        }
        System.setProperty("stub.media", dir.getPath());
    }

    private VLogFlowFragment feed;

    @Before
    public void start() {
        Robolectric.setupContentProvider(ConfigToolProvider.class, ConfigToolProvider.AUTHORITY);
        Robolectric.setupContentProvider(OkDownloadProvider.class); // from the manifest, which Robolectric does not start
        TEApp.gApp.getSharedPreferences("config", Context.MODE_PRIVATE).edit()
                .putString("account_token", server.issueToken("parent-1")).commit();
        PreferenceStore.getPreferences(TEApp.gApp).edit().putString("currentStudentId", "1001").commit();
        TEApp.gApp.init();
        NetClientFactory.reset();
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        feed = (VLogFlowFragment) ARouter.getInstance().build("/app/home/page").navigation();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, feed).commitNow();
    }

    /** Runs the main looper on Robolectric's clock until done (the network and the player run on their own threads). */
    private static void runUntil(BooleanSupplier done) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 20000;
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
}
