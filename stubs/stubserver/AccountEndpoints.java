/*
 * Part of the stand-in backend (StubServer): the account endpoints (the adult app's user API and
 * the parent backend's paid state).
 * A student is unpaid unless a test's own call marks it paid in the state's "paid" table
 * (student id -> true); nothing here sets it.
 * Answers come in the adult backend's envelope {"code", "success", "msg", "data"}.
 */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class AccountEndpoints {
    private AccountEndpoints() {
    }

    static void register(StubServer server) {
        // UserServiceApi.baseInfo: the student's paid flag.
        server.route("/api/adult-app/user/baseInfo", call -> {
            JsonObject data = new JsonObject();
            data.addProperty("feeUser", isPaid(server, call.param("studentId")));
            return envelope(data);
        });
        // UserServiceApi.isFirstLogin: true until the id has asked once.
        server.route("/api/adult-app/user/isFirstLogin", call -> {
            JsonObject seen = server.state.getAsJsonObject("logins");
            JsonObject data = new JsonObject();
            data.addProperty("isFirstLogin", !seen.has(call.param("studentId")));
            seen.addProperty(call.param("studentId"), true);
            return envelope(data);
        });
        // UserService.queryStudentPayTrailStatus: the student's paid state; no trial is kept here.
        server.route("/gw/parentfastapp/api/app/homepage/v5/getStudentPayAndTrial", call -> {
            JsonObject data = new JsonObject();
            data.addProperty("paid", isPaid(server, call.param("studentId")));
            data.addProperty("trial", false);
            return NetEndpoints.envelope(data);
        });
    }

    static boolean isPaid(StubServer server, String studentId) {
        JsonElement paid = studentId == null ? null : server.state.getAsJsonObject("paid").get(studentId);
        return paid != null && paid.getAsBoolean();
    }

    static JsonObject envelope(JsonElement data) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", 200);
        answer.addProperty("success", true);
        answer.addProperty("msg", "ok");
        answer.add("data", data);
        return answer;
    }
}
