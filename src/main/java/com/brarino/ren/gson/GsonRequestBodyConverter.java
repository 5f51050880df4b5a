package com.brarino.ren.gson;

import com.google.gson.stream.JsonWriter;

import d.e.a.e_2;
import d.e.a.v;

import g.a0;
import g.f0;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.Charset;

import retrofit2.Converter;

/**
 * request body converter
 *
 * @param <T>
 */
final class GsonRequestBodyConverter<T> implements Converter<T, f0> {
    /**
     * The declared charset is UTF-8, the same charset the writer below encodes with.
     */
    private static final a0 JSON_MEDIA_TYPE = a0.g("application/json; charset=UTF-8");
    private static final Charset UTF8 = Charset.forName("UTF-8");

    private final e_2 gson;
    private final v<T> adapter;

    GsonRequestBodyConverter(e_2 gson, v<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public f0 convert(T value) throws IOException {
        h.e_2 buffer = new h.e_2();
        Writer writer = new OutputStreamWriter(buffer.S(), UTF8);
        JsonWriter jsonWriter = gson.p(writer);
        adapter.d(jsonWriter, value);
        // Closing the writer flushes any buffered characters into the buffer. Reading the buffer
        // before this could lose the end of the JSON.
        jsonWriter.close();
        return f0.create(JSON_MEDIA_TYPE, buffer.y());
    }
}
