/*
 * Logs in through HomeLogin against StubServer, checks that the login opened MainActivity, and
 * builds that activity from the same intent. The test then walks the three bottom tabs, whose
 * fragments are found by the tags MainActivity.TAB_INDEX_HOME, TAB_INDEX_STUDY and TAB_INDEX_ME.
 * Each click selects its tab view, shows its fragment and hides the one shown before.
 */
package com.cyvonex.app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import androidx.fragment.app.Fragment;
import com.cyvonex.app.home.fragment.VLogFlowFragment;
import com.cyvonex.app.home.view.HomeTabLayout;
import com.cyvonex.app.study.fragment.StudyFragment;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import stubserver.StubServer;

/** A logged-in user's home screen: three bottom tabs, each showing its own page. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Started once for the class and passed to HomeLogin, which reads the sent code from the
     * server's state.
     */
    private static StubServer server;

    @BeforeClass
    public static void server() throws Exception {
        server = StubServer.start();
    }

    @Test
    public void homeOpensWithThreeTabsAndSwitches() throws Exception {
        Intent home = HomeLogin.login(server);
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, home).setup();
        MainActivity activity = controller.get();
        HomeTabLayout tabs = activity.findViewById(R.id.home_tabs);
        assertEquals(3, tabs.getChildCount());
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag(MainActivity.TAB_INDEX_HOME) instanceof VLogFlowFragment);
        assertTrue(tabs.getView(0).isSelected());
        // Tapping the shown feed's tab again refreshes it: its list empties and loads anew.
        VLogFlowFragment feed = (VLogFlowFragment) activity.getSupportFragmentManager().findFragmentByTag(MainActivity.TAB_INDEX_HOME);
        HomeLogin.waitFor(() -> feed.adapter.records.size() > 0);
        tabs.getChildAt(0).performClick();
        // The click empties the list at once; the reload arrives only through the waits that
        // follow.
        assertEquals(0, feed.adapter.records.size());
        HomeLogin.waitFor(() -> feed.adapter.records.size() > 0);
        assertTrue(feed.adapter.records.size() > 0);

        tabs.getChildAt(1).performClick();
        Fragment study = activity.getSupportFragmentManager().findFragmentByTag(MainActivity.TAB_INDEX_STUDY);
        assertTrue(study instanceof StudyFragment);
        assertFalse(study.isHidden());
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag(MainActivity.TAB_INDEX_HOME).isHidden());
        assertTrue(tabs.getView(1).isSelected());
        assertFalse(tabs.getView(0).isSelected());
        // its topics arrive before the screen closes (a late answer would reach the next test)
        androidx.recyclerview.widget.RecyclerView topics = activity.findViewById(com.cyvonex.app.study.R.id.recyclerview);
        HomeLogin.waitFor(() -> topics.getAdapter() != null && topics.getAdapter().getItemCount() > 0);
        // A one-element array, since the lambda cannot change a local int. waitFor checks the
        // condition before each round, so it ends when the count reaches 21, after 20 rounds of a
        // 50 ms sleep and a looper idle, about 1 s.
        int[] settle = {0};
        HomeLogin.waitFor(() -> ++settle[0] > 20); // and the tab's other answers

        tabs.getChildAt(2).performClick();
        assertTrue(study.isHidden());
        // The me tab's fragment is looked up by its tag only here, after its tab's first click.
        assertFalse(activity.getSupportFragmentManager().findFragmentByTag(MainActivity.TAB_INDEX_ME).isHidden());
        assertTrue(tabs.getView(2).isSelected());
        controller.pause().stop().destroy(); // the feed's players stop with it
    }
}
