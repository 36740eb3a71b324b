/*
 * Stand-in for the app's REST backend, which can't be had: a small HTTP server on loopback that keeps
 * its state in memory, seeded from seed.json beside it. Each answer is computed from the request and
 * that state; errors come back as {"code": "...", "message": "..."} with a 4xx status, 401 when the
 * request carries no valid token.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

public class BackendServer {

    /** An error answer: HTTP status, code and message. */
    public static class ApiError extends RuntimeException {
        final int status;
        final String code;

        public ApiError(int status, String code, String message) {
            super(message);
            this.status = status;
            this.code = code;
        }
    }

    /** What a handler sees of a request. */
    public class Call {
        public final String method;
        public final String[] path;
        public final Map<String, String> query = new LinkedHashMap<>();
        /** Every query parameter as [name, value] in order, repeated names (id[]=1&id[]=2) kept. */
        public final List<String[]> queryList = new ArrayList<>();
        public final JsonObject body;
        /** The request's JSON as sent (a list body stays a list here). */
        public final JsonElement json;
        final String token;

        Call(HttpExchange ex) throws IOException {
            method = ex.getRequestMethod();
            path = ex.getRequestURI().getPath().substring(PREFIX.length()).split("/");
            String raw = ex.getRequestURI().getRawQuery();
            if (raw != null) {
                for (String pair : raw.split("&")) {
                    int eq = pair.indexOf('=');
                    if (eq > 0) {
                        query.put(decode(pair.substring(0, eq)), decode(pair.substring(eq + 1)));
                        queryList.add(new String[]{decode(pair.substring(0, eq)), decode(pair.substring(eq + 1))});
                    }
                }
            }
            String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            json = text.isEmpty() ? null : JsonParser.parseString(text);
            body = json != null && json.isJsonObject() ? json.getAsJsonObject() : new JsonObject();
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            token = auth != null && auth.startsWith("Bearer ") ? auth.substring(7) : null;
        }

        /** The signed-in user, or a 401 answer. */
        public JsonObject user() {
            Integer id = token == null ? null : tokens.get(token);
            if (id == null) {
                throw new ApiError(401, "UNAUTHORIZED", "请先登录");
            }
            return users.get(id);
        }

        public int pathInt(int i) {
            try {
                return Integer.parseInt(path[i]);
            } catch (RuntimeException e) {
                throw new ApiError(404, "NOT_FOUND", "资源不存在");
            }
        }

        public String required(String field) {
            JsonElement v = body.get(field);
            if (v == null || v.isJsonNull() || v.getAsString().isEmpty()) {
                throw new ApiError(400, "INVALID_PARAM", "缺少参数：" + field);
            }
            return v.getAsString();
        }
    }

    interface Handler {
        Object handle(Call call);
    }

    static final String PREFIX = "/api/";
    static final int PAGE_SIZE = 10;
    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    final HttpServer http;
    private final Map<String, Handler> routes = new LinkedHashMap<>();
    private final AtomicInteger ids = new AtomicInteger(1000);

    /** Seed data, as read from seed.json; the server's own state grows from it. */
    public final JsonObject seed;
    public final Map<Integer, JsonObject> users = new LinkedHashMap<>();
    public final Map<String, Integer> tokens = new LinkedHashMap<>();
    public final Map<Integer, JsonObject> addresses = new LinkedHashMap<>();
    /** Every customer order (goods, VIP recharge, worker service) by id, in the fields the app reads. */
    public final Map<Integer, JsonObject> orders = new LinkedHashMap<>();
    /** Shop cart lines by id. */
    public final Map<Integer, JsonObject> cart = new LinkedHashMap<>();
    /** Circles (moments) by id. */
    public final Map<Integer, JsonObject> moments = new LinkedHashMap<>();
    /** Follows as "fromUserId>toUserId". */
    public final Set<String> follows = new LinkedHashSet<>();
    /** Likes and marks as "userId:KIND:id" (KIND as the app names what it likes or marks). */
    public final Set<String> likes = new LinkedHashSet<>();
    public final Set<String> marks = new LinkedHashSet<>();
    /** The SMS codes issued, the last one per telephone, as the phone's inbox holds them. */
    public final Map<String, String> smsCodes = new LinkedHashMap<>();
    /** Files uploaded through the Qiniu form-upload replacement (QiniuRoutes), by key. */
    public final Map<String, byte[]> files = new LinkedHashMap<>();
    /** The seeded pictures (images/ beside this class, one per kind), by key, served as the uploaded files are. */
    final Map<String, byte[]> pictures = new LinkedHashMap<>();
    /** RongCloud chat tokens issued, with their user's id. */
    public final Map<String, Integer> rcTokens = new LinkedHashMap<>();

    public BackendServer() throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        for (String kind : new String[]{"banner", "goods", "design", "avatar", "fixed"}) {
            try (InputStream in = BackendServer.class.getResourceAsStream("images/" + kind + ".png")) {
                pictures.put("images/" + kind + ".png", in.readAllBytes());
            }
        }
        seed = read("seed.json");
        for (JsonElement u : seed.getAsJsonArray("users")) {
            JsonObject user = u.getAsJsonObject().deepCopy();
            users.put(user.get("id").getAsInt(), user);
        }
        http.createContext(PREFIX, this::serve);
        routes();
        new OrderRoutes(this);
        new HomeRoutes(this);
        new WorkerRoutes(this);
        new QiniuRoutes(this);
        new PersonalRoutes(this);
        new UserRoutes(this);
        new ShopRoutes(this);
        new AccountRoutes(this);
        new CommunityRoutes(this);
    }

    /** A JSON data file beside this class, where a seeded picture's key ("images/...") becomes its address here. */
    JsonObject read(String file) throws IOException {
        try (InputStream in = BackendServer.class.getResourceAsStream(file)) {
            String text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            return JsonParser.parseString(text.replace("\"images/", "\"" + fileUrl("images/"))).getAsJsonObject();
        }
    }

    /** Adds an area's seed file (beside this class) to the seed, one entry per top-level key. */
    void seedFrom(String file) throws IOException {
        for (Map.Entry<String, JsonElement> entry : read(file).entrySet()) {
            seed.add(entry.getKey(), entry.getValue());
        }
    }

    public BackendServer start() {
        http.start();
        return this;
    }

    public void stop() {
        http.stop(0);
    }

    /** The base URL the app is pointed at. */
    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + PREFIX;
    }

    /** The host the app's uploads go to (the Qiniu form-upload replacement), as Qiniu's upload host. */
    public String uploadHost() {
        return "127.0.0.1:" + http.getAddress().getPort();
    }

    /** Where an uploaded file is served, as the backend gives it for the file's key. */
    public String fileUrl(String key) {
        return "http://" + uploadHost() + "/" + key;
    }

    /** Opens a session for a user and returns its token, as a sign-in does. */
    public String issueToken(int userId) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, userId);
        return token;
    }

    /** The user with this telephone, or null. */
    public JsonObject userByTelephone(String telephone) {
        for (JsonObject user : users.values()) {
            if (telephone.equals(user.get("telephone").getAsString())) {
                return user;
            }
        }
        return null;
    }

    /** The code typed must be the last one issued to the phone; a code is good once. */
    void checkSmsCode(String telephone, String code) {
        if (!code.equals(smsCodes.get(telephone))) {
            throw new ApiError(400, "SMS_CHECK_CODE_ERROR", "验证码错误");
        }
        smsCodes.remove(telephone);
    }

    /** A login's answer: {"token": ...} for a new session of the user. */
    JsonObject session(JsonObject user) {
        JsonObject answer = new JsonObject();
        answer.addProperty("token", issueToken(user.get("id").getAsInt()));
        return answer;
    }

    int nextId() {
        return ids.incrementAndGet();
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** Registers a handler for "METHOD path"; an area's routes live in their own file and call this. */
    void route(String method, String path, Handler handler) {
        routes.put(method + " " + path, handler);
    }

    /** The handler registered for "METHOD path", to be wrapped by an area's own. */
    Handler handler(String method, String path) {
        return routes.get(method + " " + path);
    }

    private void routes() {
        route("GET", "versionApp", call -> {
            JsonObject version = seed.getAsJsonObject("versions").getAsJsonObject(call.query.get("type"));
            if (!"LATEST_VERSION".equals(call.query.get("action")) || version == null) {
                throw new ApiError(404, "VERSION_NOT_FOUND", "没有该类型的版本");
            }
            JsonObject answer = version.deepCopy();
            answer.addProperty("download_url", baseUrl() + "download/" + packageName(version));
            return answer;
        });
        // The package of a published version; its bytes stand in for the real installer.
        route("GET", "download/*", call -> {
            for (Map.Entry<String, JsonElement> v : seed.getAsJsonObject("versions").entrySet()) {
                JsonObject version = v.getValue().getAsJsonObject();
                if (packageName(version).equals(call.path[1])) {
                    return ("zijizhuang " + version.get("version").getAsString()).getBytes(StandardCharsets.UTF_8);
                }
            }
            throw new ApiError(404, "FILE_NOT_FOUND", "文件不存在");
        });

        // Accounts: a password login opens a session; the profile is the signed-in user as kept here.
        route("POST", "user/auth/login", call -> {
            if (!"PASSWORD".equals(call.query.get("type"))) {
                throw new ApiError(400, "INVALID_LOGIN_TYPE", "不支持的登录方式");
            }
            JsonObject user = userByTelephone(call.required("telephone"));
            if (user == null || !user.get("password").getAsString().equals(call.required("password"))) {
                throw new ApiError(400, "PASSWORD_ERROR", "手机号或密码错误");
            }
            return session(user);
        });
        route("GET", "user/me/profile", call -> {
            JsonObject profile = call.user().deepCopy();
            profile.remove("password");
            return UserRoutes.withCounts(this, profile, profile.get("id").getAsInt());
        });

        // The home page: banners, effect categories and the recommended lists.
        route("GET", "ad", call -> {
            List<JsonObject> banners = new ArrayList<>();
            for (JsonObject banner : filter("banners", call, "position")) {
                JsonElement districts = banner.get("district_ids");
                if (districts == null || districts.isJsonNull() || districts.getAsJsonArray().contains(new JsonPrimitive(call.query.get("district_id")))) {
                    banners.add(banner);
                }
            }
            return banners;
        });
        for (String category : new String[]{"houseLayout", "houseStyle", "houseSpace"}) {
            route("GET", category, call -> seed.getAsJsonArray(category));
        }
        route("GET", "material", call -> page(filter("videos", call, "type"), call));
        route("GET", "design", call -> page(filter("designs", call, "house_style_id", "house_space_id", "house_layout_id"), call));

        route("GET", "customerAddress", call -> {
            int me = call.user().get("id").getAsInt();
            List<JsonObject> mine = new ArrayList<>();
            for (JsonObject a : addresses.values()) {
                if (a.get("customer_id").getAsInt() == me) {
                    mine.add(a);
                }
            }
            return mine;
        });
        route("POST", "customerAddress", call -> {
            int me = call.user().get("id").getAsInt();
            JsonObject a = checkedAddress(call);
            a.addProperty("id", nextId());
            a.addProperty("customer_id", me);
            a.addProperty("created_at", now());
            saveAddress(me, a);
            return new JsonObject();
        });
        route("PUT", "customerAddress/*", call -> {
            int me = call.user().get("id").getAsInt();
            JsonObject old = ownAddress(me, call.pathInt(1));
            JsonObject a = checkedAddress(call);
            a.add("id", old.get("id"));
            a.add("customer_id", old.get("customer_id"));
            a.add("created_at", old.get("created_at"));
            saveAddress(me, a);
            return new JsonObject();
        });
        route("DELETE", "customerAddress/*", call -> {
            int me = call.user().get("id").getAsInt();
            addresses.remove(ownAddress(me, call.pathInt(1)).get("id").getAsInt());
            return new JsonObject();
        });
    }

    /**
     * The seed items whose fields equal the given query parameters (those sent and not empty), whose
     * title holds the keyword, recommended only when asked, ordered by created_at as asked.
     */
    List<JsonObject> filter(String collection, Call call, String... fields) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray(collection)) {
            JsonObject item = e.getAsJsonObject();
            boolean keep = true;
            for (String field : fields) {
                String wanted = call.query.get(field);
                keep &= wanted == null || wanted.isEmpty() || wanted.equals(item.get(field).getAsString());
            }
            String keyword = call.query.get("keyword");
            keep &= keyword == null || item.get("title").getAsString().contains(keyword);
            keep &= !"true".equals(call.query.get("recommend")) || item.get("recommend").getAsBoolean();
            if (keep) {
                items.add(item);
            }
        }
        if (call.query.containsKey("created_at_order")) {
            items.sort((a, b) -> a.get("created_at").getAsString().compareTo(b.get("created_at").getAsString()));
            if ("desc".equals(call.query.get("created_at_order"))) {
                Collections.reverse(items);
            }
        }
        return items;
    }

    /** One page ({"data": [...]}) of ten, page 1 first. */
    static JsonObject page(List<JsonObject> items, Call call) {
        int page = call.query.containsKey("page") ? Integer.parseInt(call.query.get("page")) : 1;
        JsonArray data = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i >= 0 && i < Math.min(items.size(), page * PAGE_SIZE); i++) {
            data.add(items.get(i));
        }
        JsonObject answer = new JsonObject();
        answer.add("data", data);
        return answer;
    }

    private static String packageName(JsonObject version) {
        return "zijizhuang-" + version.get("version").getAsString() + ".apk";
    }

    private JsonObject checkedAddress(Call call) {
        for (String field : new String[]{"consignee", "contact", "district_id", "detail_address"}) {
            call.required(field);
        }
        JsonObject a = call.body.deepCopy();
        if (!a.has("default") || a.get("default").isJsonNull()) {
            a.addProperty("default", false);
        }
        return a;
    }

    private JsonObject ownAddress(int me, int id) {
        JsonObject a = addresses.get(id);
        if (a == null || a.get("customer_id").getAsInt() != me) {
            throw new ApiError(404, "ADDRESS_NOT_FOUND", "地址不存在");
        }
        return a;
    }

    /** Stores an address; a new default address takes the flag from the user's others. */
    private void saveAddress(int me, JsonObject a) {
        if (a.get("default").getAsBoolean()) {
            for (JsonObject other : addresses.values()) {
                if (other.get("customer_id").getAsInt() == me) {
                    other.addProperty("default", false);
                }
            }
        }
        addresses.put(a.get("id").getAsInt(), a);
    }

    private synchronized void serve(HttpExchange ex) throws IOException {
        int status = 200;
        Object answer;
        try {
            Call call = new Call(ex);
            Handler handler = find(call);
            if (handler == null) {
                throw new ApiError(404, "NOT_FOUND", "接口不存在");
            }
            answer = handler.handle(call);
        } catch (ApiError e) {
            status = e.status;
            JsonObject error = new JsonObject();
            error.addProperty("code", e.code);
            error.addProperty("message", e.getMessage());
            answer = error;
        }
        boolean file = answer instanceof byte[];
        byte[] bytes = file ? (byte[]) answer : GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", file ? "application/octet-stream" : "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Matches "METHOD a/b/c" against the routes, where a route's "*" stands for one segment. */
    private Handler find(Call call) {
        for (Map.Entry<String, Handler> r : routes.entrySet()) {
            String[] key = r.getKey().split(" ", 2);
            String[] parts = key[1].split("/");
            if (!key[0].equals(call.method) || parts.length != call.path.length) {
                continue;
            }
            boolean match = true;
            for (int i = 0; i < parts.length && match; i++) {
                match = parts[i].equals("*") || parts[i].equals(call.path[i]);
            }
            if (match) {
                return r.getValue();
            }
        }
        return null;
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }
}
