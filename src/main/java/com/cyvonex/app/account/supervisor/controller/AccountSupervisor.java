/*
 * Tracks whether the user is logged in and runs the logout sequence through one lazily created
 * instance. The constructor registers a sign-up handler and a login handler with
 * UserAccountManager, and those handlers set accountState to HAS_LOGIN. beginLogout marks
 * DOING_LOGOUT, sends onPreLogout to UserAccountManager's state-change listeners, then calls
 * performLogout. performLogout sends onLogoutBefore and logs out through the core
 * AccountController. It then passes expired copies of the parent and current-student cookies to
 * CookieSyncHelper, blanks the stored account preferences, sets HAS_LOGOUT and sends
 * onLogoutAfter.
 */
package com.cyvonex.app.account.supervisor.controller;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Base64;

import cn.com.cyvonex.engine.suits.vklogincore.AccountController;

import com.google.gson.Gson;
import com.cyvonex.app.account.iinterface.AccountStateChangeListener;
import com.cyvonex.app.user.model.Cookie;
import com.cyvonex.app.user.model.ParentCookie;
import com.cyvonex.app.user.model.StudentCookie;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseAccountController;
import unnamed.ContactEntranceJsonUtil;
import unnamed.CookieSyncHelper;
import unnamed.ParentInfoPrefs;
import unnamed.PreferenceStore;
import unnamed.UserAccountManager;

