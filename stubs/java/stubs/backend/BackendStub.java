// Stand-in for the app's REST backend, which can't be had here: a small HTTP server on this machine
// (JDK com.sun.net.httpserver + Gson) that serves every route the app calls, from in-memory state
// seeded by stubs/backend-data.json. This file: start/stop, the router, request parsing, replies.
package stubs.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class BackendStub {
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    /** Who may call a route: anyone, or a signed-in customer only. */
    enum Auth { ANY, USER }

    interface Handler { Object handle(Req r) throws Exception; }

    /** An HTTP answer other than 200: thrown by handlers. */
    static final class Fail extends RuntimeException {
        final int code; final JsonElement body;
        Fail(int code, JsonElement body) { super(String.valueOf(body)); this.code = code; this.body = body; }
    }

    /** A binary or HTML answer (images, uploads, the checkout page). */
    record Raw(int code, String type, byte[] bytes) {}

    /** One uploaded multipart part. */
    record Part(String name, String filename, String type, byte[] bytes) {}

    static final class Req {
        String method, path; Map<String, String> params = new HashMap<>(), query = new LinkedHashMap<>(),
            form = new LinkedHashMap<>(); Map<String, Part> parts = new LinkedHashMap<>(); JsonObject json;
        State.User user; String accept = "";
        String p(String k) { return params.get(k); }
        String f(String k) { String v = form.get(k); return v == null && parts.containsKey(k) && parts.get(k).filename() == null ? new String(parts.get(k).bytes(), StandardCharsets.UTF_8) : v; }
        String q(String k, String def) { String v = query.get(k); return v == null || v.isEmpty() ? def : v; }
        int qi(String k, int def) { try { return Integer.parseInt(q(k, "")); } catch (NumberFormatException e) { return def; } }
    }

    private record Route(String method, Pattern pattern, List<String> names, Auth auth, Handler handler) {}

    private final List<Route> routes = new ArrayList<>();
    private final HttpServer server;
    final State state;

    private BackendStub(int port, Path data) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        state = new State(Files.readString(data), "http://127.0.0.1:" + server.getAddress().getPort() + "/");
        AccountApi.register(this); ShopApi.register(this); LoyaltyApi.register(this);
        server.createContext("/", this::serve);
        server.setExecutor(Executors.newCachedThreadPool(r -> { Thread t = new Thread(r, "backend-stub"); t.setDaemon(true); return t; }));
        server.start();
    }

    /** Starts on the port (0 = any free one) with fresh state from stubs/backend-data.json. */
    public static BackendStub start(int port) {
        return start(port, Paths.get(System.getProperty("evnefen.backend.data", "stubs/backend-data.json")));
    }

    public static BackendStub start(int port, Path data) {
        try { return new BackendStub(port, data); } catch (IOException e) { throw new IllegalStateException(e); }
    }

    public String url() { return state.base; }
    public void stop() { server.stop(0); }

    /** The last code "sent" by SMS or e-mail to this phone or address (null when none). */
    public String lastCode(String to) { return state.sentCodes.get(to); }

    /** Receives what the backend would publish on its real-time channels (channel, event, JSON data). */
    public interface EventSink { void publish(String channel, String event, String jsonData); }

    public void onEvent(EventSink sink) { state.sink = sink; }

    /** The key and secret that sign private-channel authorisations (POST /broadcasting/auth). */
    public String pusherKey() { return state.seed.getAsJsonObject("pusher").get("key").getAsString(); }
    public String pusherSecret() { return state.seed.getAsJsonObject("pusher").get("secret").getAsString(); }

    public static void main(String[] args) throws Exception {
        BackendStub b = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Backend stand-in listening on " + b.url());
        Thread.currentThread().join();
    }

    // ---- routing

    void on(String method, String template, Auth auth, Handler h) {
        List<String> names = new ArrayList<>();
        Matcher m = Pattern.compile("\\{([^}]+)}").matcher(template);
        StringBuilder re = new StringBuilder(); int last = 0;
        while (m.find()) {
            re.append(Pattern.quote(template.substring(last, m.start()))).append("([^/]+)");
            names.add(m.group(1)); last = m.end();
        }
        re.append(Pattern.quote(template.substring(last)));
        routes.add(new Route(method, Pattern.compile(re.toString()), names, auth, h));
    }

    private void serve(HttpExchange ex) throws IOException {
        int code = 200; byte[] out; String type = "application/json";
        try {
            Req r = parse(ex);
            Object res;
            synchronized (state) { res = dispatch(r); }
            if (res instanceof Raw raw) { code = raw.code(); type = raw.type(); out = raw.bytes(); }
            else out = GSON.toJson(res).getBytes(StandardCharsets.UTF_8);
        } catch (Fail f) {
            code = f.code; out = GSON.toJson(f.body).getBytes(StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            code = 500; out = GSON.toJson(msg("Server Error")).getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type.startsWith("application/json") ? type + "; charset=utf-8" : type);
        ex.sendResponseHeaders(code, out.length);
        ex.getResponseBody().write(out);
        ex.close();
    }

    private Object dispatch(Req r) throws Exception {
        boolean pathKnown = false;
        for (Route rt : routes) {
            Matcher m = rt.pattern.matcher(r.path);
            if (!m.matches()) continue;
            pathKnown = true;
            if (!rt.method.equals(r.method)) continue;
            for (int i = 0; i < rt.names.size(); i++) r.params.put(rt.names.get(i), m.group(i + 1));
            if (rt.auth == Auth.USER && (r.user == null || r.user.client)) throw unauthenticated(r);
            return rt.handler.handle(r);
        }
        throw new Fail(pathKnown ? 405 : 404, msg(pathKnown ? "Method Not Allowed" : "Not Found"));
    }

    /** As the framework behind the real backend answers: JSON clients get 401, others a 500 (no login route to redirect to). */
    static Fail unauthenticated(Req r) {
        return new Fail(r.accept.contains("json") ? 401 : 500, msg("Unauthenticated."));
    }

    private Req parse(HttpExchange ex) throws IOException {
        Req r = new Req();
        r.method = ex.getRequestMethod().toUpperCase();
        r.path = ex.getRequestURI().getPath(); // decoded, as the real server did: the app sends "auth%2Fcode" for "auth/code"
        if (r.path.length() > 1 && r.path.endsWith("/")) r.path = r.path.substring(0, r.path.length() - 1);
        decodeForm(ex.getRequestURI().getRawQuery(), r.query);
        String accept = ex.getRequestHeaders().getFirst("Accept");
        r.accept = accept == null ? "" : accept;
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        if (auth != null && auth.startsWith("Bearer ")) r.user = state.userByToken(auth.substring(7).trim());
        byte[] body = ex.getRequestBody().readAllBytes();
        String ct = ex.getRequestHeaders().getFirst("Content-Type");
        ct = ct == null ? "" : ct;
        if (ct.startsWith("application/x-www-form-urlencoded")) decodeForm(new String(body, StandardCharsets.UTF_8), r.form);
        else if (ct.startsWith("application/json") && body.length > 0) r.json = GSON.fromJson(new String(body, StandardCharsets.UTF_8), JsonObject.class);
        else if (ct.startsWith("multipart/")) parseMultipart(ct, body, r.parts);
        return r;
    }

    private static void decodeForm(String s, Map<String, String> into) {
        if (s == null || s.isEmpty()) return;
        for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), StandardCharsets.UTF_8);
            into.put(k, i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
        }
    }

    private static void parseMultipart(String ct, byte[] body, Map<String, Part> into) {
        Matcher bm = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(ct);
        if (!bm.find()) return;
        String all = new String(body, StandardCharsets.ISO_8859_1), sep = "--" + bm.group(1);
        for (String chunk : all.split(Pattern.quote(sep))) {
            int h = chunk.indexOf("\r\n\r\n");
            if (h < 0) continue;
            String head = chunk.substring(0, h), data = chunk.substring(h + 4);
            if (data.endsWith("\r\n")) data = data.substring(0, data.length() - 2);
            Matcher n = Pattern.compile("name=\"([^\"]*)\"").matcher(head), fn = Pattern.compile("filename=\"([^\"]*)\"").matcher(head),
                t = Pattern.compile("(?i)content-type:\\s*(\\S+)").matcher(head);
            if (!n.find()) continue;
            into.put(n.group(1), new Part(n.group(1), fn.find() ? fn.group(1) : null, t.find() ? t.group(1) : "application/octet-stream",
                data.getBytes(StandardCharsets.ISO_8859_1)));
        }
    }

    // ---- reply helpers shared by the route groups

    static JsonObject msg(String m) { JsonObject o = new JsonObject(); o.addProperty("message", m); return o; }

    /** 422 {"errors":{"messages":text}}: the shape the app turns into one message. */
    static Fail invalid(String text) {
        JsonObject e = new JsonObject(); e.addProperty("messages", text);
        JsonObject o = new JsonObject(); o.add("errors", e); return new Fail(422, o);
    }

    /** 422 {"errors":{field:[text],...}}: per-field validation errors. */
    static Fail fieldErrors(Map<String, String> errors) {
        JsonObject e = new JsonObject();
        errors.forEach((k, v) -> { com.google.gson.JsonArray a = new com.google.gson.JsonArray(); a.add(v); e.add(k, a); });
        JsonObject o = new JsonObject(); o.add("errors", e); o.addProperty("message", "The given data was invalid.");
        return new Fail(422, o);
    }

    static Fail notFound() { return new Fail(404, msg("Not Found")); }

    static JsonObject data(JsonElement d) { JsonObject o = new JsonObject(); o.add("data", d); return o; }
}
