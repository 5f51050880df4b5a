/*
 * Stand-in for the app's two servers, https://server-a.example:9988/ and
 * https://server-b.example/api.php/, which can't be had. It is not their business logic: it
 * answers each endpoint path from the data that the run names and records every request.
 * It also serves the device-report gateway's stand-in (DeviceGateway) at /device/gateway.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Serves both roots on 127.0.0.1: server A at {@code /}, server B at {@code /api.php/}.
 *
 * <p>The data is a JSON object from endpoint path (as the API interfaces write it, e.g.
 * {@code "api/login"}; {@code "api.php/..."} names a server-B path alone) to one of
 * <ul>
 * <li>{@code {"data": X}}: answers {@code {"status":100,"message":"ok","data":X}};</li>
 * <li>{@code {"envelope": {...}}}: answers that whole envelope, e.g. another status;</li>
 * <li>{@code {"raw": X}}: answers X itself (a string as plain text), for the calls that read a
 * bare body such as {@code apk/versionnew.php}.</li>
 * </ul>
 * A path with no entry answers {@code {"status":100,"message":"ok"}}. Keys starting with "_" are
 * comments.
 *
 * <p>{@link #start} also sets the app's settings: {@value #BACKEND_PROPERTY} (read by ApiClient),
 * {@value #GATEWAY_PROPERTY} (read by DefaultRpcFactory) and {@value #WECHAT_PROPERTY} (read by
 * WechatLoginManager: WeChat's sign-in service, whose {@code sns/oauth2/access_token} and
 * {@code sns/userinfo} are answered from the data like any other path, e.g. as {@code {"raw": ...}}).
 */
public final class BackendServer {

    public static final String BACKEND_PROPERTY = "ren.backend";
    public static final String GATEWAY_PROPERTY = "ren.device.gateway";
    public static final String WECHAT_PROPERTY = "ren.wechat";
    public static final String GATEWAY_PATH = "/device/gateway";
    private static final String SERVER_B_ROOT = "api.php/";

    private static BackendServer shared;

    private final HttpServer server;
    private final ExecutorService executor;
    private final List<Request> requests = new CopyOnWriteArrayList<>();
    private volatile JsonObject data = new JsonObject();
    private final Gson gson = new Gson();
    private final DeviceGateway gateway = new DeviceGateway();

