/*
 * Sets up a logged-in account through preferences and init, records the order of a listener's
 * logout callbacks, then starts logout twice. The expected list holds each callback once, in the
 * order pre, before, after, so the second beginLogout must add nothing. Afterwards the token, the
 * parent id and the current student id must all read as empty strings.
 */
package com.cyvonex.app.account.supervisor;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.cyvonex.app.account.iinterface.AccountStateChangeListener;
import com.cyvonex.app.account.supervisor.controller.AccountSupervisor;
import com.cyvonex.app.talkenglish.TEApp;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.AuthTokenHelper;
import unnamed.PreferenceStore;
import unnamed.UserAccountManager;

/** Logout from the start: the account is wiped once, with the listeners told before and after. */
@RunWith(RobolectricTestRunner.class)
public class AccountSupervisorTest {
    @Test
    public void logoutWipesTheAccountOnce() {
        UserAccountManager.instance = null;
        // Both singletons are nulled, so getInstance builds fresh ones for this test.
        AccountSupervisor.instance = null;
        TEApp.gApp.getSharedPreferences("config", Context.MODE_PRIVATE).edit().putString("account_token", "tok").commit();
        PreferenceStore.getPreferences(TEApp.gApp).edit().putString("parentId", "p7").putString("currentStudentId", "s9").commit();
        TEApp.gApp.init();
        List<String> told = new ArrayList<>();
        // The listener goes straight into the manager's stateChangeListeners, the list that logout
        // notifies.
        UserAccountManager.getInstance(TEApp.gApp).stateChangeListeners.add(new AccountStateChangeListener() {
            @Override
            public void onPreLogout() {
                told.add("pre");
            }

            @Override
            public void onLogoutBefore(boolean logoutByServer) {
                told.add("before");
            }

            @Override
            public void onLogoutAfter(boolean logoutByServer) {
                told.add("after");
            }
        });
        AccountSupervisor supervisor = AccountSupervisor.getInstance(TEApp.gApp);
        supervisor.beginLogout();
        supervisor.beginLogout();
        assertEquals("[pre, before, after]", told.toString());
        assertEquals("", AuthTokenHelper.getToken(TEApp.gApp));
        assertEquals("", UserAccountManager.getInstance(TEApp.gApp).getParentId());
        assertEquals("", UserAccountManager.getInstance(TEApp.gApp).getCurrentStudentId());
    }
}
