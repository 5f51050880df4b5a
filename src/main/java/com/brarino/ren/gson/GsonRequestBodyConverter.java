/*
 * Serialises a value into a UTF-8 JSON request body, using the adapter the factory supplies.
 */
package com.brarino.ren.gson;

import com.google.gson.stream.JsonWriter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import okhttp3.MediaType;
import okhttp3.RequestBody;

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
final class GsonRequestBodyConverter<T> implements Converter<T, RequestBody> {
    /**
     * Every body made here is labelled application/json with UTF-8, which matches the writer's
     * charset.
     */
    private static final MediaType JSON_MEDIA_TYPE = MediaType.parse("application/json; charset=UTF-8");
    private static final Charset UTF8 = Charset.forName("UTF-8");

    private final Gson gson;
    private final TypeAdapter<T> adapter;

    GsonRequestBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public RequestBody convert(T value) throws IOException {
        okio.Buffer buffer = new okio.Buffer();
        Writer writer = new OutputStreamWriter(buffer.outputStream(), UTF8);
        JsonWriter jsonWriter = gson.newJsonWriter(writer);
        adapter.write(jsonWriter, value);
        // Closing the JsonWriter flushes the OutputStreamWriter's buffered characters into the
        // okio buffer; reading the bytes before this point would lose the end of the JSON.
        jsonWriter.close();
        // The buffer is drained into an immutable ByteString, so the resulting body can be written
        // more than once.
        return RequestBody.create(JSON_MEDIA_TYPE, buffer.readByteString());
    }
}
