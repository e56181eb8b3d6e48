/*
 * Checks the study tab of the home screen against the shared stub server: a topic list with
 * paging, the topic picker dialog, the error-and-retry view, and course status refresh. Each test
 * logs in anew and builds MainActivity, opens the tab by clicking its tab view, then waits for the
 * list adapter to reach an expected size. Sizes count one leading blank item before the courses.
 * Tests that change the server's state undo it in finally, since the server and its state are
 * shared by the whole class.
 */
package com.cyvonex.app.study;

import static com.cyvonex.app.home.HomeLogin.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.cyvonex.app.home.HomeLogin;
import com.cyvonex.app.home.MainActivity;
import com.cyvonex.app.home.view.HomeTabLayout;
import com.cyvonex.app.study.adapter.TopicContentAdapter;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import stubserver.StubServer;
import unnamed.DialogHolder;

/** The study tab of a logged-in user's home screen: topics, pages of courses, the topic picker. */
@RunWith(RobolectricTestRunner.class)
public class StudyFragmentTest {
    /**
     * Started once for the class; its state JSON is what the study endpoints serve, so tests edit
     * it to change answers.
     */
    private static StubServer server;
    private MainActivity home;

    @BeforeClass
    public static void server() throws Exception {
        server = StubServer.start();
    }

    @Before
    public void login() throws Exception {
        // A fresh home screen per test, started with the intent HomeLogin builds for a logged-in
        // user.
        home = Robolectric.buildActivity(MainActivity.class, HomeLogin.login(server)).setup().get();
    }

    private RecyclerView openStudyTab() throws Exception {
        ((HomeTabLayout) home.findViewById(com.cyvonex.app.home.R.id.home_tabs)).getChildAt(1).performClick();
        return home.findViewById(R.id.recyclerview);
    }

    private TextView errorText() {
        // The empty view's text is looked up inside the empty view, where the shared empty layout
        // holds it.
        return home.findViewById(R.id.empty_view).findViewById(com.cyvonex.app.commonbus.R.id.common_empty_textView);
    }

    @Test
    public void listsTheFirstTopicAndLoadsItsSecondPage() throws Exception {
        RecyclerView list = openStudyTab();
        // The leading blank item, then the first page: ten of the first topic's twelve courses.
        waitFor(() -> list.getAdapter().getItemCount() == 11);
        assertEquals("Animals", ((TextView) home.findViewById(R.id.tv_topic_title)).getText().toString());
        assertEquals(11, list.getAdapter().getItemCount());
        // Scrolling to position 10, the last item, makes the list ask for the next page; 1 blank
        // plus all 12 courses gives 13.
        list.scrollToPosition(10);
        waitFor(() -> list.getAdapter().getItemCount() == 13);
        assertEquals(13, list.getAdapter().getItemCount());
    }

    @Test
    public void thePickedTopicReplacesTheListAndAnEmptyTopicSaysSo() throws Exception {
        RecyclerView list = openStudyTab();
        waitFor(() -> list.getAdapter().getItemCount() == 11);
        home.findViewById(R.id.linear_topic).performClick();
        // The picker is the latest dialog shown, and its rows load on their own, so the test waits
        // for all three topics.
        DialogHolder picker = (DialogHolder) ShadowDialog.getLatestDialog();
        waitFor(() -> picker.getBinding().recyclerView.getChildCount() == 3);
        picker.getBinding().recyclerView.getChildAt(1).performClick();
        // Picking the second topic, Family, swaps in its list: one blank item and two courses make
        // 3.
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        assertEquals("Family", ((TextView) home.findViewById(R.id.tv_topic_title)).getText().toString());
        assertEquals(3, list.getAdapter().getItemCount());
        // The picked row is marked chosen in the picker's tabs.
        assertTrue(picker.tabs.get(1).isChoosed());

        home.findViewById(R.id.linear_topic).performClick();
        waitFor(() -> picker.getBinding().recyclerView.getChildCount() == 3);
        picker.getBinding().recyclerView.getChildAt(2).performClick();
        // The third topic has no courses, so the list's empty view shows the no-courses message.
        waitFor(() -> home.findViewById(R.id.empty_view).getVisibility() == View.VISIBLE);
        assertEquals("这里没有课程，看看其他话题吧", errorText().getText().toString());
    }

    @Test
    public void aServerErrorShowsTheRetryViewWhichLoadsAgain() throws Exception {
        JsonObject study = server.state.getAsJsonObject("study");
        // Without topics the server answers with an error, which the tab shows through its empty
        // view.
        JsonElement topics = study.remove("topics");
        RecyclerView list;
        try {
            list = openStudyTab();
            waitFor(() -> home.findViewById(R.id.empty_view).getVisibility() == View.VISIBLE);
            assertEquals(View.VISIBLE, home.findViewById(R.id.empty_view).getVisibility());
        } finally {
            // Put back before the retry, so the next load succeeds and later tests find the
            // topics.
            study.add("topics", topics);
        }
        home.findViewById(R.id.empty_view).findViewById(com.cyvonex.app.commonbus.R.id.common_error_right_button).performClick();
        waitFor(() -> list.getAdapter().getItemCount() == 11);
        // A successful retry hides the empty view and shows the first page again.
        assertEquals(View.GONE, home.findViewById(R.id.empty_view).getVisibility());
        assertEquals(11, list.getAdapter().getItemCount());
    }

    @Test
    public void aTappedCourseHasItsStatusAskedAgainOnComingBackToTheTab() throws Exception {
        RecyclerView list = openStudyTab();
        waitFor(() -> list.getAdapter().getItemCount() == 11 && list.findViewHolderForAdapterPosition(1) != null);
        // Position 1 is the first course, after the blank item.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        // Meanwhile the child finishes that course (101).
        JsonObject course = server.state.getAsJsonObject("study").getAsJsonObject("courses").getAsJsonArray("1").get(0).getAsJsonObject();
        // The first course of topic "1" on the server now reports status 3.
        course.addProperty("unlockStatus", 3);
        try {
            HomeTabLayout tabs = home.findViewById(com.cyvonex.app.home.R.id.home_tabs);
            // Leaving the tab for the third one and coming back makes the tab ask again for the
            // tapped course's status.
            tabs.getChildAt(2).performClick();
            tabs.getChildAt(1).performClick();
            TopicContentAdapter adapter = (TopicContentAdapter) list.getAdapter();
            waitFor(() -> adapter.getItems().get(1).getUnlockStatus() == 3);
            assertEquals(3, adapter.getItems().get(1).getUnlockStatus());
        } finally {
            // Restored so later tests on the shared server see the original status.
            course.addProperty("unlockStatus", 0);
        }
    }
}