    private BackendServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        executor = Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "backend-stand-in");
            thread.setDaemon(true);
            return thread;
        });
        server.setExecutor(executor);
        server.createContext("/", exchange -> handle(exchange, false));
        server.createContext(GATEWAY_PATH, exchange -> handle(exchange, true));
        server.start();
    }

    /** Starts a server answering from the data file and points the app's settings at it. */
    public static BackendServer start(Path dataFile) throws IOException {
        BackendServer backend = new BackendServer();
        backend.load(dataFile);
        return backend.use();
    }

    /** Starts a server answering from the data and points the app's settings at it. */
    public static BackendServer start(JsonObject data) throws IOException {
        BackendServer backend = new BackendServer();
        backend.load(data);
        return backend.use();
    }

    /**
     * One server for the whole JVM, started with no data on the first call. ApiServices keeps
     * its services (and with them the base URL) for the life of the JVM, so tests share this one
     * and {@link #load} their data and {@link #clear} the records per test.
     */
    public static synchronized BackendServer shared() throws IOException {
        if (shared == null) {
            shared = start(new JsonObject());
        }
        return shared.use();
    }

    /** Points {@value #BACKEND_PROPERTY}, {@value #GATEWAY_PROPERTY} and {@value #WECHAT_PROPERTY} at this server. */
    public BackendServer use() {
        System.setProperty(BACKEND_PROPERTY, baseUrl());
        System.setProperty(GATEWAY_PROPERTY, gatewayUrl());
        System.setProperty(WECHAT_PROPERTY, baseUrl());
        return this;
    }

    /** Replaces the answers with those of the data files; a later file's entry wins. */
    public void load(Path... dataFiles) throws IOException {
        JsonObject joined = new JsonObject();
        for (Path dataFile : dataFiles) {
            try (Reader reader = Files.newBufferedReader(dataFile, StandardCharsets.UTF_8)) {
                for (Map.Entry<String, JsonElement> entry : JsonParser.parseReader(reader).getAsJsonObject().entrySet()) {
                    joined.add(entry.getKey(), entry.getValue());
                }
            }
        }
        load(joined);
    }

    /** Replaces the answers. */
    public void load(JsonObject data) {
        for (Map.Entry<String, JsonElement> entry : data.entrySet()) {
            if (entry.getKey().startsWith("_")) {
                continue;
            }
            JsonElement answer = entry.getValue();
            if (!answer.isJsonObject() || answer.getAsJsonObject().size() != 1
                    || !(answer.getAsJsonObject().has("data") || answer.getAsJsonObject().has("envelope")
                    || answer.getAsJsonObject().has("raw"))) {
                throw new IllegalArgumentException("entry " + entry.getKey()
                        + " must be {\"data\": ...}, {\"envelope\": ...} or {\"raw\": ...}");
            }
        }
        this.data = data.deepCopy();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** e.g. http://127.0.0.1:45678/ */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public String gatewayUrl() {
        return "http://127.0.0.1:" + port() + GATEWAY_PATH;
    }

    /** Every request so far, oldest first. */
    public List<Request> requests() {
        return new ArrayList<>(requests);
    }

    /** The requests to one endpoint path, keyed as in the data (e.g. "api/login"). */
    public List<Request> requests(String path) {
        List<Request> found = new ArrayList<>();
        for (Request request : requests) {
            if (path.equals(request.key()) || path.equals(request.endpoint())) {
                found.add(request);
            }
        }
        return found;
    }

    /** The reports that the gateway stand-in accepted: their params by report result. */
    public Map<String, Map<String, String>> reports() {
        return gateway.reports();
    }

    public void clear() {
        requests.clear();
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
        synchronized (BackendServer.class) {
            if (shared == this) {
                shared = null;
            }
        }
    }

    private void handle(HttpExchange exchange, boolean toGateway) throws IOException {
        try {
            Request request = Request.read(exchange);
            requests.add(request);
            int status = 200;
            String body;
            if (toGateway) {
                DeviceGateway.Answer answer = gateway.answer(request);
                status = answer.status;
                body = answer.body;
            } else {
                body = answer(request);
            }
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        } finally {
            exchange.close();
        }
    }

    private String answer(Request request) {
        JsonObject data = this.data;
        JsonElement entry = data.get(request.key());
        if (entry == null && request.endpoint() != null) {
            entry = data.get(request.endpoint());
        }
        if (entry == null) {
            return "{\"status\":100,\"message\":\"ok\"}";
        }
        JsonObject answer = entry.getAsJsonObject();
        if (answer.has("data")) {
            JsonObject envelope = new JsonObject();
            envelope.addProperty("status", 100);
            envelope.addProperty("message", "ok");
            envelope.add("data", answer.get("data"));
            return gson.toJson(envelope);
        }
        if (answer.has("envelope")) {
            return gson.toJson(answer.get("envelope"));
        }
        JsonElement raw = answer.get("raw");
        return raw.isJsonPrimitive() && raw.getAsJsonPrimitive().isString() ? raw.getAsString() : gson.toJson(raw);
    }

    /** One recorded request. */
    public static final class Request {
        public final String method;
        /** the path without the query, e.g. "/api/login" or "/api.php/shop/list" */
        public final String path;
        /** the raw query, or null */
        public final String query;
        /** header name (any case) to its values */
        public final Map<String, List<String>> headers;
        /** url-encoded form fields in their order, each name to its values */
        public final Map<String, List<String>> form;
        /** multipart parts in their order */
        public final List<Part> parts;
        public final byte[] body;

        private Request(String method, String path, String query, Map<String, List<String>> headers,
                        Map<String, List<String>> form, List<Part> parts, byte[] body) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.headers = headers;
            this.form = form;
            this.parts = parts;
            this.body = body;
        }

        /** the path as the data keys it: without the leading "/" */
        public String key() {
            return path.startsWith("/") ? path.substring(1) : path;
        }

        /** for a server-B path, the path below its root; else null */
        public String endpoint() {
            return key().startsWith(SERVER_B_ROOT) ? key().substring(SERVER_B_ROOT.length()) : null;
        }

        /** the first value of the header, or null */
        public String header(String name) {
            List<String> values = headers.get(name);
            return values == null || values.isEmpty() ? null : values.get(0);
        }

        /** the first value of the form field or the text of the first multipart part so named, or null */
        public String field(String name) {
            List<String> values = form.get(name);
            if (values != null && !values.isEmpty()) {
                return values.get(0);
            }
            for (Part part : parts) {
                if (part.name.equals(name)) {
                    return part.text();
                }
            }
            return null;
        }

        public String bodyText() {
            return new String(body, StandardCharsets.UTF_8);
        }

        @Override
        public String toString() {
            return method + " " + path + " form=" + form + " parts=" + parts;
        }

        static Request read(HttpExchange exchange) throws IOException {
            byte[] body = readAll(exchange.getRequestBody());
            Map<String, List<String>> headers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
            for (Map.Entry<String, List<String>> header : exchange.getRequestHeaders().entrySet()) {
                headers.put(header.getKey(), Collections.unmodifiableList(new ArrayList<>(header.getValue())));
            }
            String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
            Map<String, List<String>> form = new LinkedHashMap<>();
            List<Part> parts = new ArrayList<>();
            String boundary = contentType == null ? null : parameter(contentType, "boundary");
            if (contentType != null && contentType.toLowerCase().startsWith("multipart/") && boundary != null) {
                parts.addAll(parseMultipart(body, boundary));
            } else if (contentType != null && contentType.toLowerCase().startsWith("application/x-www-form-urlencoded")) {
                parseForm(new String(body, StandardCharsets.UTF_8), form);
            }
            return new Request(exchange.getRequestMethod(), exchange.getRequestURI().getPath(),
                    exchange.getRequestURI().getRawQuery(), Collections.unmodifiableMap(headers),
                    Collections.unmodifiableMap(form), Collections.unmodifiableList(parts), body);
        }
    }

    /** One multipart part; filename is null for a plain field. */
    public static final class Part {
        public final String name;
        public final String filename;
        public final String contentType;
        public final byte[] content;

        Part(String name, String filename, String contentType, byte[] content) {
            this.name = name;
            this.filename = filename;
            this.contentType = contentType;
            this.content = content;
        }

        public String text() {
            return new String(content, StandardCharsets.UTF_8);
        }

        @Override
        public String toString() {
            return name + (filename == null ? "=" + text() : "=<file " + filename + ", " + content.length + " bytes>");
        }
    }

    private static void parseForm(String text, Map<String, List<String>> form) {
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String name = decode(eq < 0 ? pair : pair.substring(0, eq));
            String value = eq < 0 ? "" : decode(pair.substring(eq + 1));
            form.computeIfAbsent(name, key -> new ArrayList<>()).add(value);
        }
    }

    private static String decode(String text) {
        try {
            return URLDecoder.decode(text, "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            throw new AssertionError(e);
        }
    }

    private static List<Part> parseMultipart(byte[] body, String boundary) {
        List<Part> parts = new ArrayList<>();
        // ISO-8859-1 maps each byte to one char, so string offsets are byte offsets.
        String text = new String(body, StandardCharsets.ISO_8859_1);
        String delimiter = "--" + boundary;
        int at = text.indexOf(delimiter);
        while (at >= 0) {
            int start = at + delimiter.length();
            if (text.startsWith("--", start)) {
                break;
            }
            start = text.indexOf("\r\n", start) + 2;
            int headEnd = text.indexOf("\r\n\r\n", start);
            int next = text.indexOf("\r\n" + delimiter, start);
            if (start < 2 || headEnd < 0 || next < 0 || headEnd > next) {
                break;
            }
            String head = new String(text.substring(start, headEnd).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
            String disposition = null;
            String type = null;
            for (String line : head.split("\r\n")) {
                int colon = line.indexOf(':');
                if (colon < 0) {
                    continue;
                }
                String name = line.substring(0, colon).trim();
                if (name.equalsIgnoreCase("Content-Disposition")) {
                    disposition = line.substring(colon + 1).trim();
                } else if (name.equalsIgnoreCase("Content-Type")) {
                    type = line.substring(colon + 1).trim();
                }
            }
            String name = disposition == null ? null : parameter(disposition, "name");
            parts.add(new Part(name == null ? "" : name, disposition == null ? null : parameter(disposition, "filename"),
                    type, Arrays.copyOfRange(body, headEnd + 4, next)));
            at = next + 2;
        }
        return parts;
    }

    /** a parameter of a header value such as {@code form-data; name="a"}, or null */
    private static String parameter(String headerValue, String name) {
        for (String piece : headerValue.split(";")) {
            String p = piece.trim();
            int eq = p.indexOf('=');
            if (eq > 0 && p.substring(0, eq).trim().equalsIgnoreCase(name)) {
                String value = p.substring(eq + 1).trim();
                return value.length() >= 2 && value.startsWith("\"") && value.endsWith("\"")
                        ? value.substring(1, value.length() - 1) : value;
            }
        }
        return null;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) != -1; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
