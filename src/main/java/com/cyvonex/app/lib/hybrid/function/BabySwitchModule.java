/*
 * Checks a request to switch the active student of the logged-in account and, when it is valid,
 * navigates through the /app/diverter route with a SwitchNavigationCallback carrying the account
 * manager, student id and landing path. The checks run in order and the first failure answers:
 * empty id 400, no auth token 401, id missing from the account's student list 402, id already
 * current 403. Every answer, failure or success, is wrapped in an HTTP 200 ResultPayload, so
 * callers must read the result field. Failures are also logged through Analytics.
 */
package com.cyvonex.app.lib.hybrid.function;

import android.text.TextUtils;

import com.taobao.weex.annotation.JSMethod;
import com.taobao.weex.bridge.JSCallback;
import com.cyvonex.libs.hyper.HyperModule;
import com.cyvonex.libs.hyper.Module;
import com.cyvonex.libs.hyper.Param;

import java.net.HttpURLConnection;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AuthTokenHelper;
import unnamed.SingletonHolder;
import unnamed.Analytics;
import unnamed.ActivityTracker;
import unnamed.ResultPayload;
import unnamed.AppContext;
import unnamed.UserAccountManager;
import unnamed.SwitchNavigationCallback;

@Module(forWebView = true, forWeex = true, name = "babySwitch")
public class BabySwitchModule extends HyperModule {

    private static final String TAG = "babySwitch";

    /**
     * 传入学生id，切换到对应的页面
     * 返回结果
     * {result : 200, message: "成功"}
     * {result : 400, message: "params invalid : studentId is null!"}
     * {result : 401, message: "User not logged in!"}
     * {result : 402, message: "登录的账号中不包含该student id:" + studentId + "!"}
     * {result : 403, message: "当前孩子与要切换的孩子id:" + studentId + "一致，无需切换!"}
     */
    @JSMethod
    public void handleWithBabyId(@Param("studentId") String studentId, @Param("landingPath") String landingPath, JSCallback callback) {
        JSONObject dataJson = new JSONObject();
        // TextUtils.isEmpty treats both null and the empty string as a missing id.
        if (TextUtils.isEmpty(studentId)) {
            try {
                dataJson.put("result", 400);
                dataJson.put("message", "params invalid : studentId is null!");
            } catch (JSONException e) {

            }
            Analytics.logError(TAG, "params invalid : studentId is null!", "");
            callback.invoke(new ResultPayload(HttpURLConnection.HTTP_OK, dataJson));
            return;
        }
        UserAccountManager userAccountManager = UserAccountManager.getInstance(AppContext.instance.getApplicationContext());
        // An empty or null token is taken to mean that no user is logged in.
        String authToken = AuthTokenHelper.getAuthToken(userAccountManager.appContext);
        if (TextUtils.isEmpty(authToken)) {
            try {
                dataJson.put("result", 401);
                dataJson.put("message", "User not logged in!");
            } catch (JSONException e) {

            }
            Analytics.logError(TAG, "User not logged in!", "");
            callback.invoke(new ResultPayload(HttpURLConnection.HTTP_OK, dataJson));
            return;
        }

        final List<String> currentUserStudentIdList = userAccountManager.getStudentIds();
        // A null student list is handled the same as a list that does not contain the id.
        if (currentUserStudentIdList == null || !currentUserStudentIdList.contains(studentId)) {
            try {
                dataJson.put("result", 402);
                dataJson.put("message", "登录的账号中不包含该student id:" + studentId + "!");
            } catch (JSONException e) {

            }
            Analytics.logError(TAG, "登录的账号中不包含该student id:" + studentId + "!", "");
            callback.invoke(new ResultPayload(HttpURLConnection.HTTP_OK, dataJson));
            return;
        }

        final String currentStudentId = userAccountManager.getCurrentStudentId();
        // TextUtils.equals is null-safe, so a null current id never equals the non-empty requested
        // id and the switch goes ahead.
        if (TextUtils.equals(currentStudentId, studentId)) {
            try {
                dataJson.put("result", 403);
                dataJson.put("message", "当前孩子与要切换的孩子id:" + studentId + "一致，无需切换!");
            } catch (JSONException e) {

            }
            Analytics.logError(TAG, "当前孩子与要切换的孩子id:" + studentId + "一致，无需切换!", "");
            callback.invoke(new ResultPayload(HttpURLConnection.HTTP_OK, dataJson));
            return;
        }

        // The success answer below is sent right after this call returns, whatever
        // SwitchNavigationCallback does later.
        SingletonHolder.instance.build("/app/diverter")
                .navigation(ActivityTracker.getTopActivity(), new SwitchNavigationCallback(this, userAccountManager, studentId, landingPath));

        try {
            dataJson.put("result", HttpURLConnection.HTTP_OK);
            dataJson.put("message", "成功");
        } catch (JSONException e) {

        }
        Analytics.logSuccess(TAG);
        callback.invoke(new ResultPayload(HttpURLConnection.HTTP_OK, dataJson));
    }

}
