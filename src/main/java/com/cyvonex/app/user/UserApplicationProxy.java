/*
 * Account starter that the @Start annotation names LAccount and declares to start after LNet. On
 * create it schedules a delayed account task, registers login, sign-up, check-account,
 * state-change and space listeners, and syncs the shared space to the current parent ID, notifying
 * space listeners when it differs. syncAccountToProxy reads the stored token and asks for the
 * parent ID only when a token exists. The other lifecycle callbacks do nothing.
 */
package com.cyvonex.app.user;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Handler;
import android.text.TextUtils;

import cn.com.cyvonex.medusa.annotation.Start;

import com.cyvonex.app.preferences.iinterface.SpaceListener;
import com.cyvonex.medusa.starter.ApplicationLifecycleCallbacks;

import java.util.ArrayList;

import unnamed.AccountLogoutListener;
import unnamed.AuthTokenHelper;
import unnamed.DelayedAccountSync;
import unnamed.LoginSyncListener;
import unnamed.AccountSyncListener;
import unnamed.AccountStateListener;
import unnamed.SpaceChangedListener;
import unnamed.SpaceListenerRegistry;
import unnamed.UserAccountManager;

@Start(
        after = "LNet",
        name = "LAccount"
)
public class UserApplicationProxy implements ApplicationLifecycleCallbacks {

    @Override
    public void onCreate(Application application) {
        // The no-argument Handler posts to the calling thread's looper; the task runs 3000 ms
        // later.
        new Handler().postDelayed(new DelayedAccountSync(this, application), 3000);

        UserAccountManager.getInstance(application).addLoginListener(new LoginSyncListener(this, application));
        UserAccountManager.getInstance(application).addSignUpListener(new AccountSyncListener(this, application));
        UserAccountManager.getInstance(application).checkAccountListeners.add(new AccountStateListener(this, application));
        UserAccountManager.getInstance(application).stateChangeListeners.add(new AccountLogoutListener(this, application));
        // Registered before the sync below, so this listener is among those told of a changed
        // space.
        SpaceListenerRegistry.getInstance().addListener(new SpaceChangedListener(this));

        // 空间变化时通知所有监听者
        SpaceListenerRegistry registry = SpaceListenerRegistry.getInstance();
        // TextUtils.equals treats two nulls as equal, so a null parent ID with a null stored space
        // notifies no one; a change such as null to an ID stores it and then notifies each
        // listener.
        String parentId = UserAccountManager.getInstance(application).getParentId();
        if (!TextUtils.equals(registry.space, parentId)) {
            registry.space = parentId;
            // The raw listeners field is cast to ArrayList<SpaceListener> to iterate it.
            for (SpaceListener listener : (ArrayList<SpaceListener>) registry.listeners) {
                listener.onSpaceChanged(parentId);
            }
        }

        syncAccountToProxy(application);
    }

    @Override
    public void onLowMemory() {

    }

    @Override
    public void onTrimMemory(int level) {

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {

    }

    public final void syncAccountToProxy(Context context) {
        // The token is read with the manager's appContext rather than the context passed in.
        final String token = AuthTokenHelper.getToken(UserAccountManager.getInstance(context).appContext);
        // TextUtils.isEmpty counts null as empty, so a missing token skips the parent ID lookup.
        if (!TextUtils.isEmpty(token)) {
            UserAccountManager.getInstance(context).getParentId();
        }
    }
}
