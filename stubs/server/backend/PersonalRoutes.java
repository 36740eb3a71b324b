/*
 * The backend stand-in's identity, personal info and settings routes: the worker application and its
 * state on the user (latest_worker_application), the worker's identify details, the profile's edit and
 * the feedback, kept in the server's state.
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import backend.BackendServer.ApiError;

class PersonalRoutes {

    private final BackendServer server;
    /** Feedback as sent, with the sender and time. */
    final List<JsonObject> feedbacks = new ArrayList<>();

    PersonalRoutes(BackendServer server) {
        this.server = server;
        // A worker application waits for the review; one still waiting or accepted takes no other.
        server.route("POST", "workerApplication", call -> {
            JsonObject me = call.user();
            JsonElement last = me.get("latest_worker_application");
            if (last != null && last.isJsonObject()
                    && !"REJECT".equals(last.getAsJsonObject().get("status").getAsString())) {
                throw new ApiError(400, "WORKER_APPLICATION_EXISTS", "已提交过工匠申请");
            }
            JsonObject application = new JsonObject();
            application.addProperty("id", server.nextId());
            application.addProperty("id_no", call.required("id_no"));
            application.addProperty("id_name", call.required("id_name"));
            application.add("id_card_cover_image", uploaded(call.body.get("id_card_cover_image")));
            application.add("id_card_back_image", uploaded(call.body.get("id_card_back_image")));
            application.addProperty("status", "WAIT_EXECUTE");
            application.addProperty("created_at", BackendServer.now());
            me.add("latest_worker_application", application);
            return new JsonObject();
        });
        // The worker's own details: years of work, description, whether taking work now.
        server.route("PUT", "worker/me/workerIdentify", call -> {
            JsonObject me = call.user();
            if (!me.get("is_worker").getAsBoolean()) {
                throw new ApiError(403, "NOT_WORKER", "您还不是工匠");
            }
            JsonObject identify = me.has("worker_identify") && me.get("worker_identify").isJsonObject()
                    ? me.getAsJsonObject("worker_identify") : new JsonObject();
            for (String field : new String[]{"work_year", "description", "in_work"}) {
                if (call.body.has(field) && !call.body.get(field).isJsonNull()) {
                    identify.add(field, call.body.get(field));
                }
            }
            me.add("worker_identify", identify);
            return new JsonObject();
        });
        // The profile's edit: nickname, gender and the avatar (an uploaded key, or the URL it has).
        server.route("PUT", "user/me/profile", call -> {
            JsonObject me = call.user();
            String nickName = call.required("nick_name");
            String headImage = call.body.has("head_image") && !call.body.get("head_image").isJsonNull()
                    ? call.body.get("head_image").getAsString() : null;
            if (headImage != null && !headImage.equals(text(me, "head_image_url"))) {
                JsonObject image = uploaded(call.body.get("head_image"));
                me.add("head_image", image.get("image"));
                me.add("head_image_url", image.get("image_url"));
            }
            me.addProperty("nick_name", nickName);
            if (call.body.has("gender") && !call.body.get("gender").isJsonNull()) {
                me.add("gender", call.body.get("gender"));
            }
            return new JsonObject();
        });
        server.route("POST", "feedback", call -> {
            JsonObject feedback = new JsonObject();
            feedback.addProperty("id", server.nextId());
            feedback.add("customer_id", call.user().get("id"));
            feedback.addProperty("content", call.required("content"));
            feedback.addProperty("created_at", BackendServer.now());
            feedbacks.add(feedback);
            return new JsonObject();
        });
    }

    /**
     * An image the app names by its uploaded key ({"image": key} or the key itself), as
     * {"image": key, "image_url": where it is served}; a key never uploaded is refused.
     */
    private JsonObject uploaded(JsonElement image) {
        JsonElement key = image != null && image.isJsonObject() ? image.getAsJsonObject().get("image") : image;
        if (key == null || key.isJsonNull() || !server.files.containsKey(key.getAsString())) {
            throw new ApiError(400, "IMAGE_NOT_FOUND", "图片不存在，请重新上传");
        }
        JsonObject answer = new JsonObject();
        answer.add("image", key);
        answer.addProperty("image_url", server.fileUrl(key.getAsString()));
        return answer;
    }

    private static String text(JsonObject object, String field) {
        JsonElement value = object.get(field);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }
}
