package com.brarino.ren.gson;

import d.e.a.e_2;
import d.e.a.v;

import g.f0;
import g.h0;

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
     * Builds the factory around a newly constructed e_2 instance.
     */
    public static GsonConverterFactory create() {
        return create(new e_2());
    }

    /**
     * A null argument is rejected here, so the failure shows up when the factory is built, not at
     * the first conversion.
     */
    public static GsonConverterFactory create(e_2 gson) {
        if (gson == null) throw new NullPointerException("gson == null");
        return new GsonConverterFactory(gson);
    }

    private final e_2 gson;

    private GsonConverterFactory(e_2 gson) {
        this.gson = gson;
    }

    @Override
    public Converter<?, f0> requestBodyConverter(Type type,
                                                 Annotation[] parameterAnnotations,
                                                 Annotation[] methodAnnotations,
                                                 Retrofit retrofit) {
        // Retrofit asks for a converter when it sets up a method. The adapter lookup therefore
        // happens once per method, not once per call.
        v<?> adapter = gson.k(d.e.a.z.a.b(type));
        return new GsonRequestBodyConverter<>(gson, adapter);
    }

    @Override
    public Converter<h0, ?> responseBodyConverter(Type type,
                                                        Annotation[] annotations,
                                                        Retrofit retrofit) {
        v<?> adapter = gson.k(d.e.a.z.a.b(type));
        return new GsonResponseBodyConverter<>(gson, adapter);
    }
}
