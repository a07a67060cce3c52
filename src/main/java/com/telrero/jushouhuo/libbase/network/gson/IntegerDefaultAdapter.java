/*
 * Gson deserializer for Integer fields that returns 0 instead of failing when the element cannot
 * be read as an int.
 */
package com.telrero.jushouhuo.libbase.network.gson;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;

/**
 * @ClassName IntegerDefaultAdapter
 * @Description Integer 字段容错：空字符串或类型不一致（如 "" 、"abc"、对象）时按 0 解析，不再抛出解析异常
 */

public class IntegerDefaultAdapter implements JsonDeserializer<Integer> {

    @Override
    public Integer deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        try {
            // A JSON number 3.7 is truncated to 3. The string "3.7" fails Integer parsing and
            // becomes 0, as do "" and "abc".
            return json.getAsInt();
        } catch (NumberFormatException | UnsupportedOperationException | IllegalStateException e) {
            return 0;
        }
    }
}
