/*
 * Replacement for the app's backend (ServerConfig.baseUrl), which cannot be had here: a small
 * HTTP server on 127.0.0.1 using only the JDK. It serves every endpoint the app calls and
 * computes each answer from the request and the data file (stubs/server/nodes.json):
 *
 *   POST /middle/opensite/mobilephone/version1/token          session token (path chosen here)
 *   GET  /middle/opensite/mobilephone/version1/appsconfig     app config
 *   GET  /middle/opensite/mobilephone/version1/adsconfig      ad units per position (path chosen here)
 *   POST /software/pop/apps/version1/party/note               event reports, kept in memory
 *   GET  /middle/openapi/apply/versions1.0/ip/intrinsicvalue  ad price reports, kept in memory
 *   GET  /central/openapi/app/versions1.0/nodelist/listing    node list
 *   GET  /internet/paas/appliance/release1/proxyserver/getInformation   a node's connection config
 *   GET  /internet/paas/appliance/release1/ip/localinfo       where an address is (path chosen here)
 *
 * The token body is Base64 of AES-128/CBC/PKCS5Padding (key: first 16 bytes of SHA-256 of the
 * secret, 16-byte IV in front), as the app enciphers it. Every other endpoint wants the token
 * in the "token" header and answers state 40018 without it.
 *
 * Run: bash stubs/server/start.sh [port]   (settings: -Dbackend.secret, -Dbackend.appId,
 * -Dbackend.tokenTtlMs, -Dbackend.data)
 */
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class BackendServer {
    private final HttpServer server;
    private final String secret;
    private final String appId;
    private final long tokenTtlMs;
    private final Map<String, Object> data;
    private final Map<String, Long> tokens = new ConcurrentHashMap<>();
    /** Every request path the server answered, in order. */
    public final List<String> requests = new CopyOnWriteArrayList<>();
    /** The event reports and ad price reports taken, as they came. */
    public final List<Map<String, Object>> events = new CopyOnWriteArrayList<>();
    public final List<Map<String, String>> prices = new CopyOnWriteArrayList<>();

    @SuppressWarnings("unchecked")
    public BackendServer(int port, Path dataFile, String secret, String appId, long tokenTtlMs) throws IOException {
        this.secret = secret;
        this.appId = appId;
        this.tokenTtlMs = tokenTtlMs;
        this.data = (Map<String, Object>) Json.parse(Files.readString(dataFile));
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        BackendServer s = new BackendServer(port,
                Path.of(System.getProperty("backend.data", "stubs/server/nodes.json")),
                System.getProperty("backend.secret", "YOUR_SECRET_KEY"),
                System.getProperty("backend.appId", "YOUR_APP_ID"),
                Long.getLong("backend.tokenTtlMs", 3600_000L));
        s.start();
        System.out.println("backend on http://127.0.0.1:" + s.port());
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        requests.add(path);
        Map<String, String> query = query(ex.getRequestURI().getRawQuery());
        byte[] body = readAll(ex.getRequestBody());
        Object answer;
        try {
            if (path.endsWith("/version1/token")) {
                answer = token(body);
            } else if (!validToken(ex.getRequestHeaders().getFirst("token"))) {
                answer = status("state", 40018, "token missing or expired");
            } else if (path.endsWith("/version1/appsconfig")) {
                answer = appsConfig(query);
            } else if (path.endsWith("/version1/adsconfig")) {
                answer = adsConfig(query);
            } else if (path.endsWith("/party/note")) {
                answer = note(body);
            } else if (path.endsWith("/ip/intrinsicvalue")) {
                prices.add(query);
                answer = status("state", 200, "value of " + query.get("advertiseKey") + " kept");
            } else if (path.endsWith("/nodelist/listing")) {
                answer = nodeList(query);
            } else if (path.endsWith("/proxyserver/getInformation")) {
                answer = serverInfo(query);
            } else if (path.endsWith("/ip/localinfo")) {
                answer = localInfo(query.get("ip"), ex.getRemoteAddress().getAddress().getHostAddress());
            } else {
                send(ex, 404, "{}");
                return;
            }
        } catch (SecurityException e) {
            send(ex, 403, Json.write(status("state", 403, e.getMessage())));
            return;
        }
        send(ex, 200, Json.write(answer));
    }

    private Map<String, Object> token(byte[] body) throws SecurityException {
        Map<?, ?> params;
        try {
            byte[] sealed = Base64.getDecoder().decode(new String(body, StandardCharsets.US_ASCII).trim());
            byte[] key = Arrays.copyOf(MessageDigest.getInstance("SHA-256")
                    .digest(secret.getBytes(StandardCharsets.UTF_8)), 16);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"),
                    new IvParameterSpec(Arrays.copyOf(sealed, 16)));
            byte[] plain = cipher.doFinal(sealed, 16, sealed.length - 16);
            params = (Map<?, ?>) Json.parse(new String(plain, StandardCharsets.UTF_8));
        } catch (Exception e) {
            throw new SecurityException("body not readable with this secret");
        }
        if (!appId.equals(params.get("appId")) || params.get("deviceId") == null) {
            throw new SecurityException("unknown app or device");
        }
        String token = UUID.randomUUID().toString();
        long expiry = System.currentTimeMillis() + tokenTtlMs;
        tokens.put(token, expiry);
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("cipher", token);
        info.put("noAvailTime", expiry);
        Map<String, Object> answer = status("state", 200, "ok");
        answer.put("dataInfo", info);
        return answer;
    }

    private boolean validToken(String token) {
        Long expiry = token == null ? null : tokens.get(token);
        return expiry != null && expiry > System.currentTimeMillis();
    }

    private Map<String, Object> appsConfig(Map<String, String> query) {
        if (!appId.equals(query.get("appId"))) {
            return status("returnStatus", 40020, "unknown app");
        }
        Map<String, Object> answer = status("returnStatus", 200, "ok");
        answer.put("status", 200);
        answer.put("gen", data.get("config"));
        return answer;
    }

    /** The ad units of this app, each marked with the app it is for. */
    @SuppressWarnings("unchecked")
    private Map<String, Object> adsConfig(Map<String, String> query) {
        if (!appId.equals(query.get("appId"))) {
            return status("status", 40020, "unknown app");
        }
        List<Object> units = new ArrayList<>();
        for (Object unit : (List<Object>) data.get("ads")) {
            Map<String, Object> u = new LinkedHashMap<>((Map<String, Object>) unit);
            u.put("handsetId", appId);
            units.add(u);
        }
        Map<String, Object> answer = status("status", 200, "ok");
        answer.put("information", units);
        return answer;
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> note(byte[] body) {
        Map<String, Object> event = (Map<String, Object>) Json.parse(new String(body, StandardCharsets.UTF_8));
        if (event.get("happeningTitle") == null || !appId.equals(event.get("utilityNum"))) {
            return status("state", 40019, "event without title or app");
        }
        events.add(event);
        return status("state", 200, event.get("happeningTitle") + " kept");
    }

    private Map<String, Object> nodeList(Map<String, String> query) {
        if (!appId.equals(query.get("mobilephoneNum"))) {
            return status("state", 40020, "unknown app");
        }
        Map<String, Object> answer = status("state", 200, "ok");
        answer.put("intel", Json.write(data.get("nodes")));
        return answer;
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> node(String key, String value) {
        for (Object n : (List<Object>) data.get("nodes")) {
            if (value != null && value.equals(((Map<String, Object>) n).get(key))) {
                return (Map<String, Object>) n;
            }
        }
        return null;
    }

    /** The node's OpenVPN profile, made from its address; an unknown node gets state 40404. */
    private Map<String, Object> serverInfo(Map<String, String> query) {
        Map<String, Object> node = node("bearOut", query.get("nodeNum"));
        if (!appId.equals(query.get("appsId")) || node == null) {
            return status("state", 40404, "no such node");
        }
        String ip = (String) node.get("packingIp");
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("serverNum", "s" + node.get("bearOut"));
        info.put("serverIp", ip);
        info.put("config", "client\ndev tun\nproto udp\nremote " + ip + " 1194\n"
                + "# node " + node.get("bearOut") + " for " + query.get("equipmentNum") + "\n");
        Map<String, Object> answer = status("state", 200, "ok");
        answer.put("intel", info);
        return answer;
    }

    /** Where an address is: a node's address gives that node's place, any other this machine's. */
    @SuppressWarnings("unchecked")
    private Map<String, Object> localInfo(String ip, String caller) {
        Map<String, Object> node = node("packingIp", ip);
        Map<String, Object> place = node != null ? node : (Map<String, Object>) data.get("local");
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("ip", node != null ? ip : caller);
        info.put("country_code", place.get("designationEn"));
        info.put("country", ((Map<String, Object>) place.get("appellationNames")).get("en"));
        for (String k : new String[] {"city", "region", "latitude", "longitude"}) {
            info.put(k, place.get(k));
        }
        return info;
    }

    private static Map<String, Object> status(String key, int code, String message) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put(key, code);
        m.put("message", message);
        return m;
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new LinkedHashMap<>();
        if (raw == null) {
            return q;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                q.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return q;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    /** JSON goes out as ASCII (\\u escapes) with no charset, as the app's requests decode it. */
    private static void send(HttpExchange ex, int code, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.US_ASCII);
        ex.getResponseHeaders().set("Content-Type", "application/json");
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    /** A small JSON reader and writer: objects, arrays, strings, numbers, true, false, null. */
    static final class Json {
        private final String s;
        private int i;

        private Json(String s) {
            this.s = s;
        }

        static Object parse(String text) {
            Json j = new Json(text);
            Object v = j.value();
            j.space();
            if (j.i != j.s.length()) {
                throw new IllegalArgumentException("trailing text at " + j.i);
            }
            return v;
        }

        private void space() {
            while (i < s.length() && Character.isWhitespace(s.charAt(i))) {
                i++;
            }
        }

        private Object value() {
            space();
            char c = s.charAt(i);
            if (c == '{') {
                Map<String, Object> m = new LinkedHashMap<>();
                i++;
                space();
                if (s.charAt(i) == '}') {
                    i++;
                    return m;
                }
                do {
                    space();
                    String k = string();
                    space();
                    expect(':');
                    m.put(k, value());
                    space();
                } while (s.charAt(i++) == ',');
                if (s.charAt(i - 1) != '}') {
                    throw new IllegalArgumentException("bad object at " + i);
                }
                return m;
            }
            if (c == '[') {
                List<Object> l = new ArrayList<>();
                i++;
                space();
                if (s.charAt(i) == ']') {
                    i++;
                    return l;
                }
                do {
                    l.add(value());
                    space();
                } while (s.charAt(i++) == ',');
                if (s.charAt(i - 1) != ']') {
                    throw new IllegalArgumentException("bad array at " + i);
                }
                return l;
            }
            if (c == '"') {
                return string();
            }
            for (String word : new String[] {"true", "false", "null"}) {
                if (s.startsWith(word, i)) {
                    i += word.length();
                    return word.equals("null") ? null : Boolean.valueOf(word);
                }
            }
            int start = i;
            while (i < s.length() && "+-0123456789.eE".indexOf(s.charAt(i)) >= 0) {
                i++;
            }
            String num = s.substring(start, i);
            if (num.isEmpty()) {
                throw new IllegalArgumentException("unexpected " + c + " at " + start);
            }
            return num.matches("-?\\d+") ? (Object) Long.valueOf(num) : (Object) Double.valueOf(num);
        }

        private void expect(char c) {
            if (s.charAt(i++) != c) {
                throw new IllegalArgumentException("expected " + c + " at " + (i - 1));
            }
        }

        private String string() {
            expect('"');
            StringBuilder b = new StringBuilder();
            char c;
            while ((c = s.charAt(i++)) != '"') {
                if (c == '\\') {
                    c = s.charAt(i++);
                    switch (c) {
                        case 'n': b.append('\n'); break;
                        case 't': b.append('\t'); break;
                        case 'r': b.append('\r'); break;
                        case 'b': b.append('\b'); break;
                        case 'f': b.append('\f'); break;
                        case 'u': b.append((char) Integer.parseInt(s.substring(i, i + 4), 16)); i += 4; break;
                        default: b.append(c);
                    }
                } else {
                    b.append(c);
                }
            }
            return b.toString();
        }

        static String write(Object v) {
            StringBuilder b = new StringBuilder();
            write(v, b);
            return b.toString();
        }

        private static void write(Object v, StringBuilder b) {
            if (v instanceof Map) {
                b.append('{');
                String sep = "";
                for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet()) {
                    b.append(sep);
                    write(String.valueOf(e.getKey()), b);
                    b.append(':');
                    write(e.getValue(), b);
                    sep = ",";
                }
                b.append('}');
            } else if (v instanceof List) {
                b.append('[');
                String sep = "";
                for (Object o : (List<?>) v) {
                    b.append(sep);
                    write(o, b);
                    sep = ",";
                }
                b.append(']');
            } else if (v instanceof String) {
                b.append('"');
                for (char c : ((String) v).toCharArray()) {
                    if (c == '"' || c == '\\') {
                        b.append('\\').append(c);
                    } else if (c < 0x20 || c > 0x7e) {
                        b.append(String.format("\\u%04x", (int) c));
                    } else {
                        b.append(c);
                    }
                }
                b.append('"');
            } else {
                b.append(v);
            }
        }
    }
}
