/*
 * Exercises one-tap login, where OneLoginActivity takes the phone number from the TelephonyManager
 * line-1 number that each test sets through the shadow. The @Before step registers the config tool
 * provider, resets the account singleton, grants the phone-state and phone-number permissions,
 * stores consent and runs TEApp init, all before any screen is built. A known number logs in
 * straight away. An unknown one detours through ChildAgeSelectActivity, whose chosen age goes into
 * the new parent's baby. With no number, the screen hands over to verify-code login and finishes.
 */
package cn.com.cyvonex.vkloginui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import cn.com.cyvonex.engine.suits.vklogincore.AccountManager;
import cn.com.cyvonex.fm.vkloginui.R;
import com.cyvonex.app.talkenglish.TEApp;
import java.util.function.BooleanSupplier;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import stubserver.StubServer;
import unnamed.UserAccountManager;

/** One-tap login with the device's own number, which the carrier stand-in knows from the SIM. */
@RunWith(RobolectricTestRunner.class)
public class OneLoginActivityTest {
    private static StubServer server;

    @BeforeClass
    public static void server() throws Exception {
        server = StubServer.start();
    }

    @Before
    public void start() {
        Robolectric.setupContentProvider(configtool.ConfigToolProvider.class, configtool.ConfigToolProvider.AUTHORITY);
        UserAccountManager.instance = null;
        Context app = RuntimeEnvironment.getApplication();
        // Granted on the application before init and before any screen reads the number.
        Shadows.shadowOf(TEApp.gApp).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_PHONE_NUMBERS);
        app.getSharedPreferences("guide", Context.MODE_PRIVATE).edit().putBoolean("isAgreeUserProtocol", true).commit();
        TEApp.gApp.init();
    }

    /**
     * Sets the number the shadow TelephonyManager reports; null stands for a SIM without a number.
     */
    private static void sim(String number) {
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getSystemService(TelephonyManager.class)).setLine1Number(number);
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Builds the screen, ticks the agreement and taps one-tap login. The login completes later, so
     * callers must wait for its result.
     */
    private static OneLoginActivity tapOneLogin() {
        OneLoginActivity screen = Robolectric.buildActivity(OneLoginActivity.class).setup().get();
        ((CheckBox) screen.findViewById(R.id.chatBox_agreement)).setChecked(true);
        screen.findViewById(R.id.txv_one_login).performClick();
        return screen;
    }

    @Test
    public void theDevicesNumberLogsInWithOneTap() throws Exception {
        sim("13800000001");
        OneLoginActivity screen = tapOneLogin();
        // The number shows masked, keeping the first three and last four digits: 13800000001
        // becomes 138****0001.
        assertEquals("138****0001", ((TextView) screen.findViewById(R.id.txv_phone_number)).getText().toString());
        waitFor(screen::isFinishing);
        assertTrue(screen.isFinishing());
        // The seeded number's account is parent-1, so no sign-up step appears.
        assertEquals("parent-1", server.state.getAsJsonObject("tokens").get(AccountManager.INSTANCE.getToken()).getAsString());
    }

    @Test
    public void aNumberWithoutAnAccountSignsUpByTokenWithTheChildsAge() throws Exception {
        String phone = "13900000004";
        sim(phone);
        OneLoginActivity screen = tapOneLogin();
        // Peeking leaves the intent queued, so getNextStartedActivity below still takes it.
        waitFor(() -> Shadows.shadowOf(screen).peekNextStartedActivity() != null);
        Intent next = Shadows.shadowOf(screen).getNextStartedActivity();
        // The unknown number's sign-up goes through the age picker, started from the one-tap
        // screen.
        assertEquals(ChildAgeSelectActivity.class.getName(), next.getComponent().getClassName());
        ChildAgeSelectActivity ages = Robolectric.buildActivity(ChildAgeSelectActivity.class, next).setup().get();
        RecyclerView list = ages.findViewById(R.id.recycleview);
        // Measuring and laying out the list at 1080x1920 creates its view holders;
        // findViewHolderForAdapterPosition returns null without them.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        // The first item is picked, and the assertion below expects the stub to store age 3 for
        // it.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        ages.findViewById(R.id.txv_selected_age_login).performClick();
        // Confirming the age sends the sign-up; the picker finishing is the signal to read the
        // stub.
        waitFor(ages::isFinishing);
        String parentId = server.state.getAsJsonObject("loginUsers").getAsJsonObject(phone).get("parentId").getAsString();
        assertEquals(parentId, server.state.getAsJsonObject("tokens").get(AccountManager.INSTANCE.getToken()).getAsString());
        assertEquals("3", server.state.getAsJsonObject("parents").getAsJsonObject(parentId)
                .getAsJsonArray("babys").get(0).getAsJsonObject().getAsJsonObject("baby").get("age").getAsString());
    }

    @Test
    public void withoutASimNumberTheVerifyCodeLoginTakesOver() {
        // With no number, the screen must start verify-code login and finish during setup, with no
        // tap at all.
        sim(null);
        OneLoginActivity screen = Robolectric.buildActivity(OneLoginActivity.class).setup().get();
        assertEquals(LoginWithVerifyCodeActivity.class.getName(), Shadows.shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }
}
