/*
 * Turns a boolean found where a JSON object is expected into null for plain model classes, and
 * leaves every other token to Gson's normal adapter for the type. create decides which types get
 * wrapped. The wrapper peeks at a single token before it either consumes the boolean or delegates.
 */
package com.renlenor.mybuilder.features.drips_campaign.utils;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Collection;

/**
 * The reporting back end sends false where an object is absent: an object field reads false as
 * null instead of failing.
 */
public class ObjectNullAsBooleanAdapterFactory implements TypeAdapterFactory {

    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        Class<? super T> raw = type.getRawType();
        // Returning null lets other adapters handle these kinds. Boolean has to be among them, or
        // real boolean fields would read as null. Collections are left to their own adapter.
        if (raw.isPrimitive() || raw.isArray() || raw.isEnum() || raw == String.class || raw == Boolean.class
                || Number.class.isAssignableFrom(raw) || Collection.class.isAssignableFrom(raw)
                || raw.getName().startsWith("java.")) {
            return null;
        }
        TypeAdapter<T> delegate = gson.getDelegateAdapter(this, type);
        return new TypeAdapter<T>() {
            @Override
            public void write(JsonWriter out, T value) throws IOException {
                delegate.write(out, value);
            }

            @Override
            public T read(JsonReader in) throws IOException {
                // The boolean is consumed so the reader stands after it. A value of true also
                // gives null.
                if (in.peek() == JsonToken.BOOLEAN) {
                    in.nextBoolean();
                    return null;
                }
                return delegate.read(in);
            }
        };
    }
}
