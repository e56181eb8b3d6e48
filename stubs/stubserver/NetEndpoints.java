/*
 * Part of the stand-in backend (StubServer): the endpoints that the network stack's jobs call,
 * and the remote config that its start fetches.
 * Answers come in the parent backend's envelope {"code", "msg", "data"}, 200 being ok.
 */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class NetEndpoints {
    private NetEndpoints() {
    }

    static void register(StubServer server) {
        // The signed-in parent's account and children (UserNetService.getBabysInfoList).
        server.route("/gw/parentfastapp/api/app/homepage/getBabysInfoList",
                call -> envelope(server.state.getAsJsonObject("parents").get(call.user)));
        // Remote config (RookieConfigHolder): a key's data and version, or not found.
        server.openRoute("/rookieconfig/v1/config",
                call -> envelope(server.state.getAsJsonObject("remoteConfigs").get(call.param("key"))));
    }

    static JsonObject envelope(JsonElement data) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", data == null ? 404 : 200);
        answer.addProperty("msg", data == null ? "not found" : "ok");
        answer.add("data", data);
        return answer;
    }
}
