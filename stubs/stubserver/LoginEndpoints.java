/*
 * Part of the stand-in backend (StubServer): the login server's endpoints that the login core
 * (NetService) calls, under pub/union-account/. Answers come in the login envelope
 * {"code", "desc", "data"}, 0 being ok. A verify code is made per phone when it is asked for and
 * kept in the state ("verifyCodes", as the SMS the user reads); a login with the phone and its code
 * logs in the phone's account of "loginUsers", or, for a phone without one, signs it up; a
 * forgotten password is reset the same way. The app sends the phone (and the password) as an RSA
 * block under the server's public key (the setting stub.loginKey), which this server decrypts.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Base64;

import javax.crypto.Cipher;

final class LoginEndpoints {
    private static final String BASE = "/pub/union-account/";
    private static final SecureRandom RANDOM = new SecureRandom();

    private LoginEndpoints() {
    }

    static void register(StubServer server) {
        server.openRoute(BASE + "account/verifycode/appLoginOrRegister/sms", call -> {
            String phone = call.param("username");
            if (phone == null || !phone.matches("\\d{5,15}")) return answer(110001, "手机号格式错误", null);
            String code = String.format("%06d", RANDOM.nextInt(1_000_000));
            codes(server).addProperty(phone, code);
            return answer(0, "ok", null);
        });
        server.openRoute(BASE + "account/login/appAccountLoginByVerifyCode", call -> {
            String phone = decrypt(server, call.param("alias"));
            if (phone == null) return answer(110002, "参数错误", null);
            if (!codeOfPhone(codes(server), phone, call.param("verifyCode"))) return answer(110110, "验证码错误", null);
            JsonElement user = server.state.getAsJsonObject("loginUsers").get(phone);
            // An unknown phone keeps its code for the sign-up that the app sends next.
            if (user == null) return answer(110111, "用户身份不存在", null);
            codes(server).remove(phone);
            String parentId = user.getAsJsonObject().get("parentId").getAsString();
            bindWechat(server, call.param("thirdPartyCode"), parentId);
            return answer(0, "ok", loginResult(server, parentId));
        });
        // Sign-up with a verify code: a new parent account with one child of the given age.
        server.openRoute(BASE + "account/register/appAccountSignUp", call -> {
            String phone = decrypt(server, call.param("alias"));
            if (phone == null) return answer(110002, "参数错误", null);
            if (!codeOfPhone(codes(server), phone, call.param("verifyCode"))) return answer(110110, "验证码错误", null);
            if (server.state.getAsJsonObject("loginUsers").has(phone)) return answer(110112, "用户已存在", null);
            codes(server).remove(phone);
            String parentId = signUp(server, phone, call.param("age"));
            bindWechat(server, call.param("thirdPartyCode"), parentId);
            return answer(0, "ok", loginResult(server, parentId));
        });
        // One-tap login and sign-up: the carrier's token is exchanged with the carrier for the
        // device's number (CarrierAuth, the carrier's side), once; the number is kept under
        // carrierTokens until the token logs in or signs up.
        server.openRoute(BASE + "account/login/oneLogin", call -> {
            String phone = phoneOfCarrierToken(server, call.param("token"));
            if (phone == null) return answer(110002, "授权失败", null);
            JsonElement user = server.state.getAsJsonObject("loginUsers").get(phone);
            if (user == null) return answer(110111, "用户身份不存在", null);
            codes(server, "carrierTokens").remove(call.param("token"));
            return answer(0, "ok", loginResult(server, user.getAsJsonObject().get("parentId").getAsString()));
        });
        server.openRoute(BASE + "account/register/appOneSignUp", call -> {
            String phone = phoneOfCarrierToken(server, call.param("token"));
            if (phone == null) return answer(110002, "授权失败", null);
            if (server.state.getAsJsonObject("loginUsers").has(phone)) return answer(110112, "用户已存在", null);
            codes(server, "carrierTokens").remove(call.param("token"));
            return answer(0, "ok", loginResult(server, signUp(server, phone, call.param("age"))));
        });
        // Password login (and the tourist's, which is one, into the seeded tourist account): the app
        // sends the phone and the password each as an RSA block (is_encrypted 1); the account's
        // password must match.
        server.openRoute(BASE + "account/login/appLogin", call -> {
            String phone = decrypt(server, call.param("alias"));
            String password = decrypt(server, call.param("password"));
            if (phone == null || password == null) return answer(110002, "参数错误", null);
            JsonObject user = server.state.getAsJsonObject("loginUsers").getAsJsonObject(phone);
            if (user == null || !user.has("password") || !password.equals(user.get("password").getAsString())) {
                return answer(110004, "账号或密码错误", null);
            }
            return answer(0, "ok", loginResult(server, user.get("parentId").getAsString()));
        });
        // Login by WeChat (accountType 11): the auth code WeChat gave the app stands for a WeChat
        // user (wechatCodes, as WeChat's server would tell), whose account is in wechatUsers;
        // a WeChat user without one must bind a phone first (130000). Login through the company's
        // other app (accountType 13): the code that app authorized stands for its parent account
        // (authorizedCodes, written by the side that plays that app).
        server.openRoute(BASE + "account/mutilbusiness/thirdPartAuthorizeLogin", call -> {
            String code = String.valueOf(call.param("code"));
            if ("13".equals(call.param("accountType"))) {
                JsonElement parentId = server.state.getAsJsonObject("authorizedCodes").remove(code);
                return parentId == null ? answer(110002, "授权失败", null) : answer(0, "ok", loginResult(server, parentId.getAsString()));
            }
            JsonElement openId = server.state.getAsJsonObject("wechatCodes").get(code);
            if (!"11".equals(call.param("accountType")) || openId == null) return answer(110002, "授权失败", null);
            JsonElement user = server.state.getAsJsonObject("wechatUsers").get(openId.getAsString());
            // The code stays for binding a phone to this WeChat user.
            if (user == null) return answer(130000, "请绑定手机号", null);
            server.state.getAsJsonObject("wechatCodes").remove(code);
            return answer(0, "ok", loginResult(server, user.getAsString()));
        });
        // The ad attribution upload after a sign-up (HuaweiADEventHelper): each event is kept as sent
        // under "adEvents", as the activity backend records it for the ad platform.
        server.openRoute("/gw/activity-api/api/activity/advBehavior/upload/ocpc", call -> {
            if (call.json == null || !call.json.has("actionType")) return answer(400, "参数错误", null);
            if (!server.state.has("adEvents")) server.state.add("adEvents", new JsonArray());
            server.state.getAsJsonArray("adEvents").add(call.json);
            return answer(200, "ok", null);
        });
        // The country/region codes a phone may have (the region picker), from the data file.
        server.openRoute(BASE + "api/international/getList", call -> answer(0, "ok", server.state.get("regions")));
        // Forgotten password: a code for a known phone, then the code, the new password and a login.
        server.openRoute(BASE + "account/verifycode/appForgetPassword/sms", call -> {
            String phone = call.param("username");
            if (phone == null || !server.state.getAsJsonObject("loginUsers").has(phone)) return answer(110111, "用户不存在", null);
            codes(server, "forgetPasswordCodes").addProperty(phone, String.format("%06d", RANDOM.nextInt(1_000_000)));
            return answer(0, "ok", null);
        });
        server.openRoute(BASE + "account/password/appForgetPassword", call -> {
            String phone = call.param("username");
            String password = call.param("password");
            JsonObject codes = codes(server, "forgetPasswordCodes");
            if (phone == null || !codeOfPhone(codes, phone, call.param("verifyCode"))) return answer(110110, "验证码错误", null);
            if (password == null || password.isEmpty()) return answer(110003, "请输入密码", null);
            codes.remove(phone);
            JsonObject user = server.state.getAsJsonObject("loginUsers").getAsJsonObject(phone);
            user.addProperty("password", password);
            return answer(0, "ok", loginResult(server, user.get("parentId").getAsString()));
        });
    }

    /** A new parent account for the phone with one child of the given age. */
    private static String signUp(StubServer server, String phone, String age) {
        JsonObject parents = server.state.getAsJsonObject("parents");
        String parentId = "parent-" + (parents.size() + 1);
        JsonObject parent = new JsonObject();
        parent.add("parent", object("id", parentId));
        // Child ids are numbers, as the app reads them (parent-N's child is 100N).
        JsonObject child = object("id", String.valueOf(1000 + parents.size() + 1));
        child.addProperty("age", age);
        JsonObject baby = new JsonObject();
        baby.add("baby", child);
        JsonArray babys = new JsonArray();
        babys.add(baby);
        parent.add("babys", babys);
        parents.add(parentId, parent);
        server.state.getAsJsonObject("loginUsers").add(phone, object("parentId", parentId));
        return parentId;
    }

    private static String phoneOfCarrierToken(StubServer server, String token) {
        if (token == null) return null;
        JsonObject exchanged = codes(server, "carrierTokens");
        if (!exchanged.has(token)) {
            String phone = carrierauth.CarrierAuth.phoneOfToken(token);
            if (phone == null) return null;
            exchanged.addProperty(token, phone);
        }
        return exchanged.get(token).getAsString();
    }

    private static JsonObject codes(StubServer server) {
        return codes(server, "verifyCodes");
    }

    private static JsonObject codes(StubServer server, String kind) {
        if (!server.state.has(kind)) server.state.add(kind, new JsonObject());
        return server.state.getAsJsonObject(kind);
    }

    /** Whether the code is the one of these codes that was sent to the phone. */
    private static boolean codeOfPhone(JsonObject codes, String phone, String code) {
        JsonElement sent = codes.get(phone);
        return sent != null && sent.getAsString().equals(code);
    }

    /** The text of an RSA block that EncryptUtil made (PKCS#1 padding, Base64 with line breaks), or null. */
    private static String decrypt(StubServer server, String text) {
        try {
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.DECRYPT_MODE, server.loginKeys.getPrivate());
            return new String(cipher.doFinal(Base64.getMimeDecoder().decode(text)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    /** A login or sign-up that carries a WeChat user's code binds that WeChat user to the account. */
    private static void bindWechat(StubServer server, String thirdPartyCode, String parentId) {
        JsonElement openId = thirdPartyCode == null ? null : server.state.getAsJsonObject("wechatCodes").remove(thirdPartyCode);
        if (openId != null) server.state.getAsJsonObject("wechatUsers").addProperty(openId.getAsString(), parentId);
    }

    private static JsonObject loginResult(StubServer server, String parentId) {
        JsonObject parent = server.state.getAsJsonObject("parents").getAsJsonObject(parentId);
        JsonObject studentList = new JsonObject();
        studentList.add("parent", parent.get("parent"));
        studentList.add("babys", parent.get("babys"));
        JsonObject result = new JsonObject();
        String token = server.issueToken(parentId);
        result.addProperty("token", token);
        // The parent's session cookie for this server, which the app hands to its web pages.
        JsonArray cookies = new JsonArray();
        JsonObject cookie = object("url", System.getProperty("stub.server"));
        cookie.addProperty("setCookie", "token=" + token + "; path=/");
        cookies.add(cookie);
        result.add("setcookie", cookies);
        result.add("studentList", studentList);
        return result;
    }

    private static JsonObject object(String name, String value) {
        JsonObject object = new JsonObject();
        object.addProperty(name, value);
        return object;
    }

    private static JsonObject answer(int code, String desc, JsonElement data) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", code);
        answer.addProperty("desc", desc);
        answer.add("data", data);
        return answer;
    }
}
