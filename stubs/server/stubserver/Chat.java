// Stand-in for the app's backend: the chat WebSocket (a minimal RFC 6455 server on its own port) that keeps
// the messages of an event in the stub server's store.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import static stubserver.Db.o;
import static stubserver.Db.s;
import static stubserver.StubServer.db;

/** Requests authenticate, setevent, sendmessage and unreadcount; replies {statuscode, statusmessage, data}. */
final class Chat {
    private static ServerSocket server;
    private static Thread acceptor;
    private static final List<Chat> OPEN = new CopyOnWriteArrayList<>();
    private final Socket socket;
    private String profileid = "";
    private String eventid = "";

    private Chat(Socket socket) {
        this.socket = socket;
    }

    static synchronized void start(int port) throws IOException {
        server = new ServerSocket();
        server.setReuseAddress(true);
        server.bind(new InetSocketAddress("127.0.0.1", port));
        final ServerSocket ss = server;
        Thread t = new Thread(() -> {
            while (!ss.isClosed()) {
                try {
                    final Chat c = new Chat(ss.accept());
                    Thread conn = new Thread(c::run, "chat-conn");
                    conn.setDaemon(true);
                    conn.start();
                } catch (IOException e) {
                    return;
                }
            }
        }, "chat-accept");
        t.setDaemon(true);
        t.start();
        acceptor = t;
    }

    static synchronized void stop() {
        try {
            if (server != null) {
                server.close();
                // the port is free again only once the blocked accept() has returned
                acceptor.join(1000);
            }
            for (Chat c : OPEN) {
                c.socket.close();
            }
        } catch (IOException | InterruptedException ignored) {
        }
        server = null;
        OPEN.clear();
    }

    private void run() {
        try {
            DataInputStream in = new DataInputStream(socket.getInputStream());
            StringBuilder head = new StringBuilder();
            while (head.indexOf("\r\n\r\n") < 0) {
                head.append((char) in.readUnsignedByte());
            }
            String key = null;
            for (String line : head.toString().split("\r\n")) {
                if (line.toLowerCase().startsWith("sec-websocket-key:")) {
                    key = line.substring(18).trim();
                }
            }
            byte[] sha = MessageDigest.getInstance("SHA-1").digest((key + "258EAFA5-E914-47DA-95CA-C5AB0DC85B11").getBytes(StandardCharsets.ISO_8859_1));
            socket.getOutputStream().write(("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\n"
                    + "Sec-WebSocket-Accept: " + Base64.getEncoder().encodeToString(sha) + "\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
            OPEN.add(this);
            while (true) {
                int b0 = in.readUnsignedByte();
                int b1 = in.readUnsignedByte();
                long len = b1 & 0x7f;
                len = len == 126 ? in.readUnsignedShort() : len == 127 ? in.readLong() : len;
                byte[] mask = new byte[4];
                if ((b1 & 0x80) != 0) {
                    in.readFully(mask);
                }
                byte[] payload = new byte[(int) len];
                in.readFully(payload);
                for (int i = 0; i < payload.length; i++) {
                    payload[i] ^= mask[i % 4];
                }
                // Only opcodes 8 (close), 9 (ping) and 1 (text) are acted on, and a continuation
                // frame (opcode 0) is read and dropped. RFC 6455 instead joins continuation frames
                // onto the message they follow, so a fragmented text message never reaches handle
                // here.
                int op = b0 & 0x0f;
                if (op == 8) {
                    send(8, payload);
                    break;
                } else if (op == 9) {
                    send(10, payload);
                } else if (op == 1) {
                    handle(new JsonParser().parse(new String(payload, StandardCharsets.UTF_8)).getAsJsonObject());
                }
            }
        } catch (Exception ignored) {
            // the peer went away
        } finally {
            OPEN.remove(this);
            try {
                socket.close();
            } catch (IOException ignored) {
            }
        }
    }

    private void handle(JsonObject q) throws IOException {
        JsonObject reply;
        synchronized (StubServer.API) {
            try {
                Req r = new Req("chat", q);
                JsonObject me = r.profile();
                profileid = s(me, "id");
                String request = r.s("request");
                if ("setevent".equals(request)) {
                    eventid = event(r.need("eventid", "the event"));
                    // one live connection per member and chat: this one replaces an older one
                    for (Chat c : OPEN) {
                        if (c != this && c.profileid.equals(profileid) && c.eventid.equals(eventid)) {
                            OPEN.remove(c);
                            c.socket.close();
                        }
                    }
                    reply = messages(db.where("message", "eventid", eventid, "active", "Y"));
                } else if ("sendmessage".equals(request)) {
                    JsonObject e = db.need("event", event(eventid));
                    JsonObject booked = db.first("offer", "eventid", eventid, "offeraccepted", "Y");
                    JsonObject off = booked != null ? booked : db.first("offer", "eventid", eventid);
                    JsonObject m = db.add("message", o("eventid", eventid, "hirerprofileid", s(e, "profileid"),
                            "artistprofileid", s(e, "profileid").equals(profileid) ? s(off, "artistprofileid") : profileid,
                            "createuser", profileid, "message", r.s("message"), "isread", "N", "readdate", "",
                            "active", "Y", "ismuso", "N"));
                    String text = messages(Collections.singletonList(m)).toString();
                    for (Chat c : OPEN) {
                        if (c.eventid.equals(eventid)) {
                            c.send(1, text.getBytes(StandardCharsets.UTF_8));
                        }
                    }
                    return;
                } else if ("unreadcount".equals(request)) {
                    int n = 0;
                    for (JsonObject m : db.where("message", "isread", "N")) {
                        n += mine(db.get("event", s(m, "eventid"))) && !s(m, "createuser").equals(profileid) ? 1 : 0;
                    }
                    reply = StubServer.envelope(0, "unreadcount", o("count", n));
                } else {
                    reply = StubServer.envelope(0, "authenticated", new JsonObject());
                }
            } catch (StubServer.Fail f) {
                reply = StubServer.envelope(f.code, f.getMessage(), new JsonObject());
            }
        }
        send(1, reply.toString().getBytes(StandardCharsets.UTF_8));
    }

    /** The event id, when the caller's profile hosts the event or has an offer for it. */
    private String event(String id) {
        if (!mine(db.need("event", id))) {
            throw new StubServer.Fail(1, "This chat is not available");
        }
        return id;
    }

    private boolean mine(JsonObject e) {
        return s(e, "profileid").equals(profileid) || db.first("offer", "eventid", s(e, "id"), "artistprofileid", profileid) != null;
    }

    /** The messages frame; the ones from the other side count as read once delivered here. */
    private JsonObject messages(List<JsonObject> l) {
        JsonArray a = new JsonArray();
        for (JsonObject m : l) {
            a.add(Db.strip(m));
            if (!s(m, "createuser").equals(profileid) && "N".equals(s(m, "isread"))) {
                m.addProperty("isread", "Y");
                m.addProperty("readdate", StubServer.now());
            }
        }
        return StubServer.envelope(0, "messages", o("messages", a));
    }

    private synchronized void send(int op, byte[] b) throws IOException {
        OutputStream out = socket.getOutputStream();
        out.write(0x80 | op);
        if (b.length < 126) {
            out.write(b.length);
        } else {
            // Every payload of 126 bytes or more gets the 8-byte length form. RFC 6455 calls for
            // the 2-byte form (length code 126) for payloads up to 65535 bytes.
            out.write(127);
            for (int i = 56; i >= 0; i -= 8) {
                out.write((int) ((long) b.length >> i) & 0xff);
            }
        }
        out.write(b);
        out.flush();
    }
}
