/*
 * Stand-in for the app's backend, which cannot be had: one small HTTP server on this machine that
 * serves the endpoints the app's jobs call, from in-memory state seeded by seed.json beside this
 * file. Each area registers its endpoints in register(); answers are computed from the request.
 * Requests are routed by path alone, so they may come to it directly or through it as a proxy.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;

public final class StubServer {
    /** The setting that points the app's hosts at this machine: the server's base URL. */
    public static final String SETTING = "stub.server";
    /** The setting that points the app's login key at this server's own: the Base64 public key. */
    public static final String LOGIN_KEY_SETTING = "stub.loginKey";

    public interface Endpoint {
        Object answer(Call call) throws Exception;
    }

    /** One request: its query, form or JSON fields in one map, its headers and the caller's user. */
    public static final class Call {
        public final String method;
        public final String path;
        public final Map<String, String> params = new HashMap<>();
        public final Map<String, String> headers = new HashMap<>();
        public JsonObject json;
        public byte[] body;
        public String user;

        Call(String method, String path) {
            this.method = method;
            this.path = path;
        }

        public String param(String name) {
            if (params.containsKey(name)) return params.get(name);
            JsonElement value = json == null ? null : json.get(name);
            return value == null || value.isJsonNull() ? null : value.getAsString();
        }
    }

    private static StubServer current;

    public final JsonObject state;
    /** The login server's key pair, made at start: the app encrypts the phone and password with its public key. */
    final KeyPair loginKeys;
    private final Map<String, Endpoint> endpoints = new HashMap<>();
    private final Map<String, Boolean> open = new HashMap<>();
    private final HttpServer http;
    private final Gson gson = new Gson();

    private StubServer() throws IOException, GeneralSecurityException {
        try (InputStream in = StubServer.class.getResourceAsStream("seed.json")) {
            state = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", this::handle);
        // One thread a request, so a slow or broken connection holds up no other.
        http.setExecutor(Executors.newCachedThreadPool());
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(1024);
        loginKeys = generator.generateKeyPair();
        register();
    }

    /**
     * Starts the server on a free port of this machine and points the settings at it (again on each
     * call, as each Robolectric sandbox loads its own server and the settings are the JVM's).
     */
    public static synchronized StubServer start() throws IOException, GeneralSecurityException {
        if (current == null) {
            current = new StubServer();
            current.http.start();
        }
        System.setProperty(SETTING, current.url());
        System.setProperty(LOGIN_KEY_SETTING, Base64.getEncoder().encodeToString(current.loginKeys.getPublic().getEncoded()));
        return current;
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    /** An endpoint that only a caller with a valid token reaches. */
    public void route(String path, Endpoint endpoint) {
        endpoints.put(path, endpoint);
    }

    /** An endpoint that answers without a token (login, codes, public lists). */
    public void openRoute(String path, Endpoint endpoint) {
        endpoints.put(path, endpoint);
        open.put(path, true);
    }

    /** A new token for the user, as a login hands it out. */
    public String issueToken(String user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        state.getAsJsonObject("tokens").addProperty(token, user);
        return token;
    }

    private void register() {
        NetEndpoints.register(this);
        AccountEndpoints.register(this);
        LoginEndpoints.register(this);
        StudyEndpoints.register(this);
        LogEndpoints.register(this);
        H5Endpoints.register(this);
        VlogEndpoints.register(this);
        IscpEndpoints.register(this);
        CloudStorage.register(this);
        OfflineEndpoints.register(this);
        ShareEndpoints.register(this);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceAll("/+", "/");
        Call call = new Call(exchange.getRequestMethod(), path);
        exchange.getRequestHeaders().forEach((name, values) -> call.headers.put(name.toLowerCase(), values.get(0)));
        parseForm(exchange.getRequestURI().getRawQuery(), call.params);
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        exchange.getRequestBody().transferTo(body);
        call.body = body.toByteArray();
        String text = body.toString(StandardCharsets.UTF_8);
        String type = call.headers.getOrDefault("content-type", "");
        if (type.startsWith("application/x-www-form-urlencoded")) {
            parseForm(text, call.params);
        } else if (text.trim().startsWith("{")) {
            call.json = JsonParser.parseString(text).getAsJsonObject();
        }
        // A route that ends in "/" answers each name under it that has no route of its own.
        String route = endpoints.containsKey(path) ? path : path.substring(0, path.lastIndexOf('/') + 1);
        Endpoint endpoint = endpoints.get(route);
        int status = 200;
        Object answer;
        String token = call.headers.get("authorization");
        JsonElement user = token == null ? null : state.getAsJsonObject("tokens").get(token);
        call.user = user == null ? null : user.getAsString();
        if (endpoint == null) {
            status = 404;
            answer = error(404, "no such endpoint: " + path);
        } else if (call.user == null && !open.containsKey(route)) {
            status = 401;
            answer = error(401, "token invalid");
        } else {
            try {
                answer = endpoint.answer(call);
            } catch (Exception e) {
                status = 500;
                answer = error(500, String.valueOf(e));
            }
        }
        // A media file goes out as it is; other answers as JSON (a page as HTML).
        byte[] bytes = answer instanceof byte[] ? (byte[]) answer
                : (answer instanceof String ? (String) answer : gson.toJson(answer)).getBytes(StandardCharsets.UTF_8);
        // A file asked for from a byte on (Range "bytes=N", "bytes=N-" or "bytes=N-M") goes out from there, to M, as 206.
        String range = call.headers.get("range");
        if (answer instanceof byte[] && status == 200 && range != null && range.matches("bytes=\\d+(-\\d*)?")) {
            String[] ends = range.substring(6).split("-");
            int from = Math.min(Integer.parseInt(ends[0]), bytes.length);
            int to = ends.length > 1 ? Math.min(Integer.parseInt(ends[1]) + 1, bytes.length) : bytes.length;
            exchange.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + (to - 1) + "/" + bytes.length);
            bytes = java.util.Arrays.copyOfRange(bytes, from, Math.max(from, to));
            status = 206;
        }
        exchange.getResponseHeaders().set("Content-Type", answer instanceof byte[] ? "application/octet-stream"
                : path.endsWith(".html") ? "text/html; charset=utf-8" : "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static JsonObject error(int code, String message) {
        JsonObject error = new JsonObject();
        error.addProperty("code", code);
        error.addProperty("msg", message);
        return error;
    }

    private static void parseForm(String text, Map<String, String> out) {
        if (text == null || text.isEmpty()) return;
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            out.put(name, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }
}
