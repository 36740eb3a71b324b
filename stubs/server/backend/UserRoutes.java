/*
 * The backend stand-in's user routes: follows and fans (customerFollow), the signed-in user's marks
 * (mark), another user's page (user/{id}) and the RongCloud chat's token and user info. Follows and
 * marks are read from the server's shared sets, which the community's follow and mark routes fill.
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import backend.BackendServer.ApiError;
import backend.BackendServer.Call;

class UserRoutes {

    /** What the app marks (the mark list's type), the field a mark shows it under, and its seed list. */
    private static final String[][] MARKABLE = {
            {"MATERIAL", "material", "videos"},
            {"DESIGN", "design", "designs"},
            {"TUTORIAL", "tutorial", "tutorials"},
    };

    private final BackendServer server;

    UserRoutes(BackendServer server) throws IOException {
        this.server = server;
        server.seedFrom("users.json");
        for (JsonElement u : server.seed.getAsJsonArray("moreUsers")) {
            JsonObject user = u.getAsJsonObject().deepCopy();
            server.users.put(user.get("id").getAsInt(), user);
        }

        // The users one follows (from_customer_id) or who follow one (to_customer_id), newest first;
        // each entry holds the other side only, as the list shows it.
        server.route("GET", "customerFollow", call -> {
            Integer me = viewer(call);
            String from = call.query.get("from_customer_id");
            String to = call.query.get("to_customer_id");
            if (from == null && to == null) {
                throw new ApiError(400, "INVALID_PARAM", "缺少参数：from_customer_id 或 to_customer_id");
            }
            List<JsonObject> entries = new ArrayList<>();
            for (String follow : server.follows) {
                String[] ends = follow.split(">");
                JsonObject entry = new JsonObject();
                if (ends[0].equals(from)) {
                    entry.add("to_customer", shown(Integer.parseInt(ends[1]), me));
                } else if (ends[1].equals(to)) {
                    entry.add("from_customer", shown(Integer.parseInt(ends[0]), me));
                } else {
                    continue;
                }
                entries.add(entry);
            }
            if (!"asc".equals(call.query.get("created_at_order"))) {
                Collections.reverse(entries);
            }
            return BackendServer.page(entries, call);
        });

        // What the signed-in user marked, of the asked type, newest first.
        server.route("GET", "mark", call -> {
            int me = call.user().get("id").getAsInt();
            String type = call.query.get("type");
            List<JsonObject> found = new ArrayList<>();
            for (String mark : server.marks) {
                String[] parts = mark.split(":");
                String[] kind = markable(parts[1]);
                if (Integer.parseInt(parts[0]) != me || kind == null || (type != null && !type.equals(parts[1]))) {
                    continue;
                }
                JsonObject item = seedItem(kind[2], Integer.parseInt(parts[2]));
                if (item == null) {
                    continue;
                }
                JsonObject shown = item.deepCopy();
                shown.add("mark_of_me", record());
                JsonObject entry = new JsonObject();
                entry.addProperty("id", server.nextId());
                entry.addProperty("customer_id", me);
                entry.addProperty("markable_type", parts[1]);
                entry.add("markable_id", item.get("id"));
                entry.add(kind[1], shown);
                found.add(entry);
            }
            if (!"asc".equals(call.query.get("created_at_order"))) {
                Collections.reverse(found);
            }
            return BackendServer.page(found, call);
        });

        server.route("GET", "user/*", call -> shown(call.pathInt(1), viewer(call)));

        // RongCloud: a chat token naming the user's RongCloud id (the chat stand-in connects as the
        // part before ':'), and a chat user's name and avatar by that id.
        server.route("GET", "rongCloudUser/me/token", call -> {
            JsonObject user = call.user();
            JsonObject token = new JsonObject();
            token.addProperty("rc_id", rcId(user));
            token.addProperty("rc_token", rcId(user) + ":" + UUID.randomUUID().toString().replace("-", ""));
            server.rcTokens.put(token.get("rc_token").getAsString(), user.get("id").getAsInt());
            return token;
        });
        server.route("GET", "rongCloudUser/userInfo/rc_id/*", call -> {
            call.user();
            for (JsonObject user : server.users.values()) {
                if (rcId(user).equals(call.path[3])) {
                    JsonObject info = new JsonObject();
                    info.addProperty("rc_id", rcId(user));
                    info.add("nick_name", user.get("nick_name"));
                    info.add("head_image_url", user.get("head_image_url"));
                    return info;
                }
            }
            throw new ApiError(404, "RC_USER_NOT_FOUND", "聊天用户不存在");
        });
    }

    /** A user's RongCloud id: the one kept with the user, else the user's id (as the craftsmen's seed has it). */
    static String rcId(JsonObject user) {
        JsonElement rc = user.get("rong_cloud_user");
        return rc != null && rc.isJsonObject() ? rc.getAsJsonObject().get("rc_id").getAsString() : user.get("id").getAsString();
    }

    /** The signed-in user's id, or null for a visitor. */
    private Integer viewer(Call call) {
        return call.token == null ? null : server.tokens.get(call.token);
    }

    /**
     * A user as another (or a visitor, me null) sees them: profile without password, its counts, and
     * whether either follows the other.
     */
    private JsonObject shown(int id, Integer me) {
        JsonObject user = server.users.get(id);
        if (user == null) {
            throw new ApiError(404, "USER_NOT_FOUND", "用户不存在");
        }
        JsonObject shown = user.deepCopy();
        shown.remove("password");
        withCounts(server, shown, id);
        shown.add("follow_to_this_from_me", me != null && server.follows.contains(me + ">" + id) ? record() : null);
        shown.add("follow_from_this_to_me", me != null && server.follows.contains(id + ">" + me) ? record() : null);
        return shown;
    }

    /** Adds a user's counts of follows, fans, circles and marks (as the personal tab and user pages show them). */
    static JsonObject withCounts(BackendServer server, JsonObject shown, int id) {
        int follows = 0, fans = 0, moments = 0, marks = 0;
        for (String follow : server.follows) {
            follows += follow.startsWith(id + ">") ? 1 : 0;
            fans += follow.endsWith(">" + id) ? 1 : 0;
        }
        for (JsonObject moment : server.moments.values()) {
            moments += moment.get("customer_id").getAsInt() == id ? 1 : 0;
        }
        for (String mark : server.marks) {
            marks += mark.startsWith(id + ":") ? 1 : 0;
        }
        shown.addProperty("follow_from_this_count", follows);
        shown.addProperty("follow_to_this_count", fans);
        shown.addProperty("moment_count", moments);
        shown.addProperty("mark_count", marks);
        return shown;
    }

    private static String[] markable(String type) {
        for (String[] kind : MARKABLE) {
            if (kind[0].equals(type)) {
                return kind;
            }
        }
        return null;
    }

    /** The seed item of a list by id, or null (also when the list is not seeded). */
    private JsonObject seedItem(String list, int id) {
        if (!server.seed.has(list)) {
            return null;
        }
        for (JsonElement e : server.seed.getAsJsonArray(list)) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** A follow or mark record as the app receives it. */
    private JsonObject record() {
        JsonObject record = new JsonObject();
        record.addProperty("id", server.nextId());
        record.addProperty("created_at", BackendServer.now());
        return record;
    }
}
