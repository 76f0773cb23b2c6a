/*
 * Stand-in for the app's server, which can't be had here: a small HTTP server on 127.0.0.1 that the
 * tests and the start command run in the same JVM as the app. shared() starts it once and points
 * HostManager at it (the system property health.baseUrl). It keeps every request the app sends,
 * in memory, and answers the paths that the parts register, in the app's own BaseRsp shape
 * {"code":1,"msg":"","data":...}, the data written by the app's JsonMapper (its own adapters).
 */
package com.ralmedor.android.health.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.vallenix.android.json.JsonMapper;

import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Type;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.HostManager;

public final class StandInServer {

    /** What the app sent. */
    public static final class Request {
        public final String method;
        public final String path;
        public final Map<String, String> query;
        public final Map<String, List<String>> headers;
        public final String body;
        /** The body as sent, for binary uploads (multipart). */
        public final byte[] bytes;
        final List<String[]> replyHeaders = new ArrayList<>();

        Request(String method, String path, Map<String, String> query, Map<String, List<String>> headers, byte[] bytes) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.headers = headers;
            this.bytes = bytes;
            this.body = new String(bytes, StandardCharsets.UTF_8);
        }

        /** Adds a header to the answer, e.g. ("Set-Cookie", "sid=1; Path=/") for a session. */
        public void replyHeader(String name, String value) {
            replyHeaders.add(new String[]{name, value});
        }

        /** The JSON body read as one of the app's own request classes. */
        public <T> T body(Type type) throws IOException {
            return JsonMapper.moshi().<T>adapter(type).fromJson(body);
        }
    }

    /** Answers one request: the data of a successful BaseRsp (null for none), or throws Failure. */
    public interface Handler {
        Object handle(Request request) throws Exception;
    }

    /** An answer that is not JSON (a web page, a file): its content type and bytes, sent as they are. */
    public static final class Raw {
        final String contentType;
        final byte[] bytes;

        public Raw(String contentType, byte[] bytes) {
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    /** A BaseRsp that failed: its code (not 1) and msg; or, with an HTTP status, a failed HTTP answer. */
    public static final class Failure extends Exception {
        final int code;
        final int httpStatus;

        public Failure(int code, String msg) {
            this(code, msg, 200);
        }

        public Failure(int code, String msg, int httpStatus) {
            super(msg);
            this.code = code;
            this.httpStatus = httpStatus;
        }
    }

    /** A page of a longer list: answered as data with the list's total beside it. */
    public static final class Page {
        final Object items;
        final int total;

        public Page(Object items, int total) {
            this.items = items;
            this.total = total;
        }
    }

    private static StandInServer shared;

    private final HttpServer http;
    private final Map<String, Handler> handlers = new ConcurrentHashMap<>();
    private final List<Request> requests = new CopyOnWriteArrayList<>();
    /** What the handlers keep between requests (records the app saved, ...). */
    public final Map<String, Object> state = new ConcurrentHashMap<>();

    private StandInServer() throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", this::serve);
        http.start();
    }

    /** The server of this sandbox, started on first use, with HostManager pointed at it. */
    public static synchronized StandInServer shared() throws IOException {
        if (shared == null) {
            shared = new StandInServer();
        }
        // Each Robolectric sandbox (a test class with its own shadows gets one) has its own server,
        // and the property is the JVM's: point it back at this sandbox's server on every call.
        System.setProperty(HostManager.PROPERTY, shared.url());
        return shared;
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    /** Answers method ("GET", "POST", or "*" for any) on path, e.g. "/health/uni/user/getUserMetaInfo". */
    public StandInServer on(String method, String path, Handler handler) {
        handlers.put(method + " " + path, handler);
        return this;
    }

    /** The requests the app sent so far, oldest first. */
    public List<Request> requests() {
        return new ArrayList<>(requests);
    }

    /** Forgets handlers, requests and state, for the next test. */
    public void reset() {
        handlers.clear();
        requests.clear();
        state.clear();
    }

    private void serve(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath();
        Request request = new Request(method, path, parseQuery(exchange.getRequestURI().getRawQuery()),
                exchange.getRequestHeaders(), exchange.getRequestBody().readAllBytes());
        requests.add(request);
        Handler handler = handlers.get(method + " " + path);
        if (handler == null) {
            handler = handlers.get("* " + path);
        }
        int status = 200;
        Map<String, Object> rsp = new LinkedHashMap<>();
        Raw raw = null;
        if (handler == null) {
            status = 404;
            rsp.put("message", "No stand-in answer for " + method + " " + path);
        } else {
            try {
                Object data = handler.handle(request);
                raw = data instanceof Raw ? (Raw) data : null;
                rsp.put("code", 1);
                rsp.put("msg", "");
                if (data instanceof Page) {
                    rsp.put("data", ((Page) data).items);
                    rsp.put("total", ((Page) data).total);
                } else {
                    rsp.put("data", data);
                }
            } catch (Failure failure) {
                status = failure.httpStatus;
                rsp.put("code", failure.code);
                rsp.put("msg", failure.getMessage());
                rsp.put("message", failure.getMessage());
            } catch (Exception e) {
                status = 500;
                rsp.put("message", String.valueOf(e));
            }
        }
        byte[] bytes = raw != null ? raw.bytes : JsonMapper.moshi().adapter(Object.class).serializeNulls().toJson(rsp)
                .getBytes(StandardCharsets.UTF_8);
        for (String[] header : request.replyHeaders) {
            exchange.getResponseHeaders().add(header[0], header[1]);
        }
        exchange.getResponseHeaders().set("Content-Type", raw != null ? raw.contentType : "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static Map<String, String> parseQuery(String rawQuery) {
        Map<String, String> query = new LinkedHashMap<>();
        if (rawQuery == null) {
            return query;
        }
        for (String pair : rawQuery.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            query.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return query;
    }
}
