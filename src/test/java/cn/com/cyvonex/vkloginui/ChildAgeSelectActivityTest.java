/*
 * Robolectric test of a sign-up through the phone binding screen for a WeChat user, run against a
 * stub server whose JSON state the test both seeds and reads. Before the app init, each test
 * resets the account and app info singletons and registers an install from a market that came
 * through an ad, so that the sign-up can be attributed. The test binds a new phone and picks an
 * age on the child age screen. It then checks the server's users, tokens and children, and the ad
 * event uploaded for the install.
 */
package cn.com.cyvonex.vkloginui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import appmarket.AppMarketProvider;
import cn.com.cyvonex.engine.suits.vklogincore.AccountManager;
import cn.com.cyvonex.fm.vkloginui.R;
import com.cyvonex.app.talkenglish.TEApp;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.function.BooleanSupplier;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;
import stubserver.StubServer;
import unnamed.AppInfoManager;
import unnamed.UserAccountManager;

/** Sign-up with a child's age, from binding a phone to a WeChat user, on a Huawei-market install. */
@RunWith(RobolectricTestRunner.class)
public class ChildAgeSelectActivityTest {
    /**
     * Shared by the class; its state keeps data across tests, which is why events are counted
     * before each test.
     */
    private static StubServer server;

    @BeforeClass
    public static void server() throws Exception {
        server = StubServer.start();
    }

    @Before
    public void start() {
        Robolectric.setupContentProvider(configtool.ConfigToolProvider.class, configtool.ConfigToolProvider.AUTHORITY);
        Robolectric.setupContentProvider(AppMarketProvider.class, AppMarketProvider.AUTHORITY);
        // Nulling the instances makes their next use create them again, after the channel and
        // install record below are in place.
        UserAccountManager.instance = null;
        AppInfoManager.instance = null;
        Context app = RuntimeEnvironment.getApplication();
        // Installed from the Huawei market through an ad: the build's channel and the market's record.
        Shadows.shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName())
                .applicationInfo.metaData.putString("channel", "huaweimarket");
        // The install record goes in as item 5 of the market provider; its trackId holds the task
        // id and callback that the event must echo.
        ContentValues install = new ContentValues();
        install.put("packageName", app.getPackageName());
        install.put("installedFinishTime", "1700000000000");
        install.put("trackId", "{\"taskid\":\"task-7\",\"callback\":\"cb-7\"}");
        app.getContentResolver().insert(Uri.parse("content://" + AppMarketProvider.AUTHORITY + "/item/5"), install);
        // The user agreement is marked as accepted, and commit writes it at once, before init.
        app.getSharedPreferences("guide", Context.MODE_PRIVATE).edit().putBoolean("isAgreeUserProtocol", true).commit();
        TEApp.gApp.init();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Runs up to 100 rounds of a 50 ms sleep plus a run of the main looper's queue, about 5 s
        // in all. It returns without failing when time runs out, leaving the asserts to report it.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The first ad event after the first {@code skip} sent from this market install (another test's late upload names no market). */
    private static JsonObject marketEvent(int skip) {
        // Reads the adEvents array, or an empty one when nothing has been uploaded yet.
        JsonArray events = server.state.has("adEvents") ? server.state.getAsJsonArray("adEvents") : new JsonArray();
        for (int i = skip; i < events.size(); i++) {
            // An event belongs to this install when its mobileBrand is the channel name in upper
            // case.
            if ("HUAWEIMARKET".equals(events.get(i).getAsJsonObject().get("mobileBrand").getAsString())) return events.get(i).getAsJsonObject();
        }
        return null;
    }

