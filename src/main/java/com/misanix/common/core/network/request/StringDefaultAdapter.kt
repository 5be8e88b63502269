/*
 * Gson adapter that reads JSON null as an empty string and writes values unchanged.
 */
package com.misanix.common.core.network.request

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * Note: 服务端返回 null 时解析为空字符串
 */
class StringDefaultAdapter : TypeAdapter<String>() {
    override fun write(out: JsonWriter, value: String?) {
        out.value(value)
    }

    override fun read(reader: JsonReader): String {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            return ""
        }
        // nextString also returns a number token as its text; a boolean token throws
        // IllegalStateException.
        return reader.nextString()
    }
}
