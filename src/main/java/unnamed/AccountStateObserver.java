/*
 * Reacts to AccountState values. On LOGIN it first copies the core AccountInfo, with its babies
 * and cookies, into the app's own AccountInfo model. It then stores the token, the parent id and
 * the Base64 parent cookie JSON in preferences, upserts each student's info and cookies into
 * per-parent lists, saves the student id list and switches to the first student, or clears the
 * student data when there is none. Every LOGIN then notifies the login listeners, hands a
 * successful LoginResult to LoginRedirector, opens /app/home and runs the two initializers. LOGOUT
 * clears the parent id, token and Authorization header and opens the login route; other states do
 * nothing.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Base64;

import androidx.lifecycle.Observer;

import cn.com.cyvonex.engine.suits.vklogincore.AccountManager;
import cn.com.cyvonex.engine.suits.vklogincore.AccountState;
import cn.com.cyvonex.engine.suits.vklogincore.data.AccountInfo;
import cn.com.cyvonex.engine.suits.vklogincore.data.BabyInfo;
import cn.com.cyvonex.engine.suits.vklogincore.data.CookieInfo;

import com.google.gson.Gson;
import com.cyvonex.app.account.iinterface.LoginResultListener;
import com.cyvonex.app.account.supervisor.model.LoginResult;
import com.cyvonex.app.account.supervisor.model.LoginSource;
import com.cyvonex.app.user.model.Cookie;
import com.cyvonex.app.user.model.ParentCookie;
import com.cyvonex.app.user.model.StudentCookie;
import com.cyvonex.app.user.model.StudentInfo;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds the context used for the preference writes and navigation calls in onChanged, apart from
 * the writes that go through UserAccountManager's appContext.
 */
public final class AccountStateObserver implements Observer {
    public final Context context;

