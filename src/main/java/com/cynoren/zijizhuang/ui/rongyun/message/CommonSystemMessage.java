/*
 * Custom IM message whose wire form is a UTF-8 JSON object holding one string property, "extra".
 * encode and decode mirror each other: the extra string is written as-is and read back as a
 * string.
 */
package com.cynoren.zijizhuang.ui.rongyun.message;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;

import io.rong.imlib.MessageTag;

/**
 * 后台推送的系统、互动通知；内容全在 extra（JSON，见 Extra），保存并计入未读
 */
@MessageTag(value = "app:CommonSystemMsg", flag = MessageTag.ISCOUNTED)
public class CommonSystemMessage extends CustomMessageContent<Extra> {

    @Override
    public byte[] encode() {
        JsonObject json = new JsonObject();
        json.addProperty("extra", getExtra());
        return json.toString().getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public void decode(byte[] data) {
        JsonElement extra = new JsonParser().parse(new String(data, StandardCharsets.UTF_8))
                .getAsJsonObject().get("extra");
        // A missing or JSON-null "extra" becomes null; a body that is not a JSON object makes
        // getAsJsonObject throw.
        setExtra(extra == null || extra.isJsonNull() ? null : extra.getAsString());
    }
}
