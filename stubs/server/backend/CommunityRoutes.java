/*
 * The community's part of the backend stand-in: circles (moments) with their categories, strategies
 * (tutorials), effect designs and videos (materials) with their details, comments and replies, likes,
 * marks and follows. Seeded from community.json (and seed.json's videos and designs); likes, marks and
 * follows live in the server's shared sets, circles in server.moments.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import backend.BackendServer.ApiError;
import backend.BackendServer.Call;

class CommunityRoutes {

    /** The app's name of each kind in its paths, the kind's name in likes and marks, and its seed list. */
    private static final String[][] KINDS = {
            {"moment", "MOMENT", null},
            {"tutorial", "TUTORIAL", "tutorials"},
            {"design", "DESIGN", "designs"},
            {"material", "MATERIAL", "videos"},
    };

    private final BackendServer server;
    /** Comments by id: kind, target_id, from_customer_id, content, created_at and their "replies". */
    private final Map<Integer, JsonObject> comments = new LinkedHashMap<>();

    CommunityRoutes(BackendServer server) throws IOException {
        this.server = server;
        server.seedFrom("community.json");
        for (JsonElement c : server.seed.getAsJsonArray("comments")) {
            JsonObject comment = c.getAsJsonObject().deepCopy();
            comment.add("replies", new JsonArray());
            comments.put(comment.get("id").getAsInt(), comment);
        }
        for (JsonElement m : server.seed.getAsJsonArray("moments")) {
            JsonObject moment = m.getAsJsonObject().deepCopy();
            moment.addProperty("comment_count", commentsOf("MOMENT", moment.get("id").getAsInt()).size());
            server.moments.put(moment.get("id").getAsInt(), moment);
        }

        server.route("GET", "momentCategory", call -> server.seed.getAsJsonArray("momentCategories"));
        server.route("GET", "moment", call -> {
            Integer me = viewer(call);
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject moment : server.moments.values()) {
                if (matches(moment, call)) {
                    found.add(shownMoment(moment, me));
                }
            }
            found.sort((a, b) -> a.get("created_at").getAsString().compareTo(b.get("created_at").getAsString()));
            if (!"asc".equals(call.query.get("created_at_order"))) {
                Collections.reverse(found);
            }
            JsonObject answer = BackendServer.page(found, call);
            answer.addProperty("total", found.size());
            return answer;
        });
        server.route("POST", "moment", call -> {
            JsonObject user = call.user();
            JsonArray images = new JsonArray();
            if (call.body.has("detail_images")) {
                for (JsonElement image : call.body.getAsJsonArray("detail_images")) {
                    JsonObject shown = new JsonObject();
                    String key = image.getAsJsonObject().get("image").getAsString();
                    if (!server.files.containsKey(key)) {
                        throw new ApiError(400, "IMAGE_NOT_FOUND", "图片不存在：" + key);
                    }
                    shown.addProperty("image_url", server.fileUrl(key));
                    images.add(shown);
                }
            }
            String content = call.body.has("content") ? call.body.get("content").getAsString() : "";
            if (content.isEmpty() && images.size() == 0) {
                throw new ApiError(400, "MOMENT_EMPTY", "请输入内容或选择图片");
            }
            JsonObject moment = new JsonObject();
            moment.addProperty("id", server.nextId());
            moment.addProperty("created_at", BackendServer.now());
            moment.add("customer_id", user.get("id"));
            moment.addProperty("content", content);
            moment.addProperty("district_id", call.required("district_id"));
            moment.add("detail_address", call.body.get("detail_address"));
            moment.addProperty("like_count", 0);
            moment.addProperty("comment_count", 0);
            moment.add("moment_categories", call.body.getAsJsonArray("moment_categories"));
            moment.add("detail_images", images);
            server.moments.put(moment.get("id").getAsInt(), moment);
            return shownMoment(moment, user.get("id").getAsInt());
        });
        server.route("GET", "moment/*", call -> shownMoment(item("moment", call.pathInt(1)), viewer(call)));
        server.route("DELETE", "moment/*", call -> {
            int me = call.user().get("id").getAsInt();
            JsonObject moment = item("moment", call.pathInt(1));
            if (moment.get("customer_id").getAsInt() != me) {
                throw new ApiError(403, "NOT_OWNER", "只能删除自己的动态");
            }
            server.moments.remove(call.pathInt(1));
            return new JsonObject();
        });

        server.route("GET", "tutorialCategory", call -> server.seed.getAsJsonArray("tutorialCategories"));
        server.route("GET", "tutorial", call -> {
            Integer me = viewer(call);
            List<JsonObject> shown = new ArrayList<>();
            for (JsonObject tutorial : server.filter("tutorials", call, "tutorial_category_id")) {
                shown.add(shown("tutorial", tutorial, me));
            }
            return BackendServer.page(shown, call);
        });
        // The design and video lists stay BackendServer's; each item comes with the viewer's like and mark.
        for (String kind : new String[]{"design", "material"}) {
            BackendServer.Handler list = server.handler("GET", kind);
            server.route("GET", kind, call -> {
                JsonObject answer = ((JsonObject) list.handle(call)).deepCopy();
                JsonArray data = new JsonArray();
                for (JsonElement item : answer.getAsJsonArray("data")) {
                    data.add(shown(kind, item.getAsJsonObject(), viewer(call)));
                }
                answer.add("data", data);
                return answer;
            });
        }
        for (String[] kind : KINDS) {
            if (kind[2] != null) {
                server.route("GET", kind[0] + "/*", call -> shown(kind[0], item(kind[0], call.pathInt(1)), viewer(call)));
                server.route("POST", kind[0] + "/*/mark", call -> toggle(server.marks, kind[0], call, true));
                server.route("DELETE", kind[0] + "/*/mark", call -> toggle(server.marks, kind[0], call, false));
            }
            server.route("POST", kind[0] + "/*/like", call -> toggle(server.likes, kind[0], call, true));
            server.route("DELETE", kind[0] + "/*/like", call -> toggle(server.likes, kind[0], call, false));
            server.route("GET", kind[0] + "/*/comment", call -> {
                item(kind[0], call.pathInt(1));
                JsonArray data = new JsonArray();
                for (JsonObject comment : commentsOf(kind[1], call.pathInt(1))) {
                    data.add(shownComment(comment, viewer(call)));
                }
                JsonObject answer = new JsonObject();
                answer.add("data", data);
                return answer;
            });
            server.route("POST", kind[0] + "/*/comment", call -> {
                int me = call.user().get("id").getAsInt();
                JsonObject target = item(kind[0], call.pathInt(1));
                JsonObject comment = new JsonObject();
                comment.addProperty("id", server.nextId());
                comment.addProperty("kind", kind[1]);
                comment.add("target_id", target.get("id"));
                comment.addProperty("from_customer_id", me);
                comment.addProperty("content", call.required("content"));
                comment.addProperty("created_at", BackendServer.now());
                comment.add("replies", new JsonArray());
                comments.put(comment.get("id").getAsInt(), comment);
                target.addProperty("comment_count", count(target, "comment_count") + 1);
                return shownComment(comment, me);
            });
        }
        server.route("POST", "comment/*/comment", call -> {
            int me = call.user().get("id").getAsInt();
            JsonObject comment = comments.get(call.pathInt(1));
            if (comment == null) {
                throw new ApiError(404, "COMMENT_NOT_FOUND", "评论不存在");
            }
            JsonObject reply = new JsonObject();
            reply.addProperty("content", call.required("content"));
            reply.addProperty("from_customer_id", me);
            reply.add("to_customer_id", call.body.get("to_customer_id"));
            comment.getAsJsonArray("replies").add(reply);
            return shownReply(reply, me);
        });

        server.route("POST", "user/*/follow", call -> {
            int me = call.user().get("id").getAsInt();
            int other = call.pathInt(1);
            customer(other, me);
            if (other == me) {
                throw new ApiError(400, "FOLLOW_SELF", "不能关注自己");
            }
            server.follows.add(me + ">" + other);
            return record();
        });
        server.route("DELETE", "user/*/follow", call -> {
            server.follows.remove(call.user().get("id").getAsInt() + ">" + call.pathInt(1));
            return new JsonObject();
        });
    }

    /** The signed-in user's id, or null for a visitor. */
    private Integer viewer(Call call) {
        return call.token == null ? null : server.tokens.get(call.token);
    }

    /** Whether a circle is in the asked category, by the asked customer, holding the keyword. */
    private static boolean matches(JsonObject moment, Call call) {
        String category = call.query.get("moment_category_id");
        boolean inCategory = category == null || category.isEmpty();
        for (JsonElement c : moment.getAsJsonArray("moment_categories")) {
            inCategory |= c.getAsJsonObject().get("id").getAsString().equals(category);
        }
        String customer = call.query.get("customer_id");
        String keyword = call.query.get("keyword");
        return inCategory
                && (customer == null || customer.equals(moment.get("customer_id").getAsString()))
                && (keyword == null || moment.get("content").getAsString().contains(keyword));
    }

    /** The item of a kind ("moment", "tutorial", "design", "material") with this id, or a 404 answer. */
    private JsonObject item(String kind, int id) {
        if ("moment".equals(kind)) {
            JsonObject moment = server.moments.get(id);
            if (moment == null) {
                throw new ApiError(404, "MOMENT_NOT_FOUND", "动态不存在");
            }
            return moment;
        }
        for (JsonElement e : server.seed.getAsJsonArray(kindRow(kind)[2])) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) {
                return e.getAsJsonObject();
            }
        }
        throw new ApiError(404, "NOT_FOUND", "内容不存在");
    }

    private static String[] kindRow(String kind) {
        for (String[] row : KINDS) {
            if (row[0].equals(kind)) {
                return row;
            }
        }
        throw new IllegalArgumentException(kind);
    }

    /** Likes or marks the item for the signed-in user (a record back), or takes that back. */
    private Object toggle(Set<String> set, String kind, Call call, boolean on) {
        int me = call.user().get("id").getAsInt();
        JsonObject target = item(kind, call.pathInt(1));
        String key = me + ":" + kindRow(kind)[1] + ":" + target.get("id").getAsInt();
        boolean changed = on ? set.add(key) : set.remove(key);
        if (changed && set == server.likes) {
            target.addProperty("like_count", count(target, "like_count") + (on ? 1 : -1));
        }
        return on ? record() : new JsonObject();
    }

    private static int count(JsonObject item, String field) {
        return item.has(field) ? item.get(field).getAsInt() : 0;
    }

    /** A like, mark or follow record as the app receives it. */
    private JsonObject record() {
        JsonObject record = new JsonObject();
        record.addProperty("id", server.nextId());
        record.addProperty("created_at", BackendServer.now());
        return record;
    }

    /** An item as the viewer sees it: with their like and mark, and its share page. */
    private JsonObject shown(String kind, JsonObject item, Integer me) {
        JsonObject shown = item.deepCopy();
        String key = me + ":" + kindRow(kind)[1] + ":" + item.get("id").getAsInt();
        shown.add("like_of_me", me != null && server.likes.contains(key) ? record() : null);
        shown.add("mark_of_me", me != null && server.marks.contains(key) ? record() : null);
        shown.addProperty("h5_share_url", "https://www.zijizhuang.example/h5/" + kind + "/" + item.get("id").getAsInt());
        return shown;
    }

    private JsonObject shownMoment(JsonObject moment, Integer me) {
        JsonObject shown = shown("moment", moment, me);
        shown.remove("mark_of_me");
        shown.add("customer", customer(moment.get("customer_id").getAsInt(), me));
        return shown;
    }

    /** A user as shown beside a circle or comment, with whether the viewer follows them. */
    private JsonObject customer(int id, Integer me) {
        JsonObject user = server.users.get(id);
        if (user == null) {
            throw new ApiError(404, "USER_NOT_FOUND", "用户不存在");
        }
        JsonObject customer = new JsonObject();
        customer.addProperty("id", id);
        customer.add("created_at", user.get("created_at"));
        customer.add("nick_name", user.get("nick_name"));
        customer.add("head_image_url", user.get("head_image_url"));
        customer.add("follow_to_this_from_me", me != null && server.follows.contains(me + ">" + id) ? record() : null);
        return customer;
    }

    private List<JsonObject> commentsOf(String kind, int id) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject comment : comments.values()) {
            if (comment.get("kind").getAsString().equals(kind) && comment.get("target_id").getAsInt() == id) {
                found.add(comment);
            }
        }
        return found;
    }

    private JsonObject shownComment(JsonObject comment, Integer me) {
        JsonObject shown = new JsonObject();
        shown.add("id", comment.get("id"));
        shown.add("content", comment.get("content"));
        shown.add("created_at", comment.get("created_at"));
        shown.add("from_customer", customer(comment.get("from_customer_id").getAsInt(), me));
        JsonArray replies = new JsonArray();
        for (JsonElement reply : comment.getAsJsonArray("replies")) {
            replies.add(shownReply(reply.getAsJsonObject(), me));
        }
        shown.add("comments", replies);
        return shown;
    }

    private JsonObject shownReply(JsonObject reply, Integer me) {
        JsonObject shown = new JsonObject();
        shown.add("content", reply.get("content"));
        shown.add("from_customer", customer(reply.get("from_customer_id").getAsInt(), me));
        JsonElement to = reply.get("to_customer_id");
        shown.add("to_customer", to == null || to.isJsonNull() ? null : customer(to.getAsInt(), me));
        return shown;
    }
}
