/*
 * Gson type adapter for String that reads JSON null as an empty string and booleans as "true" or
 * "false". When writing, null goes back out as JSON null.
 */
package com.telrero.jushouhuo.libbase.network.gson;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * @ClassName StringNullAdapter
 * @Description String 字段：服务器返回 null 时按 "" 解析，避免页面拿到 null
 */

public class StringNullAdapter extends TypeAdapter<String> {

    @Override
    public String read(JsonReader reader) throws IOException {
        JsonToken token = reader.peek();
        if (token == JsonToken.NULL) {
            reader.nextNull();
            return "";
        }
        if (token == JsonToken.BOOLEAN) {
            // nextString throws on a boolean token, so booleans need their own branch. Numbers
            // need none, because nextString accepts them; for example, 12 reads as "12".
            return Boolean.toString(reader.nextBoolean());
        }
        // An object or array here makes nextString throw IllegalStateException, which fails the
        // whole parse.
        return reader.nextString();
    }

    @Override
    public void write(JsonWriter writer, String value) throws IOException {
        if (value == null) {
            writer.nullValue();
            return;
        }
        writer.value(value);
    }
}
