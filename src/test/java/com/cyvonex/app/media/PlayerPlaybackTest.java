package com.cyvonex.app.media;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.net.Uri;
import android.os.Looper;

import com.cyvonex.app.media.h5media.player.EmptyPlayer;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import stubserver.VlogEndpoints;

/** The H5 pages' player plays a media file through the player fork and ExoPlayer, and pauses. */
@RunWith(RobolectricTestRunner.class)
public class PlayerPlaybackTest {
    /** Ten seconds of the stub server's tone as a WAV file. */
    private static File toneFile() throws Exception {
        File file = File.createTempFile("tone", ".wav");
        Files.write(file.toPath(), VlogEndpoints.tone(10));
        return file;
    }

    private static void runUntil(BooleanSupplier done) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 20000; // the player runs on its own thread
        while (System.currentTimeMillis() < deadline && !done.getAsBoolean()) {
            Thread.sleep(1);
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        }
    }

    @Test
    public void playsAndPauses() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        EmptyPlayer player = new EmptyPlayer(activity);
        activity.setContentView(player);
        player.setPlayTag("test");
        List<String> seen = new ArrayList<>();
        // Runs right after the player has started on prepare: it pauses the first start.
        player.addPreparedListenerNow(() -> {
            if (!seen.isEmpty()) return;
            seen.add(player.getCurrentState() + " " + player.getGSYVideoManager().isPlaying());
            player.clickStartIcon();
            seen.add(player.getCurrentState() + " " + player.getGSYVideoManager().isPlaying());
        });
        player.startPlay(Uri.fromFile(toneFile()).toString());

        runUntil(() -> !seen.isEmpty());
        assertEquals(Arrays.asList(EmptyPlayer.CURRENT_STATE_PLAYING + " true", EmptyPlayer.CURRENT_STATE_PAUSE + " false"), seen);
        assertEquals(10000, player.getDuration());

        // Played on from the pause (or again, where the tone already ran out) to its end.
        player.clickStartIcon();
        runUntil(() -> player.getCurrentState() == EmptyPlayer.CURRENT_STATE_AUTO_COMPLETE);
        assertEquals(EmptyPlayer.CURRENT_STATE_AUTO_COMPLETE, player.getCurrentState());
    }
}
