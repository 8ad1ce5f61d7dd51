/*
 * Reads a JSON value into a parameterized collection field, whether it arrives as an array, as a
 * single object or as a boolean. create picks out collection types and pairs the element adapter
 * with Gson's normal adapter for the collection. The returned adapter peeks at the next token and
 * routes it from there. Writing always goes through the normal adapter.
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
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Collection;

/**
 * Lets a list field take what the reporting back end sends for a list of one: a single object
 * becomes a list holding it, and false (its empty value) becomes no list.
 */
public class ArrayAdapterFactory implements TypeAdapterFactory {

    @Override
    @SuppressWarnings("unchecked")
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        // Returning null makes Gson try its other factories. Raw collections are skipped as well,
        // because their element type cannot be known.
        if (!Collection.class.isAssignableFrom(type.getRawType()) || !(type.getType() instanceof ParameterizedType)) {
            return null;
        }
        // The first type argument is the element type, so for List<Foo> the element adapter reads
        // Foo.
        Type elementType = ((ParameterizedType) type.getType()).getActualTypeArguments()[0];
        TypeAdapter<Object> elementAdapter = (TypeAdapter<Object>) gson.getAdapter(TypeToken.get(elementType));
        // getDelegateAdapter skips this factory, so the delegate is the collection adapter Gson
        // would otherwise use and reading does not loop back here.
        TypeAdapter<T> delegate = gson.getDelegateAdapter(this, type);
        return new TypeAdapter<T>() {
            @Override
            public void write(JsonWriter out, T value) throws IOException {
                delegate.write(out, value);
            }

            @Override
            public T read(JsonReader in) throws IOException {
                JsonToken token = in.peek();
                if (token == JsonToken.BEGIN_ARRAY || token == JsonToken.NULL) {
                    return delegate.read(in);
                }
                if (token == JsonToken.BOOLEAN) {
                    // The boolean is consumed so the reader moves past it. Both true and false
                    // give null.
                    in.nextBoolean();
                    return null;
                }
                // Any other token is taken as one element. An empty collection of the declared
                // type is built from an empty array, then the current value is read into it, so
                // {"id":"7"} for a List<X> becomes a list holding one X.
                T list = delegate.fromJsonTree(new com.google.gson.JsonArray());
                ((Collection<Object>) list).add(elementAdapter.read(in));
                return list;
            }
        };
    }
}
