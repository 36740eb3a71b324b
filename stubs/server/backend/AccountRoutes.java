/*
 * The backend stand-in's accounts: SMS codes (kept per phone in BackendServer.smsCodes, as the phone's
 * inbox would hold them), logins by SMS code and by a third-party (WeChat) identity, registration by
 * phone or WeChat, the password reset, and binding a phone or a WeChat identity to the signed-in user.
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.Random;

class AccountRoutes {

    private final BackendServer server;
    private final Random random = new Random();

    AccountRoutes(BackendServer server) {
        this.server = server;

        server.route("POST", "smsCheckCode", call -> {
            String telephone = call.required("telephone");
            server.smsCodes.put(telephone, String.format("%06d", random.nextInt(1_000_000)));
            return new JsonObject();
        });

        // The password login stays BackendServer's; the other types are answered here.
        BackendServer.Handler password = server.handler("POST", "user/auth/login");
        server.route("POST", "user/auth/login", call -> {
            String type = call.query.get("type");
            if ("PASSWORD".equals(type)) {
                return password.handle(call);
            } else if ("SMS_CHECK_CODE".equals(type)) {
                String telephone = call.required("telephone");
                server.checkSmsCode(telephone, call.required("sms"));
                return server.session(existing(server.userByTelephone(telephone)));
            } else if ("WECHAT_APP".equals(type)) {
                return server.session(existing(userByWechat(call.required("openid"))));
            }
            throw new BackendServer.ApiError(400, "INVALID_LOGIN_TYPE", "不支持的登录方式");
        });

        server.route("POST", "user/me/register", call -> {
            String telephone = call.required("telephone");
            JsonObject user = server.userByTelephone(telephone);
            if ("TELEPHONE".equals(call.query.get("type"))) {
                if (user != null) {
                    throw new BackendServer.ApiError(400, "TELEPHONE_EXIST", "该手机号已注册");
                }
                server.checkSmsCode(telephone, call.required("sms"));
                user = newUser(telephone, call.required("nick_name"));
                user.addProperty("password", call.required("password"));
                return new JsonObject();
            } else if ("WECHAT_APP".equals(call.query.get("type"))) {
                // A new WeChat identity joins the account of the phone it proves, or a new one.
                String openid = call.required("openid");
                server.checkSmsCode(telephone, call.required("sms"));
                if (user == null) {
                    user = newUser(telephone, call.required("screen_name"));
                    user.add("head_image", call.body.get("profile_image_url"));
                }
                bindWechat(user, openid);
                return server.session(user);
            }
            throw new BackendServer.ApiError(400, "INVALID_REGISTER_TYPE", "不支持的注册方式");
        });

        server.route("PUT", "user/me/resetPassword", call -> {
            String telephone = call.required("telephone");
            JsonObject user = existing(server.userByTelephone(telephone));
            server.checkSmsCode(telephone, call.required("sms"));
            user.addProperty("password", call.required("password"));
            user.addProperty("pw_updated_at", BackendServer.now());
            return new JsonObject();
        });

        server.route("PUT", "user/me/bind", call -> {
            JsonObject me = call.user();
            if ("TELEPHONE".equals(call.query.get("type"))) {
                String telephone = call.required("telephone");
                if (server.userByTelephone(telephone) != null) {
                    throw new BackendServer.ApiError(400, "TELEPHONE_EXIST", "该手机号已被绑定");
                }
                server.checkSmsCode(telephone, call.required("sms"));
                me.addProperty("telephone", telephone);
            } else if ("WECHAT_APP".equals(call.query.get("type"))) {
                bindWechat(me, call.required("openid"));
            } else {
                throw new BackendServer.ApiError(400, "INVALID_BIND_TYPE", "不支持的绑定方式");
            }
            return new JsonObject();
        });
        server.route("PUT", "user/me/unbind", call -> {
            JsonObject me = call.user();
            if (!"WECHAT_APP".equals(call.query.get("type"))) {
                throw new BackendServer.ApiError(400, "INVALID_BIND_TYPE", "不支持的绑定方式");
            }
            if (!call.required("openid").equals(wechatOf(me))) {
                throw new BackendServer.ApiError(400, "WECHAT_NOT_BOUND", "未绑定该微信");
            }
            me.add("wechat", JsonNull.INSTANCE);
            return new JsonObject();
        });
    }

    private static JsonObject existing(JsonObject user) {
        if (user == null) {
            throw new BackendServer.ApiError(400, "USER_NOT_EXIST", "用户不存在");
        }
        return user;
    }

    private JsonObject userByWechat(String openid) {
        for (JsonObject user : server.users.values()) {
            if (openid.equals(wechatOf(user))) {
                return user;
            }
        }
        return null;
    }

    private static String wechatOf(JsonObject user) {
        JsonElement wechat = user.get("wechat");
        return wechat == null || wechat.isJsonNull() ? null : wechat.getAsString();
    }

    private void bindWechat(JsonObject user, String openid) {
        JsonObject owner = userByWechat(openid);
        if (owner != null && owner != user) {
            throw new BackendServer.ApiError(400, "WECHAT_BOUND", "该微信已绑定其他账号");
        }
        user.addProperty("wechat", openid);
    }

    private JsonObject newUser(String telephone, String nickName) {
        JsonObject user = new JsonObject();
        int id = server.nextId();
        user.addProperty("id", id);
        user.addProperty("telephone", telephone);
        user.addProperty("password", "");
        user.addProperty("nick_name", nickName);
        user.addProperty("is_worker", false);
        user.add("latest_worker_application", JsonNull.INSTANCE);
        user.addProperty("created_at", BackendServer.now());
        server.users.put(id, user);
        return user;
    }
}
