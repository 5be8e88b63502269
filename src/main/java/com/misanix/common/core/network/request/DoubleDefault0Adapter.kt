/*
 * Gson adapter for Double. JSON null and blank strings read as 0.0, numeric strings are parsed,
 * and other tokens go through nextDouble.
 */
package com.misanix.common.core.network.request

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * Note: 服务端返回 null 或空字符串时解析为 0.0
 */
class DoubleDefault0Adapter : TypeAdapter<Double>() {
    override fun write(out: JsonWriter, value: Double?) {
        out.value(value)
    }

    override fun read(reader: JsonReader): Double {
        when (reader.peek()) {
            // The null is consumed, then 0.0 is returned below.
            JsonToken.NULL -> reader.nextNull()
            // A blank string falls through to 0.0. Non-numeric text throws NumberFormatException.
            JsonToken.STRING -> reader.nextString().let { if (it.isNotBlank()) return it.toDouble() }
            else -> return reader.nextDouble()
        }
        return 0.0
    }
}
