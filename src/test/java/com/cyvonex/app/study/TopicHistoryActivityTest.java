/*
 * Checks the topic-history screen against a stub server that starts once per class, with a login
 * before every test. Each test reaches the screen through its router path. Robolectric builds the
 * activity from the intent that navigation recorded. The first test pages through the list: a
 * header row and ten courses, two more on scroll, then a toast once nothing is left. The second
 * test edits the server's shared JSON state to force an empty list and then a failure, and puts
 * that state back in a finally block so later tests see the seed data.
 */
package com.cyvonex.app.study;

import static com.cyvonex.app.home.HomeLogin.waitFor;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.cyvonex.app.home.HomeLogin;
import com.cyvonex.app.study.topichistory.activity.TopicHistoryActivity;
import com.cyvonex.app.talkenglish.TEApp;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;
import stubserver.StubServer;
import unnamed.SingletonHolder;

/** The study history (/study/topic/history) of the logged-in parent's child. */
@RunWith(RobolectricTestRunner.class)
public class TopicHistoryActivityTest {
    /**
     * Shared by every test in the class; changes to its JSON state stay in place until undone, so
     * tests that edit it must restore it.
     */
    private static StubServer server;

    @BeforeClass
    public static void server() throws Exception {
        server = StubServer.start();
    }

    @Before
    public void login() throws Exception {
        // Runs before each test so every screen opened below makes its requests as the logged-in
        // parent.
        HomeLogin.login(server);
    }

    /**
     * Under Robolectric the router's navigation does not start the activity itself; the shadow
     * application records the intent, and the activity is then built from it and taken through
     * setup.
     */
    private TopicHistoryActivity open() {
        SingletonHolder.instance.build("/study/topic/history").navigation(TEApp.gApp);
        Intent intent = Shadows.shadowOf(TEApp.gApp).getNextStartedActivity();
        return Robolectric.buildActivity(TopicHistoryActivity.class, intent).setup().get();
    }

    @Test
    public void listsTheStudiedCoursesAndLoadsMore() throws Exception {
        TopicHistoryActivity history = open();
        // The child's totals, then the first ten of the twelve courses studied.
        waitFor(() -> history.adapter != null && history.adapter.getItemCount() == 11);
        assertEquals(11, history.adapter.getItemCount());
        RecyclerView list = history.recyclerView;
        // Rows exist as child views only after the list lays out, so the header can't be read
        // before this wait.
        waitFor(() -> list.getChildCount() > 0);
        assertEquals("12", ((TextView) list.getChildAt(0).findViewById(R.id.qin_study_text_num)).getText().toString());
        // Scrolling to index 10, the last loaded row, asks for the next page; the remaining two
        // courses make 11 + 2 = 13 items.
        list.scrollToPosition(10);
        waitFor(() -> history.adapter.getItemCount() == 13);
        assertEquals(13, history.adapter.getItemCount());
        // Scrolling to the new end asks for a further page; with all twelve courses loaded, the
        // screen answers with a toast instead of new rows.
        list.scrollToPosition(12);
        waitFor(() -> "没有更多啦".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("没有更多啦", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void noCoursesStudiedShowsTheEmptyTextAndAServerErrorTheRetryViewWhichLoadsAgain() throws Exception {
        // The reference is kept so the removed child entry can be put back into this same object
        // later.
        JsonObject studied = server.state.getAsJsonObject("study").getAsJsonObject("studied");
        // Removing entry 1001 leaves the logged-in child with no studied courses; the returned
        // element is kept for the restore.
        JsonElement child = studied.remove("1001");
        try {
            TopicHistoryActivity history = open();
            // With no courses only the header row is bound, so exactly one child view.
            waitFor(() -> history.recyclerView.getChildCount() == 1);
            View header = history.recyclerView.getChildAt(0);
            assertEquals(View.VISIBLE, header.findViewById(R.id.ai_chat_history_topic_header_error).getVisibility());
            assertEquals("你还没有学习过亲子英语", ((TextView) header.findViewById(com.cyvonex.vipenglish.commonui.R.id.common_empty_textView)).getText().toString());

            // The server fails (its data on the child is gone): the retry view shows.
            server.state.getAsJsonObject("study").remove("studied");
            // A second instance is opened against the state with no studied data at all.
            TopicHistoryActivity failed = open();
            waitFor(() -> failed.errorView.getVisibility() == View.VISIBLE);
            assertEquals(View.VISIBLE, failed.errorView.getVisibility());
            // On failure the refresh layout that holds the list is hidden and the error view takes
            // its place.
            assertEquals(View.GONE, failed.refreshLayout.getVisibility());

            // Once the server answers again, retry loads the list.
            studied.add("1001", child);
            server.state.getAsJsonObject("study").add("studied", studied);
            // The error view's right button is the retry; it reloads on the same activity
            // instance.
            failed.errorView.findViewById(com.cyvonex.app.commonbus.R.id.common_error_right_button).performClick();
            waitFor(() -> failed.adapter != null && failed.adapter.getItemCount() == 11);
            assertEquals(View.VISIBLE, failed.refreshLayout.getVisibility());
            assertEquals(11, failed.adapter.getItemCount());
        } finally {
            // Runs even when an assertion fails; Gson's add replaces an existing key, so repeating
            // the restore after a passing run changes nothing.
            studied.add("1001", child);
            server.state.getAsJsonObject("study").add("studied", studied);
        }
    }
}
