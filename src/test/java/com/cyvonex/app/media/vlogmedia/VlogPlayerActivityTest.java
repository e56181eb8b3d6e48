/*
 * Drives the vlog list screen end to end under Robolectric, against the stub server that
 * VlogFeedTest starts. The test writes an account token and a student id into preferences, clears
 * two cached singletons and re-runs the app's init so they are rebuilt from those values. It then
 * routes to /app/vloglist and builds the activity from the intent the router started. Finally it
 * waits for 20 items and for the first holder's player to reach the playing state, taps the guide
 * dialog closed and the back button, and after tearing the activity down checks
 * IjkVlogPlayer.canRelease.
 */
package com.cyvonex.app.media.vlogmedia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cyvonex.app.home.fragment.VlogFeedTest;
import com.cyvonex.app.media.R;
import com.cyvonex.app.media.media.player.IjkVlogPlayer;
import com.cyvonex.app.media.vlogmedia.adapter.VlogListPagerAdapter;
import com.cyvonex.app.net.api.NetClientFactory;
import com.cyvonex.app.talkenglish.TEApp;
import com.liulishuo.okdownload.OkDownloadProvider;


import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import configtool.ConfigToolProvider;
import unnamed.PreferenceHelper;
import unnamed.PreferenceStore;
import unnamed.UserAccountManager;

/** The full-screen vlog list, opened from its route (/app/vloglist) against the stub server. */
@RunWith(RobolectricTestRunner.class)
public class VlogPlayerActivityTest {

    /**
     * Starts the server through VlogFeedTest, whose static server field later issues the account
     * token for this test.
     */
    @BeforeClass
    public static void server() throws Exception {
        VlogFeedTest.server();
    }

    @Test
    public void openedFromItsRouteListsVlogsPlaysTheFirstAndGoesBack() throws Exception {
        // Both providers are registered before init runs below, so they are in place when the app
        // starts.
        Robolectric.setupContentProvider(ConfigToolProvider.class, ConfigToolProvider.AUTHORITY);
        Robolectric.setupContentProvider(OkDownloadProvider.class);
        org.robolectric.shadows.ShadowStatFs.registerStats("/", 1 << 20, 1 << 19, 1 << 19); // a device's free disk (Robolectric's has none), which a download of known length checks
        // The token is issued by the same stub server for parent-1 and stored under the
        // account_token key of the config preferences.
        TEApp.gApp.getSharedPreferences("config", Context.MODE_PRIVATE).edit()
                .putString("account_token", VlogFeedTest.server.issueToken("parent-1")).commit();
        PreferenceStore.getPreferences(TEApp.gApp).edit().putString("currentStudentId", "1001").commit();
        // Clearing the cached helper and account manager makes the following init build them again
        // from the values just written; left set, they would keep an earlier test's values.
        PreferenceHelper.preferences = null;
        UserAccountManager.instance = null;
        TEApp.gApp.init();
        // Discards any client built earlier, so the screen's requests are made with the state just
        // set up.
        NetClientFactory.reset();

        // Under Robolectric, navigation only records the activity start, so the intent is taken
        // from the application shadow and the activity is built from it by hand.
        ARouter.getInstance().build("/app/vloglist").navigation(TEApp.gApp);
        Intent intent = Shadows.shadowOf(TEApp.gApp).getNextStartedActivity();
        ActivityController<VlogPlayerActivity> controller = Robolectric.buildActivity(VlogPlayerActivity.class, intent).setup();
        VlogPlayerActivity activity = controller.get();

        // No list came with the route, so the first page is loaded from the server.
        VlogFeedTest.runUntil(() -> activity.adapter.getItemCount() == 20);
        // The first page brings 20 items, and the name at index 2 shows the server's list order
        // reaches the screen's items.
        assertEquals(20, activity.adapter.getItemCount());
        assertEquals("Breakfast", activity.items.get(2).englishName);
        // The first vlog plays.
        VlogFeedTest.runUntil(() -> activity.recyclerView.findViewHolderForAdapterPosition(0) != null
                && ((VlogListPagerAdapter.MyHolder) activity.recyclerView.findViewHolderForAdapterPosition(0)).player.getCurrentState() == IjkVlogPlayer.CURRENT_STATE_PLAYING);
        IjkVlogPlayer player = ((VlogListPagerAdapter.MyHolder) activity.recyclerView.findViewHolderForAdapterPosition(0)).player;
        assertEquals(IjkVlogPlayer.CURRENT_STATE_PLAYING, player.getCurrentState());
        // The guide shows once and closes on a tap.
        Dialog guide = ShadowDialog.getLatestDialog();
        // getLatestDialog returns the last dialog created, which here is the guide the screen
        // shows on opening.
        assertTrue(guide.isShowing());
        ((android.view.ViewGroup) guide.findViewById(android.R.id.content)).getChildAt(0).performClick();
        assertFalse(guide.isShowing());
        // Closing the guide stores VLOG_LIST_GUIDE; the default true passed here makes the
        // assertion fail if nothing was written.
        assertFalse(PreferenceHelper.getBoolean(TEApp.gApp, VlogPlayerActivity.VLOG_LIST_GUIDE, true));
        // Back closes the page, and leaving it releases the players.
        activity.findViewById(R.id.vlog_list_back).performClick();
        assertTrue(activity.isFinishing());
        // Finishing does not run the lifecycle in Robolectric, so the controller drives pause,
        // stop and destroy, and the looper is idled so posted release work runs before canRelease
        // is read.
        controller.pause().stop().destroy();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertTrue(IjkVlogPlayer.canRelease);
    }
}
