/*
 * Gson adapter that reads a Double leniently and writes it back as a plain number. It takes the
 * first element of an array and parses numbers and numeric strings directly, so [4.5], 4.5 and
 * "4.5" all give 4.5. Any other shape becomes 0.0.
 */
package com.evnefen.dispensary.domain.adapter

import com.google.gson.JsonArray
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

class DoubleArrayTypeAdapter : JsonDeserializer<Double>, JsonSerializer<Double> {

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): Double {
        return if (json is JsonArray) {
            if (json.isJsonArray) {
                // Only the first element is used; an empty array becomes 0.0.
                if (json.size() == 0) 0.0 else json[0].asDouble
            } else {
                throw IllegalStateException("Not a JSON Array: $json")
            }
        } else if (json is JsonPrimitive && json.asJsonPrimitive.isNumber) {
            json.asDouble
        } else if (json is JsonPrimitive && json.asJsonPrimitive.isString) {
            // A non-numeric string such as "abc" makes asDouble throw NumberFormatException.
            json.asDouble
        } else {
            // Booleans, objects and JSON null all land here and become 0.0.
            0.0
        }
    }

    override fun serialize(
        src: Double,
        typeOfSrc: Type,
        context: JsonSerializationContext
    ): JsonElement {
        return JsonPrimitive(src)
    }

}
