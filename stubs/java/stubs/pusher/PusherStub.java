// Stand-in for the real-time push server (Pusher Channels), which can't be had here: a WebSocket server on this
// machine (Java-WebSocket's server class) speaking the Pusher channels protocol as the app's Pusher client uses it:
// connection_established with a socket id, subscribe to private channels with the signature that the backend
// stand-in's /broadcasting/auth gives (HMAC-SHA256 of "socket_id:channel" under the app secret), ping/pong,
// unsubscribe, and the events the backend stand-in publishes to the sockets subscribed to their channel.
package stubs.pusher;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;
import stubs.backend.BackendStub;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.HexFormat;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicLong;

public final class PusherStub extends WebSocketServer implements BackendStub.EventSink {
    /** One client connection: its socket id and the channels it subscribed to. */
    private record Client(String socketId, Set<String> channels) {}

    private final String key, secret;
    private final Map<WebSocket, Client> clients = new ConcurrentHashMap<>();
    private final AtomicLong ids = new AtomicLong(1);
    private final CountDownLatch started = new CountDownLatch(1);

    private PusherStub(String key, String secret) {
        super(new InetSocketAddress("127.0.0.1", 0));
        this.key = key; this.secret = secret;
        setReuseAddr(true);
    }

    /** Starts on a free port with the backend stand-in's app key and secret, and takes the events it publishes. */
    public static PusherStub start(BackendStub backend) {
        PusherStub s = new PusherStub(backend.pusherKey(), backend.pusherSecret());
        s.start();
        try { s.started.await(); } catch (InterruptedException e) { throw new IllegalStateException(e); }
        backend.onEvent(s);
        return s;
    }

    public void close() {
        try { stop(1000); } catch (InterruptedException e) { Thread.currentThread().interrupt(); }
    }

    /** Whether some connection is subscribed to the channel. */
    public boolean subscribed(String channel) {
        return clients.values().stream().anyMatch(c -> c.channels().contains(channel));
    }

    @Override public void onStart() { started.countDown(); }

    @Override public void onOpen(WebSocket conn, ClientHandshake handshake) {
        // The client asks for /app/{key}?protocol=7&...; another key gets the protocol's "application does not exist".
        String path = handshake.getResourceDescriptor();
        // Only the key in the path is checked; the protocol and other query parameters are not
        // read, whereas Pusher refuses a connection whose protocol version it does not support.
        if (!path.startsWith("/app/" + key + "?") && !path.equals("/app/" + key)) {
            send(conn, "pusher:error", null, error(4001, "Application does not exist"));
            conn.close(4001, "Application does not exist");
            return;
        }
        Client c = new Client(ids.getAndIncrement() + "." + (System.nanoTime() % 1_000_000), ConcurrentHashMap.newKeySet());
        clients.put(conn, c);
        JsonObject d = new JsonObject(); d.addProperty("socket_id", c.socketId()); d.addProperty("activity_timeout", 120);
        send(conn, "pusher:connection_established", null, d.toString());
    }

    @Override public void onClose(WebSocket conn, int code, String reason, boolean remote) { clients.remove(conn); }

    @Override public void onError(WebSocket conn, Exception ex) { System.out.println("[pusher stand-in] " + ex); }

    @Override public void onMessage(WebSocket conn, String message) {
        Client c = clients.get(conn);
        if (c == null) return;
        JsonObject m = JsonParser.parseString(message).getAsJsonObject();
        String event = m.has("event") ? m.get("event").getAsString() : "";
        JsonElement raw = m.get("data");
        // data comes as an object, or as a string holding one
        JsonObject data = raw == null || raw.isJsonNull() ? new JsonObject()
            : raw.isJsonPrimitive() ? JsonParser.parseString(raw.getAsString()).getAsJsonObject() : raw.getAsJsonObject();
        switch (event) {
            case "pusher:ping" -> send(conn, "pusher:pong", null, "{}");
            case "pusher:subscribe" -> {
                String channel = data.has("channel") ? data.get("channel").getAsString() : "";
                String auth = data.has("auth") ? data.get("auth").getAsString() : null;
                // Only private- channels need a signature here: a presence- channel is subscribed
                // to without one and gets no member list, whereas Pusher requires a signature that
                // also covers its channel data.
                if (channel.startsWith("private-") && !signed(c.socketId(), channel, auth)) {
                    send(conn, "pusher:error", null, error(null, "Invalid signature: Expected HMAC SHA256 hex digest of "
                        + c.socketId() + ":" + channel));
                    return;
                }
                c.channels().add(channel);
                send(conn, "pusher_internal:subscription_succeeded", channel, "{}");
            }
            case "pusher:unsubscribe" -> c.channels().remove(data.has("channel") ? data.get("channel").getAsString() : "");
            // Any other event, a client- event included, is dropped, whereas Pusher passes client-
            // events on private and presence channels to the other subscribers when the app allows
            // them.
            default -> { }
        }
    }

    /** An event from the backend stand-in: sent to every connection subscribed to its channel. */
    @Override public void publish(String channel, String event, String jsonData) {
        clients.forEach((conn, c) -> { if (c.channels().contains(channel) && conn.isOpen()) send(conn, event, channel, jsonData); });
    }

    private boolean signed(String socketId, String channel, String auth) {
        if (auth == null || !auth.startsWith(key + ":")) return false;
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(secret.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            byte[] expected = HexFormat.of().formatHex(mac.doFinal((socketId + ":" + channel).getBytes(StandardCharsets.UTF_8)))
                .getBytes(StandardCharsets.UTF_8);
            return MessageDigest.isEqual(expected, auth.substring(key.length() + 1).getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String error(Integer code, String message) {
        JsonObject e = new JsonObject(); e.addProperty("code", code); e.addProperty("message", message);
        return e.toString();
    }

    /** A protocol message: the event, its channel (if any), and its data as a JSON-encoded string. */
    private static void send(WebSocket conn, String event, String channel, String data) {
        JsonObject m = new JsonObject();
        m.addProperty("event", event);
        if (channel != null) m.addProperty("channel", channel);
        m.addProperty("data", data);
        conn.send(m.toString());
    }
}
