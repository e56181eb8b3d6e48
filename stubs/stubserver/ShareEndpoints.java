/*
 * Part of the stand-in backend (StubServer): the share events of a tracked share (ShareService),
 * each kept under "shareEvents" with the signed-in parent; the answer is the number kept.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

final class ShareEndpoints {
    private ShareEndpoints() {
    }

    static void register(StubServer server) {
        server.route("/gw/parentfastapp/api/app/share/event", call -> {
            if (!server.state.has("shareEvents")) {
                server.state.add("shareEvents", new JsonArray());
            }
            JsonArray events = server.state.getAsJsonArray("shareEvents");
            JsonObject event = new JsonObject();
            event.addProperty("user", call.user);
            call.params.forEach(event::addProperty);
            events.add(event);
            return AccountEndpoints.envelope(new com.google.gson.JsonPrimitive(events.size()));
        });
    }
}
