/*
 * Asks BabyPaidStatusHelper for a student's paid state against StubServer, logged in with a token
 * the server issued for parent-1. The first answer must be unpaid. After the test marks student
 * 3001 as paid in the server's state, a second query must report paid.
 */
package com.cyvonex.app.account.supervisor;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Looper;

import com.cyvonex.app.account.supervisor.controller.paid.BabyPaidStatusHelper;
import com.cyvonex.app.account.supervisor.controller.paid.BabyPaidStatusHelper$PaidTrailListener;
import com.cyvonex.app.account.supervisor.model.PayTrailStatus;
import com.cyvonex.app.net.api.NetClientFactory;
import com.cyvonex.app.talkenglish.TEApp;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import configtool.ConfigToolProvider;
import stubserver.StubServer;
import unnamed.UserAccountManager;

/** A student's paid state from the start, against the stub server. */
@RunWith(RobolectricTestRunner.class)
public class PaidStatusTest {
    /**
     * Started once for the whole class; its state object is shared, and the test changes it.
     */
    private static StubServer server;

    @BeforeClass
    public static void server() throws Exception {
        server = StubServer.start();
    }

    /**
     * Waits for the listener by polling up to 50 times with 100 ms sleeps, about 5 s in all,
     * idling the main looper each round so results posted there are delivered. onError records
     * nothing, so an error or a timeout returns null.
     */
    private static PayTrailStatus query(String studentId) throws Exception {
        AtomicReference<PayTrailStatus> result = new AtomicReference<>();
        BabyPaidStatusHelper.queryPayTrailStatus(studentId, "1", new BabyPaidStatusHelper$PaidTrailListener() {
            @Override
            public void onGetResult(PayTrailStatus payStatus) {
                result.set(payStatus);
            }

            @Override
            public void onError() {
            }
        });
        for (int i = 0; i < 50 && result.get() == null; i++) {
            Thread.sleep(100);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        return result.get();
    }

    @Test
    public void aStudentIsUnpaidUntilTheServerSaysPaid() throws Exception {
        Robolectric.setupContentProvider(ConfigToolProvider.class, ConfigToolProvider.AUTHORITY);
        UserAccountManager.instance = null;
        TEApp.gApp.getSharedPreferences("config", Context.MODE_PRIVATE).edit()
                .putString("account_token", server.issueToken("parent-1")).commit();
        TEApp.gApp.init();
        NetClientFactory.reset();
        assertFalse(query("3001").paid);
        // Adds "3001": true to the server's paid object, which the next query then reads.
        server.state.getAsJsonObject("paid").addProperty("3001", true);
        assertTrue(query("3001").paid);
    }
}
