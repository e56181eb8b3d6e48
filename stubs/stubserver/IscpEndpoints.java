// Stand-in for the ISCP speech scoring server, which cannot be had: its HTTP service
// (CyvoNexIscpService: channel route, upload token, upload complete, abnormal report, result save),
// the cloud storage its tokens point to, and its scoring socket (a WebSocket server on this
// machine). The socket takes the engine's binary frames (kind byte 0 init JSON, 1 voice, 2 last
// voice) and answers in text frames {token, res, result, isFinal}: an ack for the init, the score
// after the last voice. The score comes from what was received: the reference text's words share
// the recording in equal parts, and each word scores by the loudness of its part (PCM); MP3 audio
// scores by its length against the words' length. PCM recordings are kept and get an audio URL;
// MP3 ones get none, so the app uploads them with a token (only apps listed in uploadApps get one).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.ByteArrayOutputStream;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

final class IscpEndpoints {
    /** Audio kept by the server, by its URL's id (scores) or key (uploads). */
    static final Map<String, byte[]> audio = new HashMap<>();

    static void register(StubServer server) {
        JsonObject iscp = server.state.getAsJsonObject("iscp");
        Scoring scoring = new Scoring(server);
        scoring.start();
        scoring.await();
        server.openRoute("/iscp/api/v2/channel/route", call -> knownApp(iscp, call.param("appId"))
                ? answer(new JsonPrimitive("ws://127.0.0.1:" + scoring.port() + "/iscp/ws"))
                : refused(40100, "unknown app"));
        // The request token is "." + base64url(JSON with the client and the clouds) + ".".
        server.openRoute("/iscp/api/v1/vos/getToken", call -> {
            String appId = call.param("appId");
            String requestToken = call.param("requestToken");
            JsonObject asked;
            try {
                asked = JsonParser.parseString(new String(Base64.getUrlDecoder()
                        .decode(requestToken.substring(1, requestToken.length() - 1)), StandardCharsets.UTF_8)).getAsJsonObject();
            } catch (RuntimeException e) {
                return refused(40001, "bad request token");
            }
            if (appId == null || !iscp.getAsJsonArray("uploadApps").contains(new JsonPrimitive(appId))
                    || !appId.equals(asked.get("client").getAsString())) {
                return refused(40100, "app may not upload");
            }
            String cloud = CloudStorage.pick(iscp, asked.getAsJsonArray("clouds"));
            if (cloud == null) {
                return refused(40002, "no cloud offered");
            }
            JsonObject data = new JsonObject();
            data.addProperty("cloud", cloud);
            CloudStorage.grant(server, iscp, cloud, call.json.getAsJsonArray("keys"), data);
            data.addProperty("uploadUrl", server.url() + "iscp/storage?key=");
            data.add("keys", call.json.get("keys"));
            return answer(data);
        });
        // The uploaded files (CloudStorage keeps them), read by key.
        server.openRoute("/iscp/storage", call -> audio.containsKey(call.param("key")) ? audio.get(call.param("key"))
                : refused(404, "no such file"));
        server.openRoute("/iscp/api/v1/vos/uploadComplete", call -> {
            JsonObject urls = new JsonObject();
            for (JsonElement key : call.json.getAsJsonArray("keys")) {
                if (!iscp.getAsJsonObject("uploads").has(key.getAsString())) return refused(40400, "not uploaded: " + key);
                urls.addProperty(key.getAsString(), server.url() + "iscp/storage?key=" + key.getAsString());
            }
            return answer(urls);
        });
        server.openRoute("/iscp/api/v1/abnormal/report", call -> {
            iscp.getAsJsonArray("abnormal").add(call.json);
            return answer(null);
        });
        server.openRoute("/iscp/api/v1/result/save", call -> {
            iscp.getAsJsonArray("results").add(call.json);
            return answer(null);
        });
        server.openRoute("/iscp/audio", call -> audio.containsKey(call.param("id")) ? audio.get(call.param("id"))
                : refused(404, "no such recording"));
    }

    private static boolean knownApp(JsonObject iscp, String appId) {
        return appId != null && iscp.getAsJsonArray("apps").contains(new JsonPrimitive(appId));
    }

