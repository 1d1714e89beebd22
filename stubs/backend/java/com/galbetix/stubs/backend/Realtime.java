/*
 * Stand-in for the delivery backend's realtime Phoenix socket (/socket/websocket), which can't be
 * had here. Speaks the Phoenix channel protocol as JavaPhoenixClient 1.1.4 sends it: serializer
 * 2.0.0 text frames [join_ref, ref, topic, event, payload] (the older object form
 * {topic, event, payload, ref, join_ref} is answered in kind). phx_join of a topic starting with
 * "kitchen" replies {status:"ok", response:{response:<demand>}} (the channel's join returns its demand
 * under "response", which the app reads from the client's already unwrapped reply payload); every
 * later demand change pushes "update" with the demand. heartbeat on "phoenix" and phx_leave reply ok.
 */
package com.galbetix.stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

final class Realtime extends WebSocketListener {

    private final Backend backend;
    /** Socket -> joined topic -> join ref. */
    private final Map<WebSocket, Map<String, String>> joined = new HashMap<>();
    /** Socket -> whether it speaks the array (2.0.0) form. */
    private final Map<WebSocket, Boolean> arrayForm = new HashMap<>();

    Realtime(Backend backend) {
        this.backend = backend;
    }

    @Override
    public void onOpen(WebSocket webSocket, Response response) {
        synchronized (backend) {
            joined.put(webSocket, new LinkedHashMap<>());
            arrayForm.put(webSocket, true);
        }
    }

    @Override
    public void onMessage(WebSocket ws, String text) {
        synchronized (backend) {
            JsonElement message = JsonParser.parseString(text);
            boolean array = message.isJsonArray();
            // Each reply takes the form of the frame just received, whereas Phoenix fixes a
            // socket's serializer once, from the vsn parameter given when it connects.
            arrayForm.put(ws, array);
            String joinRef, ref, topic, event;
            JsonElement payload;
            if (array) {
                JsonArray a = message.getAsJsonArray();
                joinRef = string(a.get(0));
                ref = string(a.get(1));
                topic = string(a.get(2));
                event = string(a.get(3));
                payload = a.get(4);
            } else {
                JsonObject o = message.getAsJsonObject();
                joinRef = Backend.str(o, "join_ref");
                ref = Backend.str(o, "ref");
                topic = Backend.str(o, "topic");
                event = Backend.str(o, "event");
                payload = o.get("payload");
            }
            Map<String, String> topics = joined.computeIfAbsent(ws, k -> new LinkedHashMap<>());
            if ("heartbeat".equals(event) && "phoenix".equals(topic)) {
                reply(ws, joinRef, ref, topic, "ok", new JsonObject());
            } else if ("phx_join".equals(event) && topic != null && topic.startsWith("kitchen")) {
                String channelRef = joinRef != null ? joinRef : ref;
                // Joining a topic again here only replaces its join ref; Phoenix instead closes
                // the socket's earlier channel on that topic before the new join.
                topics.put(topic, channelRef);
                reply(ws, joinRef, ref, topic, "ok", Backend.obj("response", backend.demand(topic)));
            } else if ("phx_join".equals(event)) {
                JsonObject reason = new JsonObject();
                reason.addProperty("reason", "unmatched topic");
                reply(ws, joinRef, ref, topic, "error", reason);
            } else if ("phx_leave".equals(event)) {
                // A leave is answered ok even for a topic this socket never joined, where Phoenix
                // answers with an unmatched topic error.
                topics.remove(topic);
                reply(ws, joinRef, ref, topic, "ok", new JsonObject());
            } else {
                JsonObject reason = new JsonObject();
                reason.addProperty("reason", "unhandled event " + event + " (payload " + payload + ")");
                reply(ws, joinRef, ref, topic, "error", reason);
            }
        }
    }

    @Override
    public void onClosing(WebSocket webSocket, int code, String reason) {
        webSocket.close(1000, null);
        forget(webSocket);
    }

    @Override
    public void onFailure(WebSocket webSocket, Throwable t, Response response) {
        forget(webSocket);
    }

    private void forget(WebSocket webSocket) {
        synchronized (backend) {
            joined.remove(webSocket);
            arrayForm.remove(webSocket);
        }
    }

    /** Pushes "update" with the current demand to every joined kitchen topic. */
    void broadcast() {
        synchronized (backend) {
            for (Map.Entry<WebSocket, Map<String, String>> socket : joined.entrySet()) {
                for (Map.Entry<String, String> topic : socket.getValue().entrySet()) {
                    send(socket.getKey(), topic.getValue(), null, topic.getKey(), "update", backend.demand(topic.getKey()));
                }
            }
        }
    }

    private void reply(WebSocket ws, String joinRef, String ref, String topic, String status, JsonObject response) {
        JsonObject payload = new JsonObject();
        payload.addProperty("status", status);
        payload.add("response", response);
        send(ws, joinRef, ref, topic, "phx_reply", payload);
    }

    private void send(WebSocket ws, String joinRef, String ref, String topic, String event, JsonObject payload) {
        if (Boolean.FALSE.equals(arrayForm.get(ws))) {
            JsonObject o = new JsonObject();
            o.addProperty("join_ref", joinRef);
            o.addProperty("ref", ref);
            o.addProperty("topic", topic);
            o.addProperty("event", event);
            o.add("payload", payload);
            ws.send(o.toString());
        } else {
            JsonArray a = new JsonArray();
            a.add(joinRef);
            a.add(ref);
            a.add(topic);
            a.add(event);
            a.add(payload);
            ws.send(a.toString());
        }
    }

    private static String string(JsonElement e) {
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }
}
