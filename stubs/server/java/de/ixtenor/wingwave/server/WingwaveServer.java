// Stand-in for the app's own REST server (WingwaveApiService, audio and covers): catalogue from
// catalog.json, users, receipts and order matches kept in memory.
package de.ixtenor.wingwave.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class WingwaveServer {
    private static final byte[] COVER = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAgAAAAICAIAAABLbSncAAAAEUlEQVR42mOIyT6AFTEMLQkAGQJhwfjylkAAAAAASUVORK5CYII=");
    private final Gson gson = new Gson();
    private final HttpServer http;
    private final JsonObject catalog;
    private final byte[] track;
    private final Map<String, String> passwords = new HashMap<>();
    private final Map<String, List<JsonObject>> receipts = new HashMap<>();
    private final Map<String, List<String>> orderSkus = new HashMap<>();
    private final Map<String, String> orderUser = new LinkedHashMap<>();

    private WingwaveServer(int port) throws IOException {
        try (InputStream in = WingwaveServer.class.getResourceAsStream("catalog.json");
             InputStream mp3 = WingwaveServer.class.getResourceAsStream("track.mp3")) {
            catalog = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            track = mp3.readAllBytes();
        }
        for (JsonElement e : catalog.getAsJsonArray("users")) {
            JsonObject u = e.getAsJsonObject();
            String email = u.get("email").getAsString();
            passwords.put(email, u.get("password").getAsString());
            List<JsonObject> list = new ArrayList<>();
            u.getAsJsonArray("receipts").forEach(r -> list.add(r.getAsJsonObject()));
            receipts.put(email, list);
        }
        for (Map.Entry<String, JsonElement> e : catalog.getAsJsonObject("orders").entrySet()) {
            List<String> skus = new ArrayList<>();
            e.getValue().getAsJsonArray().forEach(s -> skus.add(norm(s.getAsString())));
            orderSkus.put(e.getKey(), skus);
        }
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
    }

    public static WingwaveServer start(int port) throws IOException {
        WingwaveServer server = new WingwaveServer(port);
        server.http.start();
        return server;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws Exception {
        WingwaveServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("Wingwave stand-in server on http://127.0.0.1:" + server.port() + "/");
        Thread.currentThread().join();
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            // Paths look like <language>/api[/v2]/<route>; every language gets the same catalogue.
            String[] seg = ex.getRequestURI().getPath().replaceAll("^/+|/+$", "").split("/");
            int from = seg.length > 2 && seg[2].equals("v2") ? 3 : 2;
            if (seg.length <= from || !seg[1].equals("api")) {
                sendJson(ex, 404, error("unknown path"));
                return;
            }
            String route = String.join("/", List.of(seg).subList(from, seg.length));
            Map<String, String> params = params(ex.getRequestURI().getRawQuery());
            byte[] body = ex.getRequestBody().readAllBytes();
            synchronized (this) {
                route(ex, ex.getRequestMethod() + " " + route, params, new String(body, StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            sendJson(ex, 400, error("bad request: " + e.getMessage()));
        } finally {
            ex.close();
        }
    }

    private void route(HttpExchange ex, String route, Map<String, String> params, String body) throws IOException {
        String[] r = route.split("[ /]");
        String id = r[r.length - 1];
        switch (route) {
            case "GET languages": {
                JsonArray data = new JsonArray();
                catalog.getAsJsonArray("languages").forEach(l -> {
                    JsonObject o = new JsonObject();
                    o.add("key", l);
                    data.add(o);
                });
                sendJson(ex, 200, success(data));
                return;
            }
            case "GET audio/musik": sendJson(ex, 200, success(catalog.get("music"))); return;
            case "GET audio/coaching": sendJson(ex, 200, success(catalog.get("coaching"))); return;
            case "GET bundles": sendJson(ex, 200, success(catalog.get("bundles"))); return;
            case "GET practices": sendJson(ex, 200, success(catalog.get("practices"))); return;
            case "POST register": register(ex, json(body)); return;
            case "POST login": login(ex, json(body)); return;
            case "POST iap/order_an": saveReceipt(ex, json(body)); return;
            case "GET iap/order_an": ownedSkus(ex, params.get("email")); return;
            case "POST iap/order_an/match": matchOrder(ex, json(body)); return;
        }
        if (route.matches("GET audio/demo-track/\\d+")) {
            if (product(Integer.parseInt(id)) == null) sendJson(ex, 404, error("unknown product"));
            else send(ex, 200, "audio/mpeg", track);
        } else if (route.matches("(GET|POST) audio/download/\\d+")) {
            JsonObject product = product(Integer.parseInt(id));
            if (route.startsWith("POST")) params.putAll(bodyParams(ex, body));
            if (product == null) sendJson(ex, 404, error("unknown product"));
            else if (!mayDownload(product, params)) sendJson(ex, 403, error("no purchase of this product"));
            else send(ex, 200, "audio/mpeg", track);
        } else if (route.matches("GET (audio|bundle)/cover/\\d+")) {
            boolean found = r[1].equals("audio") ? product(Integer.parseInt(id)) != null : bundle(Integer.parseInt(id)) != null;
            if (found) send(ex, 200, "image/png", COVER);
            else sendJson(ex, 404, error("no cover"));
        } else {
            sendJson(ex, 404, error("unknown path"));
        }
    }

    private void register(HttpExchange ex, JsonObject body) throws IOException {
        String user = text(body, "apiuser"), secret = text(body, "apisecret");
        if (user.isEmpty() || secret.isEmpty()) {
            sendJson(ex, 400, error("e-mail and password are required"));
        } else if (passwords.containsKey(user)) {
            sendJson(ex, 409, error("e-mail already registered"));
        } else {
            passwords.put(user, secret);
            receipts.put(user, new ArrayList<>());
            sendJson(ex, 200, success(null));
        }
    }

    private void login(HttpExchange ex, JsonObject body) throws IOException {
        String user = text(body, "apiuser");
        if (passwords.containsKey(user) && passwords.get(user).equals(text(body, "apisecret")))
            sendJson(ex, 200, success(null));
        else
            sendJson(ex, 401, error("wrong e-mail or password"));
    }

    private void saveReceipt(HttpExchange ex, JsonObject receipt) throws IOException {
        String user = text(receipt, "api_user");
        if (!passwords.containsKey(user)) sendJson(ex, 404, error("unknown user"));
        else if (text(receipt, "sku").isEmpty()) sendJson(ex, 400, error("sku is required"));
        else {
            receipts.get(user).add(receipt);
            sendJson(ex, 200, success(null));
        }
    }

    private void ownedSkus(HttpExchange ex, String user) throws IOException {
        if (user == null || !passwords.containsKey(user)) {
            sendJson(ex, 404, error("unknown user"));
            return;
        }
        JsonArray data = new JsonArray();
        for (String sku : owned(user)) {
            JsonObject item = item(sku);
            JsonObject o = new JsonObject();
            o.addProperty("inAppId", sku);
            o.addProperty("type", item == null ? "inapp" : item.has("type") ? text(item, "type") : "bundle");
            data.add(o);
        }
        sendJson(ex, 200, success(data));
    }

    private void matchOrder(HttpExchange ex, JsonObject order) throws IOException {
        String user = text(order, "api_user"), orderId = text(order, "order_id");
        if (!passwords.containsKey(user)) sendJson(ex, 404, error("unknown user"));
        else if (!orderSkus.containsKey(orderId)) sendJson(ex, 404, error("unknown order"));
        else if (orderUser.containsKey(orderId) && !orderUser.get(orderId).equals(user))
            sendJson(ex, 409, error("order belongs to another user"));
        else {
            orderUser.put(orderId, user);
            sendJson(ex, 200, success(null));
        }
    }

    /** SKUs (without "and.") from the user's receipts and matched orders; a bundle adds its tracks. */
    private Set<String> owned(String user) {
        Set<String> skus = new LinkedHashSet<>();
        receipts.get(user).forEach(r -> skus.add(norm(text(r, "sku"))));
        orderUser.forEach((order, u) -> {
            if (u.equals(user)) skus.addAll(orderSkus.get(order));
        });
        for (JsonElement b : catalog.getAsJsonArray("bundles")) {
            if (skus.contains(sku(b.getAsJsonObject())))
                for (JsonElement a : b.getAsJsonObject().getAsJsonArray("audios"))
                    skus.add(sku(product(a.getAsJsonObject().get("id").getAsInt())));
        }
        return skus;
    }

    /**
     * Allowed with a purchase of the product or of a bundle holding it (Play purchase JSON as
     * data whose productId/productIds names the SKU, not pending (purchaseState 4), and a signature),
     * or with apiuser/apisecret of a user who owns the product on this server.
     */
    private boolean mayDownload(JsonObject product, Map<String, String> p) {
        String sku = sku(product), user = p.get("apiuser");
        if (user != null && passwords.containsKey(user) && passwords.get(user).equals(p.get("apisecret"))
                && owned(user).contains(sku)) return true;
        String data = p.get("data"), signature = p.get("signature");
        if (data == null || data.isEmpty() || signature == null || signature.isEmpty()) return false;
        JsonObject purchase;
        try {
            purchase = json(data);
        } catch (RuntimeException e) {
            return false;
        }
        if (purchase.has("purchaseState") && purchase.get("purchaseState").getAsInt() == 4) return false;
        Set<String> granting = new LinkedHashSet<>();
        granting.add(sku);
        for (JsonElement b : catalog.getAsJsonArray("bundles"))
            for (JsonElement a : b.getAsJsonObject().getAsJsonArray("audios"))
                if (a.getAsJsonObject().get("id").getAsInt() == product.get("id").getAsInt())
                    granting.add(sku(b.getAsJsonObject()));
        JsonArray ids = purchase.has("productIds") ? purchase.getAsJsonArray("productIds") : new JsonArray();
        if (purchase.has("productId")) ids.add(purchase.get("productId"));
        for (JsonElement id : ids)
            if (granting.contains(norm(id.getAsString()))) return true;
        return false;
    }

    private JsonObject product(int id) {
        for (String list : new String[]{"music", "coaching"})
            for (JsonElement e : catalog.getAsJsonArray(list))
                if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject();
        return null;
    }

    private JsonObject bundle(int id) {
        for (JsonElement e : catalog.getAsJsonArray("bundles"))
            if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject();
        return null;
    }

    private JsonObject item(String sku) {
        for (String list : new String[]{"music", "coaching", "bundles"})
            for (JsonElement e : catalog.getAsJsonArray(list))
                if (sku(e.getAsJsonObject()).equals(sku)) return e.getAsJsonObject();
        return null;
    }

    private static String sku(JsonObject item) {
        return norm(text(item, "in_app_id"));
    }

    private static String norm(String sku) {
        return sku.startsWith("and.") ? sku.substring(4) : sku;
    }

    private static String text(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    private static JsonObject json(String text) {
        JsonElement e = JsonParser.parseString(text.isEmpty() ? "{}" : text);
        if (!e.isJsonObject()) throw new IllegalArgumentException("JSON object expected");
        return e.getAsJsonObject();
    }

    private static Map<String, String> params(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw == null || raw.isEmpty()) return map;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq), value = eq < 0 ? "" : pair.substring(eq + 1);
            map.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return map;
    }

    /** A POST body as a JSON object or as form fields. */
    private static Map<String, String> bodyParams(HttpExchange ex, String body) {
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type == null || !type.contains("json")) return params(body);
        Map<String, String> map = new HashMap<>();
        json(body).entrySet().forEach(e -> map.put(e.getKey(),
                e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString()));
        return map;
    }

    private static JsonObject success(JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("status", "success");
        o.add("errors", new JsonArray());
        if (data != null) o.add("data", data);
        return o;
    }

    private static JsonObject error(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("status", "error");
        JsonArray errors = new JsonArray();
        errors.add(message);
        o.add("errors", errors);
        return o;
    }

    private void sendJson(HttpExchange ex, int code, JsonObject body) throws IOException {
        send(ex, code, "application/json; charset=utf-8", gson.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        ex.getResponseBody().write(body);
    }
}
