/*
 * Checks the region-code round trip. Tapping the region number on the verify-code screen must
 * start RegionSelectActivity for a result, and the picker loads its list from the stub server. The
 * chosen item's code comes back in the regionCode extra. The test passes that result to the login
 * screen by hand and expects the label to show the code with a plus sign.
 */
package cn.com.cyvonex.vkloginui;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import cn.com.cyvonex.fm.vkloginui.R;
import com.cyvonex.app.talkenglish.TEApp;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import stubserver.StubServer;

/** The region picker: the server's list, the chosen code back on the login screen. */
@RunWith(RobolectricTestRunner.class)
public class RegionSelectActivityTest {
    @BeforeClass
    public static void server() throws Exception {
        // The handle is not kept; the server only has to be running to answer the region list
        // request.
        StubServer.start();
    }

    @Test
    public void thePickedRegionCodeShowsOnTheLoginScreen() throws Exception {
        RuntimeEnvironment.getApplication().getSharedPreferences("guide", Context.MODE_PRIVATE).edit().putBoolean("isAgreeUserProtocol", true).commit();
        TEApp.gApp.init();
        LoginWithVerifyCodeActivity login = Robolectric.buildActivity(LoginWithVerifyCodeActivity.class).setup().get();
        login.findViewById(R.id.text_region_number).performClick();
        // Started for a result, so the request records the intent that the result is matched
        // against later.
        ShadowActivity.IntentForResult request = Shadows.shadowOf(login).getNextStartedActivityForResult();
        assertEquals(RegionSelectActivity.class.getName(), request.intent.getComponent().getClassName());

        RegionSelectActivity picker = Robolectric.buildActivity(RegionSelectActivity.class, request.intent).setup().get();
        RecyclerView list = picker.findViewById(R.id.rv_region);
        // Polls until the adapter exists and holds items, since the list arrives after a server
        // round trip.
        for (int i = 0; i < 100 && (list.getAdapter() == null || list.getAdapter().getItemCount() == 0); i++) {
            Thread.sleep(50);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        // Layout creates the row views, so getChildAt below returns a row instead of null.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        // The stub's region list has four entries, and the row at index 1 must carry code 852.
        assertEquals(4, list.getAdapter().getItemCount());
        list.getChildAt(1).performClick();

        Intent result = Shadows.shadowOf(picker).getResultIntent();
        assertEquals("852", result.getStringExtra("regionCode"));
        // The result is handed to the login screen explicitly because the two activities were
        // built separately; the label gains a plus sign, 852 becoming +852.
        Shadows.shadowOf(login).receiveResult(request.intent, Activity.RESULT_OK, result);
        assertEquals("+852", ((TextView) login.findViewById(R.id.text_region_number)).getText().toString());
    }
}
