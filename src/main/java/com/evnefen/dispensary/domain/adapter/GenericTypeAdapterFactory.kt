/*
 * Wraps Gson's normal adapter for each type in one that checks the next token before delegating.
 */
package com.evnefen.dispensary.domain.adapter

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * Reads an object field as usual, but takes any other JSON value there (such as the empty array a
 * backend sends for an empty object) as null instead of failing.
 */
class GenericTypeAdapterFactory : TypeAdapterFactory {
    override fun <T> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T> {
        // getDelegateAdapter skips this factory, so the wrapper does not find itself again.
        val delegate = gson.getDelegateAdapter(this, type)
        return object : TypeAdapter<T>() {
            override fun write(out: JsonWriter, value: T?) = delegate.write(out, value)

            override fun read(reader: JsonReader): T? {
                // Applies to every type: strings, numbers, arrays and JSON null are all skipped
                // and read as null.
                if (reader.peek() != JsonToken.BEGIN_OBJECT) {
                    // Skipping moves the reader past the value so the rest of the document still
                    // parses.
                    reader.skipValue()
                    return null
                }
                return delegate.read(reader)
            }
        }
    }
}
