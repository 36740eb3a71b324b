package com.cynoren.zijizhuang.ui.rongyun.message;

import com.google.gson.Gson;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import io.rong.imlib.model.MessageContent;

/**
 * Message content whose extra field is a JSON string, parsed lazily into an object of type T.
 */
public abstract class CustomMessageContent<T> extends MessageContent {

    private String extra;

    //extraObj表示用户自定义类型的对象
    private T extraObj;

    public T getExtraObj() {
        if (extraObj == null) {
            // T is erased at runtime, so the concrete type is read from the subclass declaration
            // (CommonSystemMessage extends CustomMessageContent<Extra>).
            Type type=((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
            // The result is cached; while getExtra() stays null or parses to null, the parse is
            // repeated on each call.
            extraObj = new Gson().fromJson(getExtra(),
                    type);
        }
        return extraObj;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

}