    private static JsonObject answer(JsonElement data) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", 0);
        answer.addProperty("msg", "ok");
        answer.add("data", data);
        return answer;
    }

    private static JsonObject refused(int code, String msg) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", code);
        answer.addProperty("msg", msg);
        return answer;
    }

    /** The scoring socket; one evaluation per connection. */
    static final class Scoring extends WebSocketServer {
        private final StubServer server;
        private final java.util.concurrent.CountDownLatch started = new java.util.concurrent.CountDownLatch(1);

        Scoring(StubServer server) {
            super(new InetSocketAddress("127.0.0.1", 0));
            this.server = server;
            setReuseAddr(true);
        }

        int port() {
            return getPort();
        }

        private static final class Session {
            JsonObject init;
            final ByteArrayOutputStream audio = new ByteArrayOutputStream();
        }

        @Override
        public void onOpen(WebSocket conn, ClientHandshake handshake) {
            conn.setAttachment(new Session());
        }

        @Override
        public void onMessage(WebSocket conn, ByteBuffer frame) {
            Session session = conn.getAttachment();
            byte kind = frame.get();
            byte[] payload = new byte[frame.remaining()];
            frame.get(payload);
            if (kind == 0) {
                session.init = JsonParser.parseString(new String(payload, StandardCharsets.UTF_8)).getAsJsonObject();
                String appId = session.init.has("appId") ? session.init.get("appId").getAsString() : null;
                boolean known = knownApp(server.state.getAsJsonObject("iscp"), appId);
                conn.send(message(known ? 10000 : 40100, known ? "init ok" : "unknown app", null, known ? 0 : 1));
                return;
            }
            session.audio.write(payload, 0, payload.length);
            if (kind == 2) {
                conn.send(message(10000, "ok", score(session), 1));
            }
        }

        @Override
        public void onMessage(WebSocket conn, String message) {
            conn.send(message(40000, "binary frames only", null, 1));
        }

        @Override
        public void onClose(WebSocket conn, int code, String reason, boolean remote) {
        }

        @Override
        public void onError(WebSocket conn, Exception ex) {
        }

        @Override
        public void onStart() {
            started.countDown();
        }

        void await() {
            try {
                started.await(10, java.util.concurrent.TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }

        private static String message(int token, String res, JsonObject result, int isFinal) {
            JsonObject message = new JsonObject();
            message.addProperty("token", token);
            message.addProperty("res", res);
            message.add("result", result);
            message.addProperty("isFinal", isFinal);
            return message.toString();
        }

        private JsonObject score(Session session) {
            JsonObject init = session.init;
            String text = init.get("refText").getAsString();
            if (init.has("refTextObj") && init.getAsJsonObject("refTextObj").has("text")) {
                text = init.getAsJsonObject("refTextObj").get("text").getAsString();
            }
            String[] words = text.trim().isEmpty() ? new String[0] : text.trim().split("\\s+");
            byte[] bytes = session.audio.toByteArray();
            boolean mp3 = init.has("audioFormat") && "mp3".equals(init.get("audioFormat").getAsString());
            // 16 kHz mono 16-bit PCM, or MP3 at 32 kbit/s
            long durationMs = mp3 ? bytes.length / 4L : bytes.length / 32L;
            JsonArray details = new JsonArray();
            StringBuilder rec = new StringBuilder();
            double total = 0;
            for (int i = 0; i < words.length; i++) {
                int score;
                if (mp3) {
                    score = (int) Math.min(100, durationMs * 100 / Math.max(1, words.length * 400L));
                } else {
                    int from = (int) ((long) bytes.length / 2 * i / words.length) * 2;
                    int to = (int) ((long) bytes.length / 2 * (i + 1) / words.length) * 2;
                    score = loudness(bytes, from, to);
                }
                JsonObject item = new JsonObject();
                item.addProperty("char", words[i]);
                item.addProperty("score", score);
                details.add(item);
                if (score >= 60) rec.append(rec.length() == 0 ? "" : " ").append(words[i]);
                total += score;
            }
            int overall = words.length == 0 ? 0 : (int) Math.round(total / words.length);
            String scoreId = UUID.randomUUID().toString().replace("-", "");
            JsonObject view = new JsonObject();
            view.addProperty("overall", overall);
            view.addProperty("accuracy", overall);
            view.addProperty("fluency", overall);
            view.addProperty("integrity", words.length == 0 ? 0 : rec.toString().split(" ").length * 100 / words.length);
            view.addProperty("rec", rec.toString());
            view.addProperty("tipId", overall >= 60 ? 1 : 2);
            view.addProperty("recordDuration", durationMs);
            view.add("details", details);
            view.addProperty("stopRecord", false);
            if (!mp3) {
                audio.put(scoreId, bytes);
                String url = server.url() + "iscp/audio?id=" + scoreId;
                view.addProperty("audioUrl", url);
                view.addProperty("urlStatus", 1);
                view.addProperty("longTermUrl", url);
            }
            JsonObject result = new JsonObject();
            result.addProperty("scoreId", scoreId);
            result.addProperty("type", String.valueOf(init.get("evalMode")));
            result.addProperty("last", true);
            result.add("view", view);
            return result;
        }

        /** 0 for silence up to 100 for a loud voice, from the part's mean square. */
        private static int loudness(byte[] pcm, int from, int to) {
            if (to <= from) return 0;
            ByteBuffer samples = ByteBuffer.wrap(pcm, from, to - from).order(ByteOrder.LITTLE_ENDIAN);
            double sum = 0;
            int n = 0;
            while (samples.remaining() >= 2) {
                double s = samples.getShort();
                sum += s * s;
                n++;
            }
            double db = 10 * Math.log10(Math.max(sum / n, 1));
            return (int) Math.max(0, Math.min(100, (db - 30) * 100 / 50));
        }
    }
}
