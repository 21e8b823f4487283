// Stand-in for the lending platform's server, which can't be had here: a small HTTP server on
// 127.0.0.1 that keeps its state in memory (State) and answers the app's POSTs in the envelope
// the app reads: {"code":200,"data":...,"message":"...","systemTime":ms}; a refused call answers
// another code (a test makes any path refused through state.refusals); an endpoint that returns
// bytes answers a PNG picture.
// Each area of the app registers its endpoints from its own class (HomeEndpoints, ...).
package lendingserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class LendingServer {

    /** Answers one call: returns the "data" of a success, or throws Refused. */
    public interface Endpoint {
        Object answer(Call call) throws Refused;
    }

    /** One request: its path and form parameters, and the user its access_token names. */
    public static class Call {
        public final String path;
        public final Map<String, String> params;
        final State state;

        Call(String path, Map<String, String> params, State state) {
            this.path = path;
            this.params = params;
            this.state = state;
        }

        public String get(String name) {
            return params.get(name);
        }

        public String require(String name) throws Refused {
            String value = params.get(name);
            if (value == null || value.isEmpty()) {
                throw new Refused(400, "missing " + name);
            }
            return value;
        }

        /** The signed-in user, or a refusal with the code the app reads as "log in again". */
        public State.User user() throws Refused {
            State.User user = state.userByToken(params.get("access_token"));
            if (user == null) {
                throw new Refused(400002, "please log in");
            }
            return user;
        }
    }

    /** A refused call: answered with this code and message. */
    public static class Refused extends Exception {
        public final int code;
        /** Sent as the refusal's "data" when not null (e.g. how many real-name checks failed). */
        public Object data;

        public Refused(int code, String message) {
            super(message);
            this.code = code;
        }

        public Refused(int code, String message, Object data) {
            this(code, message);
            this.data = data;
        }
    }

    /** An answer sent as it is, outside the envelope. */
    public static class Raw {
        final String type;
        final byte[] body;

        public Raw(String type, byte[] body) {
            this.type = type;
            this.body = body;
        }
    }

    public static final Gson GSON = new GsonBuilder().serializeNulls().create();

    /** An amount as the app shows it, with two decimals. */
    static String money(BigDecimal amount) {
        return amount.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /** A JSON object from its names and values, in that order. */
    static Map<String, Object> map(Object... pairs) {
        Map<String, Object> map = new LinkedHashMap<String, Object>();
        for (int i = 0; i < pairs.length; i += 2) {
            map.put((String) pairs[i], pairs[i + 1]);
        }
        return map;
    }

    /** The rows of one page (pages count from 1). */
    static <T> List<T> page(List<T> all, int page, int size) {
        int from = Math.min(all.size(), Math.max(0, (page - 1) * size));
        return new ArrayList<T>(all.subList(from, Math.min(all.size(), from + size)));
    }

    public final State state = new State();
    private final Map<String, Endpoint> endpoints = new ConcurrentHashMap<String, Endpoint>();
    /** Paths asked for, newest last; tests read it to see what the app called. */
    public final java.util.List<String> calls = java.util.Collections.synchronizedList(new java.util.ArrayList<String>());
    private HttpServer http;

    public void on(String path, Endpoint endpoint) {
        endpoints.put(path, endpoint);
    }

    /** Starts on 127.0.0.1:port with every area's endpoints. */
    public LendingServer start(int port) throws IOException {
        HomeEndpoints.register(this);
        AccountEndpoints.register(this);
        BorrowEndpoints.register(this);
        PlanEndpoints.register(this);
        DebtEndpoints.register(this);
        MoneyEndpoints.register(this);
        AssetEndpoints.register(this);
        MessageEndpoints.register(this);
        MoreEndpoints.register(this);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.setExecutor(java.util.concurrent.Executors.newCachedThreadPool());
        http.start();
        return this;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> params = parseForm(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        String query = exchange.getRequestURI().getRawQuery();
        if (query != null) {
            params.putAll(parseForm(query));
        }
        calls.add(path);
        Map<String, Object> body = new LinkedHashMap<String, Object>();
        Endpoint endpoint = endpoints.get(path);
        if (endpoint == null) {
            body.put("code", 404);
            body.put("message", "no such endpoint: " + path);
        } else {
            try {
                Object data;
                if (state.refusals.containsKey(path)) {
                    throw state.refusals.get(path);
                }
                synchronized (state) {
                    data = endpoint.answer(new Call(path, params, state));
                }
                if (data instanceof byte[]) {
                    // a picture (welcome page, carousel): sent as it is
                    send(exchange, "image/png", (byte[]) data);
                    return;
                }
                if (data instanceof Raw) {
                    // not in the envelope (the payment gateway's XML answers)
                    send(exchange, ((Raw) data).type, ((Raw) data).body);
                    return;
                }
                body.put("code", 200);
                body.put("data", data);
                body.put("message", "ok");
            } catch (Refused refused) {
                body.put("code", refused.code);
                body.put("message", refused.getMessage());
                if (refused.data != null) {
                    body.put("data", refused.data);
                }
            }
        }
        // the platform's clock, which the app reads from every answer (ResultParser)
        body.put("systemTime", System.currentTimeMillis());
        send(exchange, "application/json; charset=utf-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, String type, byte[] out) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    static Map<String, String> parseForm(String form) {
        Map<String, String> params = new HashMap<String, String>();
        for (String pair : form.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return params;
    }
}
