/*
 * Wires the account module into app startup, declared to run after the modules named LNet and
 * LFramework. onCreate fixes the account content provider's URI, plugs an account probe into the
 * network layer, and registers account, login, binding, init and student-switch listeners on
 * UserAccountManager. It also seeds analytics and the rookie config with the current parent and
 * student. The listeners receive this instance, and handleLogout and showPreLogoutDialog are its
 * public entry points.
 */
package com.cyvonex.app.account.supervisor;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.net.Uri;
import android.text.TextUtils;

import cn.com.cyvonex.libs.rookieconfig.RookieConfigHolder;
import cn.com.cyvonex.medusa.annotation.Start;

import com.cyvonex.app.account.R;
import com.cyvonex.app.account.supervisor.contentprovider.AccountInfoContentProvider;
import com.cyvonex.app.account.supervisor.controller.AccountSupervisor;
import com.cyvonex.app.net.helper.NetHelper;
import com.cyvonex.app.user.model.StudentIsPaid;
import com.cyvonex.medusa.starter.ApplicationLifecycleCallbacks;

import java.util.HashMap;

import unnamed.AccountChangeListener;
import unnamed.AccountInitCallback;
import unnamed.AccountInvoker;
import unnamed.AccountLoginListener;
import unnamed.AnalyticsTracker2;
import unnamed.BabyListenerAdder;
import unnamed.ContactEntranceJsonUtil;
import unnamed.DialogBuilder;
import unnamed.DialogParams;
import unnamed.LoginBindingListener;
import unnamed.LogoutNavigationCallback;
import unnamed.ParentInfoPrefs;
import unnamed.PreLogoutDialogListener;
import unnamed.RookieConfigManager;
import unnamed.SingletonHolder;
import unnamed.StudentIdChangeListener;
import unnamed.UserAccountManager;

@Start(after = {"LNet", "LFramework"}, name = "LAccountSupervisor")
public class AccountSupervisorApplicationProxy implements ApplicationLifecycleCallbacks {

    // Guards against stacking the token-error dialog. It is set when the dialog is shown and not
    // cleared in this class, though the dialog listener receives this instance.
    public boolean preLogoutDialogShow = false;

    @Override
    public void onCreate(Application app) {
        // Both statics must be reset here. contentUri was built at class load from an empty
        // authority, so setting authority alone would leave it stale.
        AccountInfoContentProvider.authority = app.getApplicationInfo().packageName + ".accountProvider";
        AccountInfoContentProvider.contentUri = Uri.parse("content://" + AccountInfoContentProvider.authority + "/query");
        //初始化网络中的账号探针
        NetHelper.getInstance().setAccountInvoker(new AccountInvoker(this, app));
        //账号变化监听
        UserAccountManager userAccountManager = UserAccountManager.getInstance(app);
        AccountChangeListener accountChangeListener = new AccountChangeListener(this, app);
        userAccountManager.stateChangeListeners.add(accountChangeListener);
        //登录监听
        AccountLoginListener accountLoginListener = new AccountLoginListener(this, userAccountManager);
        userAccountManager.loginListeners.add(accountLoginListener);
        //账号绑定监听
        userAccountManager.addLoginListener(new LoginBindingListener(this, userAccountManager));
        //账号初始化监听
        userAccountManager.checkAccountListeners.add(new AccountInitCallback(this, userAccountManager));
        //通过handler在队首注册学生切换监听
        StudentIdChangeListener studentIdChangeListener = new StudentIdChangeListener(this);
        // Posting at the front of the queue runs the adder ahead of messages already queued on
        // that handler. The student listener is therefore attached after onCreate returns, not
        // during this call.
        userAccountManager.mainHandler.postAtFrontOfQueue(new BabyListenerAdder(userAccountManager, studentIdChangeListener));
        // Null IDs become empty strings so the analytics config and the common-property map never
        // receive null.
        String parentId = userAccountManager.getParentId();
        if (parentId == null) {
            parentId = "";
        }
        String currentStudentId = userAccountManager.getCurrentStudentId();
        if (currentStudentId == null) {
            currentStudentId = "";
        }
        AnalyticsTracker2 analyticsTracker = AnalyticsTracker2.getInstance();
        analyticsTracker.config.setUserId(parentId);
        analyticsTracker.updateConfig();
        HashMap<String, String> map = new HashMap<>();
        map.put("parent_id", parentId);
        map.put("student_id", currentStudentId);
        // Looks up the paid-state record for the current student within the string cached in
        // parent prefs; with no record, the property is sent as empty.
        StudentIsPaid entity = ContactEntranceJsonUtil.findById(StudentIsPaid.class, UserAccountManager
                .getInstance(app).getCurrentStudentId(), ParentInfoPrefs.getPrefs(UserAccountManager.getInstance(app).appContext)
                .getString("currentStudentIsPiad", ""));
        String s = "";
        if (entity != null) {
            s = entity.isPaid();
        }
        map.put("str1", s);
        AnalyticsTracker2.getInstance().setCommonProperties(map);

        // The rookie config is bound only for a logged-in parent. If its holder does not exist
        // yet, the ID is kept in lastKey instead.
        if (!TextUtils.isEmpty(parentId)) {
            RookieConfigManager rookieConfigManager = RookieConfigManager.getInstance();
            if (RookieConfigHolder.getInstance() != null)
                RookieConfigHolder.getInstance().bindUser(parentId);
            else
                rookieConfigManager.lastKey = parentId;
        }
    }

    @Override
    public void onTrimMemory(int level) {
    }

    @Override
    public void onLowMemory() {
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
    }

    // Clears the account through the supervisor first, passing false, then routes to /app/diverter
    // with a callback that receives this instance and the context.
    public final void handleLogout(Context context) {
        AccountSupervisor accountSupervisor = AccountSupervisor.getInstance(context);
        accountSupervisor.performLogout(false);
        SingletonHolder.instance.buildPostcardFromUrl("/app/diverter").navigation(context, new LogoutNavigationCallback(this,
                context));
    }

    public final void showPreLogoutDialog(Activity activity) {
        // Returns early while the flag says a dialog is showing. The flag is set before the dialog
        // is built, so repeated calls cannot open a second one.
        if (preLogoutDialogShow) return;
        Context context = activity.getApplicationContext();
        preLogoutDialogShow = true;
        PreLogoutDialogListener listener = new PreLogoutDialogListener(this, context);
        String message = activity.getString(R.string.lib_account_notice_token_error);
        String positiveText = activity.getString(R.string.lib_account_ok);
        // Only the left button is used, carrying the OK label and the listener; the title and
        // right button are null.
        DialogBuilder builder = new DialogBuilder(activity, com.cyvonex.app.lib.utils.R.style.lib_utils_dialog);
        DialogParams params = builder.params;
        params.title = null;
        params.content = message;
        params.leftText = positiveText;
        params.rightText = null;
        params.leftClick = listener;
        builder.create().show();
    }
}