    public AccountStateObserver(Context context) {
        this.context = context;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // Throws ClassCastException if the observed value is not an AccountState.
        AccountState accountState = (AccountState) obj;
        accountState.toString();
        AccountState loginState = AccountState.LOGIN;
        Context context = this.context;
        // Only LOGIN and LOGOUT are handled; the LOGIN branch returns before the LOGOUT check is
        // reached.
        if (accountState == loginState) {
            AccountInfo accountInfo = AccountManager.INSTANCE.getAccountInfo();
            // All account, cookie and student preference writes sit inside this check.
            if (accountInfo != null) {
                com.cyvonex.app.user.model.AccountInfo userAccountInfo = new com.cyvonex.app.user.model.AccountInfo();
                userAccountInfo.setId(accountInfo.getId());
                userAccountInfo.setToken(accountInfo.getToken());
                // A null baby list from the core becomes an empty list, and each baby likewise
                // gets a non-null cookie list, empty when the core has none.
                ArrayList<com.cyvonex.app.user.model.AccountInfo.BabyInfo> babyList = new ArrayList<>();
                List<BabyInfo> babys = accountInfo.getBabys();
                if (babys != null) {
                    for (BabyInfo babyInfo : babys) {
                        com.cyvonex.app.user.model.AccountInfo.BabyInfo userBabyInfo = new com.cyvonex.app.user.model.AccountInfo.BabyInfo();
                        userBabyInfo.setId(babyInfo.getId());
                        userBabyInfo.setAvatarUrl(babyInfo.getAvatar());
                        userBabyInfo.setEnglishName(babyInfo.getEnglishName());
                        userBabyInfo.setLifeCycle(babyInfo.getLifeCycle());
                        userBabyInfo.setAdultIdentify(babyInfo.getAdultIdentify());
                        userBabyInfo.setBizType(babyInfo.getBizType());
                        ArrayList<com.cyvonex.app.user.model.AccountInfo.Cookies> babyCookieList = new ArrayList<>();
                        List<CookieInfo> cookies = babyInfo.getCookies();
                        if (cookies != null) {
                            for (CookieInfo cookieInfo : cookies) {
                                com.cyvonex.app.user.model.AccountInfo.Cookies babyCookie = new com.cyvonex.app.user.model.AccountInfo.Cookies();
                                babyCookie.setUrl(cookieInfo.getUrl());
                                babyCookie.setCookie(cookieInfo.getCookie());
                                babyCookieList.add(babyCookie);
                            }
                        }
                        userBabyInfo.setBabyCookies(babyCookieList);
                        babyList.add(userBabyInfo);
                    }
                }
                userAccountInfo.setBabys(babyList);
                ArrayList<com.cyvonex.app.user.model.AccountInfo.Cookies> parentCookieList = new ArrayList<>();
                // Unlike the baby lists, the parent cookie list is iterated without a null check,
                // so the core must supply a list here.
                for (CookieInfo cookieInfo : accountInfo.getCookies()) {
                    com.cyvonex.app.user.model.AccountInfo.Cookies parentCookieItem = new com.cyvonex.app.user.model.AccountInfo.Cookies();
                    parentCookieItem.setCookie(cookieInfo.getCookie());
                    parentCookieItem.setUrl(cookieInfo.getUrl());
                    parentCookieList.add(parentCookieItem);
                }
                userAccountInfo.setParentCookies(parentCookieList);
                UserAccountManager userAccountManager = UserAccountManager.getInstance(context);
                String token = userAccountInfo.getToken();
                // The token goes to the "config" file opened in private mode (0); apply writes to
                // disk asynchronously.
                SharedPreferences.Editor configEditor = context.getSharedPreferences("config", 0).edit();
                configEditor.putString("account_token", token);
                configEditor.apply();
                String parentId = userAccountInfo.getId();
                SharedPreferences.Editor parentEditor = PreferenceStore.getPreferences(context).edit();
                parentEditor.putString("parentId", parentId);
                parentEditor.apply();
                // Set before any ParentInfoPrefs reads or writes below.
                ParentInfoPrefs.prefName = AtSuffixUtils.replaceSuffix(ParentInfoPrefs.prefName, userAccountInfo.getId());
                ParentCookie parentCookie = new ParentCookie();
                parentCookie.setId(userAccountInfo.getId());
                ArrayList<Cookie> parentCookieEntries = new ArrayList<>();
                // Null entries are dropped; this second copy turns the model cookies into Cookie
                // objects for the ParentCookie JSON.
                if (userAccountInfo.getParentCookies() != null) {
                    for (com.cyvonex.app.user.model.AccountInfo.Cookies cookies : userAccountInfo.getParentCookies()) {
                        if (cookies != null) {
                            Cookie cookie = new Cookie();
                            cookie.setUrl(cookies.getUrl());
                            cookie.setCookieString(cookies.getCookie());
                            parentCookieEntries.add(cookie);
                        }
                    }
                }
                parentCookie.setCookieList(parentCookieEntries);
                String parentCookieJson = new Gson().toJson(parentCookie);
                String encodedCookie;
                // Base64 flags 0 is the DEFAULT mode, which wraps lines; an empty JSON string or
                // an encoding exception both lead to an empty string being stored, and the null
                // check that follows keeps null away from putString.
                if (!TextUtils.isEmpty(parentCookieJson)) {
                    try {
                        encodedCookie = Base64.encodeToString(parentCookieJson.getBytes("UTF-8"), 0);
                    } catch (Exception e) {
                        encodedCookie = "";
                    }
                } else {
                    encodedCookie = "";
                }
                String storedCookie = encodedCookie == null ? "" : encodedCookie;
                // From here the parent cookie and student lists are written through the manager's
                // appContext, while the empty-student resets below use the observer's own context.
                Context appContext = userAccountManager.appContext;
                SharedPreferences.Editor cookieEditor = PreferenceStore.getPreferences(appContext).edit();
                cookieEditor.putString("parentCookie", storedCookie);
                cookieEditor.apply();
                // restoreParentCookies runs only after the new parentCookie value has been put and
                // applied.
                userAccountManager.restoreParentCookies();
                List<com.cyvonex.app.user.model.AccountInfo.BabyInfo> babyInfos = userAccountInfo.getBabys();
                ArrayList<String> studentIds = new ArrayList<>();
                // Null babies and babies with empty ids are skipped, so studentIds can end up
                // empty even when this branch runs; the check after the branch covers that case.
                if (babyInfos != null && babyInfos.size() != 0) {
                    for (com.cyvonex.app.user.model.AccountInfo.BabyInfo baby : babyInfos) {
                        if (baby == null) {
                            continue;
                        }
                        String studentId = baby.getId();
                        if (TextUtils.isEmpty(studentId)) {
                            continue;
                        }
                        studentIds.add(studentId);
                        StudentInfo studentInfo = new StudentInfo();
                        studentInfo.setId(studentId);
                        studentInfo.setAvatar(baby.getAvatarUrl());
                        studentInfo.setEnglishName(baby.getEnglishName());
                        studentInfo.setAdultIdentify(baby.getAdultIdentify());
                        studentInfo.setBizType(baby.getBizType());
                        // Each pass reads the list currently stored under studentInfoList (empty
                        // string if none) and upserts this student by id; a null result leaves the
                        // stored list unchanged.
                        String infoListJson = JsonListHelper.upsert(StudentInfo.class, studentId,
                                ParentInfoPrefs.getPrefs(appContext).getString("studentInfoList", ""), studentInfo);
                        if (infoListJson != null) {
                            ParentInfoPrefs.saveStudentInfoList(appContext, infoListJson);
                        }
                        StudentCookie studentCookie = new StudentCookie();
                        studentCookie.setId(studentId);
                        ArrayList<Cookie> studentCookieEntries = new ArrayList<>();
                        List<com.cyvonex.app.user.model.AccountInfo.Cookies> babyCookies = baby.getBabyCookies();
                        if (babyCookies != null) {
                            for (com.cyvonex.app.user.model.AccountInfo.Cookies cookies : babyCookies) {
                                if (cookies == null) {
                                    continue;
                                }
                                Cookie cookie = new Cookie();
                                cookie.setUrl(cookies.getUrl());
                                cookie.setCookieString(cookies.getCookie());
                                studentCookieEntries.add(cookie);
                            }
                        }
                        studentCookie.setCookieList(studentCookieEntries);
                        // Same upsert as the info list, keyed by student id, applied to the
                        // studentCookieList entry.
                        String cookieListJson = JsonListHelper.upsert(StudentCookie.class, studentId,
                                ParentInfoPrefs.getPrefs(appContext).getString("studentCookieList", ""), studentCookie);
                        if (cookieListJson != null) {
                            ParentInfoPrefs.saveStudentCookieList(appContext, cookieListJson);
                        }
                    }
                    // Builds a Type with String as its type argument for Gson; for example, ids s1
                    // and s2 would serialise to a JSON array of those two strings.
                    TypeTokenBuilder typeBuilder = TypeTokenBuilder.create();
                    typeBuilder.typeArguments.add(String.class);
                    Type type = typeBuilder.build();
                    String idListJson = new Gson().toJson(studentIds, type);
                    ParentInfoPrefs.saveStudentIds(appContext, idListJson == null ? "" : idListJson);
                } else {
                    // No babies at all: the current student id and the three per-parent lists are
                    // reset to empty strings.
                    PreferenceStore.saveCurrentStudentId(context, "");
                    ParentInfoPrefs.saveStudentIds(context, "");
                    ParentInfoPrefs.saveStudentInfoList(context, "");
                    ParentInfoPrefs.saveStudentCookieList(context, "");
                }
                // This repeats the reset when no baby had a usable id; otherwise the first id in
                // baby order becomes the current student, so ids [s1, s2] switch to s1.
                if (studentIds.size() == 0) {
                    PreferenceStore.saveCurrentStudentId(context, "");
                    ParentInfoPrefs.saveStudentIds(context, "");
                    ParentInfoPrefs.saveStudentInfoList(context, "");
                    ParentInfoPrefs.saveStudentCookieList(context, "");
                } else {
                    userAccountManager.switchStudent(studentIds.get(0));
                }
            }
            // Runs on every LOGIN, whether or not account info was copied. The account's login
            // listeners (the parent client's Authorization, the supervisor's state) are told first.
            for (LoginResultListener listener : new ArrayList<>(UserAccountManager.getInstance(context).loginListeners)) {
                // The loop runs over a copy of the listener list, so a listener that adds or
                // removes listeners inside onResult does not disturb iteration.
                listener.onResult(UserAccountManager.RESULT_LOGIN_SUCCESS, "");
            }
            // The redirector always receives a succeeded result with source login, together with
            // the application context.
            LoginResult loginResult = new LoginResult();
            loginResult.setSucceed(true);
            loginResult.setLoginSource(LoginSource.login);
            LoginRedirector.getInstance().redirect(context.getApplicationContext(), loginResult);
            // Navigation to home happens before CommonInitializer and AppInitializer run, and all
            // of it completes before onChanged returns.
            SingletonHolder.instance.build("/app/home").navigation(context);
            CommonInitializer.init(context);
            AppInitializer.init();
            return;
        }
        AccountState logoutState = AccountState.LOGOUT;
        if (accountState == logoutState) {
            // LOGOUT runs CommonInitializer before clearing parentId and token through
            // PreferenceHelper on AppContextHolder.context.
            CommonInitializer.init(context);
            PreferenceHelper.putString2(AppContextHolder.context, "parentId", "");
            PreferenceHelper.putString2(AppContextHolder.context, "token", "");
            // The headers map is static, so the removal affects every user of
            // AppContextProvider.headers.
            AppContextProvider.headers.remove("Authorization");
            // Opens the login route as not closable, with isSelectPrivacy "0" and the given intent
            // flags; navigation() is called here without a context.
            SingletonHolder.instance.build("/login/login").withBoolean("closable", false).withString("isSelectPrivacy", "0").withFlags(268468224).navigation();
        }
    }
}