    @Test
    public void aWeChatUserWithANewPhoneSignsUpWithTheChildsAge() throws Exception {
        String phone = "13900000003";
        // Counts the events already uploaded, so that only this test's events are looked at.
        int uploaded = server.state.has("adEvents") ? server.state.getAsJsonArray("adEvents").size() : 0;
        // Seeds the stub server so that this WeChat code maps to this openid.
        server.state.getAsJsonObject("wechatCodes").addProperty("wxcode-wx-openid-3", "wx-openid-3");
        Intent bind = new Intent(RuntimeEnvironment.getApplication(), MobileBindActivity.class).putExtra("thirdPartyCode", "wxcode-wx-openid-3");
        MobileBindActivity bindScreen = Robolectric.buildActivity(MobileBindActivity.class, bind).setup().get();
        ((EditText) bindScreen.findViewById(R.id.new_edit_user_phone)).setText(phone);
        bindScreen.findViewById(R.id.txv_getcode).performClick();
        // Waits until the latest toast shows the given text, then reads the code the server stored
        // for the phone.
        waitFor(() -> "获取验证码成功".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) bindScreen.findViewById(R.id.user_verification_code)).setText(server.state.getAsJsonObject("verifyCodes").get(phone).getAsString());
        ((CheckBox) bindScreen.findViewById(R.id.chatBox_agreement)).setChecked(true);
        // The agreement box is checked before bind; the wait ends once the screen has started
        // another activity.
        bindScreen.findViewById(R.id.txv_bind).performClick();
        waitFor(() -> Shadows.shadowOf(bindScreen).peekNextStartedActivity() != null);
        // The phone has no account: on to the child's age.
        Intent next = Shadows.shadowOf(bindScreen).getNextStartedActivity();
        assertEquals(ChildAgeSelectActivity.class.getName(), next.getComponent().getClassName());

        ChildAgeSelectActivity screen = Robolectric.buildActivity(ChildAgeSelectActivity.class, next).setup().get();
        RecyclerView ages = screen.findViewById(R.id.recycleview);
        // Measuring and laying out at 1080 by 1920 makes the list create row views for what fits.
        ages.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        ages.layout(0, 0, 1080, 1920);
        // Rows take their content's height, so the list shows more than its first row.
        assertNotNull(ages.findViewHolderForAdapterPosition(3));
        // Picks the row at position 2, which the later check expects to give the age 5.
        ages.findViewHolderForAdapterPosition(2).itemView.performClick();
        screen.findViewById(R.id.txv_selected_age_login).performClick();
        // The wait ends when the screen is finishing and this install's event has arrived.
        waitFor(() -> screen.isFinishing() && marketEvent(uploaded) != null);

        assertTrue(screen.isFinishing());
        String parentId = server.state.getAsJsonObject("loginUsers").getAsJsonObject(phone).get("parentId").getAsString();
        // The app's token maps on the server to the new parent, and the WeChat openid is bound to
        // that same parent.
        assertEquals(parentId, server.state.getAsJsonObject("tokens").get(AccountManager.INSTANCE.getToken()).getAsString());
        assertEquals(parentId, server.state.getAsJsonObject("wechatUsers").get("wx-openid-3").getAsString());
        assertEquals("5", server.state.getAsJsonObject("parents").getAsJsonObject(parentId)
                .getAsJsonArray("babys").get(0).getAsJsonObject().getAsJsonObject("baby").get("age").getAsString());
        // The sign-up is reported for the ad that brought the install.
        JsonObject event = marketEvent(uploaded);
        // The event carries action type 2, attribution type "0", and the task id and callback from
        // the install record.
        assertEquals(2, event.get("actionType").getAsInt());
        assertEquals("0", event.get("attributionType").getAsString());
        assertEquals("task-7", event.get("taskId").getAsString());
        assertEquals("cb-7", event.get("callBack").getAsString());
        // It names the new child by its numeric id.
        String childId = server.state.getAsJsonObject("parents").getAsJsonObject(parentId)
                .getAsJsonArray("babys").get(0).getAsJsonObject().getAsJsonObject("baby").get("id").getAsString();
        assertEquals(Long.parseLong(childId), event.get("studentId").getAsLong());
        // Besides matching the child, the id must be nonzero, so a default 0 on both sides cannot
        // pass.
        assertNotEquals(0, event.get("studentId").getAsLong());
    }
}
