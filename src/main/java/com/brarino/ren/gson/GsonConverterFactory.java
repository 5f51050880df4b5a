/*
 * Plugs Gson into Retrofit so that request bodies are written as JSON and response bodies are
 * parsed from JSON. For each type Retrofit asks about, it gets a TypeAdapter from the one Gson
 * instance it holds and wraps it in this package's request or response converter. The response
 * converter also inspects HttpResponse statuses.
 */
package com.brarino.ren.gson;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * converter factory
 *
 */
public final class GsonConverterFactory extends Converter.Factory {

    /**
     * Builds the factory around a newly constructed Gson instance.
     */
    public static GsonConverterFactory create() {
        return create(new Gson());
    }

    /**
     * Null is rejected here, so the converters never hold a null Gson.
     */
    public static GsonConverterFactory create(Gson gson) {
        if (gson == null) throw new NullPointerException("gson == null");
        return new GsonConverterFactory(gson);
    }

    private final Gson gson;

    private GsonConverterFactory(Gson gson) {
        this.gson = gson;
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type,
                                                 Annotation[] parameterAnnotations,
                                                 Annotation[] methodAnnotations,
                                                 Retrofit retrofit) {
        // Gson supplies an adapter for any type, so this factory handles every body; Retrofit uses
        // the first factory that returns a converter, so factories registered after it are never
        // asked for bodies.
        TypeAdapter<?> adapter = gson.getAdapter(com.google.gson.reflect.TypeToken.get(type));
        return new GsonRequestBodyConverter<>(gson, adapter);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type,
                                                        Annotation[] annotations,
                                                        Retrofit retrofit) {
        TypeAdapter<?> adapter = gson.getAdapter(com.google.gson.reflect.TypeToken.get(type));
        return new GsonResponseBodyConverter<>(gson, adapter);
    }
}