public final class AccountSupervisor extends BaseAccountController {
    /**
     * Volatile, so a thread that passes the unlocked null check in getInstance sees a fully built
     * object.
     */
    public static volatile AccountSupervisor instance;
    public final Context appContext;
    /**
     * Written by both result handlers, by beginLogout and at the end of performLogout; both logout
     * guards read it.
     */
    public AccountController$AccountState accountState = AccountController$AccountState.NONE;
    /**
     * Private, so getInstance is the only way to get an instance, and this constructor adds the
     * two handlers once for each instance it builds.
     */
    private AccountSupervisor(Context context) {
        // 防止内存泄露
        this.appContext = context.getApplicationContext();
        // 添加登录 结果监听
        UserAccountManager.getInstance(context).addSignUpListener(new SignUpResultHandler(this));
        UserAccountManager.getInstance(context).addLoginListener(new LoginResultHandler(this));
    }
    /**
     * 单例模式 保证全局只有一个实例
     */
    public static AccountSupervisor getInstance(Context context) {
        // The first check skips the lock once the instance exists; the second check, inside the
        // lock, stops two threads that both saw null from each building an instance.
        if (instance == null) {
            synchronized (AccountSupervisor.class) {
                if (instance == null) {
                    instance = new AccountSupervisor(context);
                }
            }
        }
        // Once the instance exists, later calls ignore their context argument and get the instance
        // built from the first caller's application context.
        return instance;
    }
    /**
     * Returns at once in HAS_LOGOUT, so a repeat call sends no events and clears nothing;
     * DOING_LOGOUT passes this check, which lets beginLogout call in after setting it. isSwitching
     * goes unchanged to onLogoutBefore and onLogoutAfter.
     */
    public final void performLogout(boolean isSwitching) {
        if (accountState == AccountController$AccountState.HAS_LOGOUT) {
            return;
        }

        // 之前
        for (AccountStateChangeListener changeListener : UserAccountManager.getInstance(appContext).stateChangeListeners) {
            changeListener.onLogoutBefore(isSwitching);
        }

        // 登出
        AccountController.INSTANCE.logout();


        // 清除Cookie
        UserAccountManager accountManager = UserAccountManager.getInstance(appContext);
        // The two lists are filled in step: the URL at each index pairs with the expired cookie
        // string at the same index.
        ArrayList<String> cookieUrls = new ArrayList<>();
        ArrayList<String> expiredCookies = new ArrayList<>();
        Context context = accountManager.appContext;
        // The parent cookie is stored as Base64 of UTF-8 JSON; an empty value or a decode failure
        // gives null, and the parent cookies are then skipped.
        String encodedParentCookie = PreferenceStore.getPreferences(context).getString("parentCookie", "");
        Gson gson = new Gson();
        String parentCookieJson;
        if (!TextUtils.isEmpty(encodedParentCookie)) {
            try {
                parentCookieJson = new String(Base64.decode(encodedParentCookie, Base64.DEFAULT), "UTF-8");
            } catch (Exception e) {
                parentCookieJson = null;
            }
        } else {
            parentCookieJson = null;
        }
        ParentCookie parentCookie;
        // An empty JSON string or a Gson parse error leaves parentCookie null.
        if (!TextUtils.isEmpty(parentCookieJson)) {
            try {
                parentCookie = gson.fromJson(parentCookieJson, ParentCookie.class);
            } catch (Exception e) {
                parentCookie = null;
            }
        } else {
            parentCookie = null;
        }
        // 把过期时间改到1970年，让Cookie失效
        if (parentCookie != null) {
            for (Cookie cookie : parentCookie.getCookieList()) {
                // A null entry is skipped, but a null cookie string is still added as null, so
                // both lists keep the same length.
                if (cookie == null) {
                    continue;
                }
                cookieUrls.add(cookie.getUrl());
                String cookieString = cookie.getCookieString();
                expiredCookies.add(cookieString == null ? null
                        : cookieString.replaceAll("(Expires=)([^;]*)(;)", "Expires=Thur 01-Jan-1970 00:00:00 GMT;"));
            }
        }
        // Finds the current student's cookie record by id in the JSON list stored under
        // studentCookieList; a null result skips the student cookies.
        StudentCookie studentCookie = (StudentCookie) ContactEntranceJsonUtil.findById(StudentCookie.class,
                accountManager.getCurrentStudentId(),
                ParentInfoPrefs.getPrefs(accountManager.appContext).getString("studentCookieList", ""));
        if (studentCookie != null) {
            List<Cookie> cookieList = studentCookie.getCookieList();
            if (cookieList != null) {
                for (Cookie cookie : cookieList) {
                    cookieUrls.add(cookie.getUrl());
                    String cookieString = cookie.getCookieString();
                    expiredCookies.add(cookieString == null ? null
                            : cookieString.replaceAll("(Expires=)([^;]*)(;)", "Expires=Thur 01-Jan-1970 00:00:00 GMT;"));
                }
            }
        }
        // Runs after both lookups and before the preferences they read are blanked below.
        CookieSyncHelper.getInstance(context).setCookies(cookieUrls, expiredCookies);

        // 清除本地帐号信息
        SharedPreferences.Editor parentCookieEditor = PreferenceStore.getPreferences(context).edit();
        parentCookieEditor.putString("parentCookie", "");
        parentCookieEditor.apply();
        ParentInfoPrefs.saveStudentCookieList(context, "");
        ParentInfoPrefs.saveStudentIds(context, "");
        ParentInfoPrefs.saveStudentInfoList(context, "");
        SharedPreferences.Editor configEditor = context.getSharedPreferences("config", Context.MODE_PRIVATE).edit();
        configEditor.putString("account_token", "");
        configEditor.apply();
        SharedPreferences.Editor parentIdEditor = PreferenceStore.getPreferences(context).edit();
        parentIdEditor.putString("parentId", "");
        parentIdEditor.apply();
        PreferenceStore.saveCurrentStudentId(context, "");
        CookieSyncHelper.getInstance(appContext).flush();

        // 之后
        accountState = AccountController$AccountState.HAS_LOGOUT;
        for (AccountStateChangeListener changeListener : UserAccountManager.getInstance(appContext).stateChangeListeners) {
            changeListener.onLogoutAfter(isSwitching);
        }
    }
    /**
     * 帐号注销
     */
    public final void beginLogout() {
        // A call during or after logout does nothing; from NONE or HAS_LOGIN it starts the
        // sequence.
        if (accountState != AccountController$AccountState.DOING_LOGOUT && accountState != AccountController$AccountState.HAS_LOGOUT) {
            accountState = AccountController$AccountState.DOING_LOGOUT;
            // 开始登出顺序
            for (AccountStateChangeListener changeListener : UserAccountManager.getInstance(appContext).stateChangeListeners) {
                changeListener.onPreLogout();
            }
            // false: this path is a plain logout, not an account switch.
            performLogout(false);
        }
    }
}
