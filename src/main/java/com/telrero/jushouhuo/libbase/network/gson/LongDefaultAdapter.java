/*
 * Gson deserializer for Long fields that returns 0L instead of failing when the element cannot be
 * read as a long.
 */
package com.telrero.jushouhuo.libbase.network.gson;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;

/**
 * @ClassName LongDefaultAdapter
 * @Description Long 字段容错：空字符串或类型不一致（如 "" 、"abc"、对象）时按 0L 解析，不再抛出解析异常
 */

public class LongDefaultAdapter implements JsonDeserializer<Long> {

    @Override
    public Long deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        try {
            // The string "12" gives 12L. An empty string, "abc", an object or an array throws one
            // of the caught exceptions and gives 0L.
            return json.getAsLong();
        } catch (NumberFormatException | UnsupportedOperationException | IllegalStateException e) {
            return 0L;
        }
    }
}
