package com.brarino.ren.data.api.alliance;

import com.aldetor.common.util.Logger;
import com.brarino.ren.repository.remote.api.converter.ApiConverterFactory;
import com.brarino.ren.interceptor.AuthHeaderInterceptor;
import com.brarino.ren.interceptor.CommonParamsInterceptor;
import com.brarino.ren.interceptor.TokenRefreshInterceptor;


import g.c0;
import g.l0.a;

import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * Usage:
 * Please use ApiClient.INSTANCE...
 */
public enum ApiClient {
    INSTANCE;

    private ConcurrentMap<String, Retrofit> retrofitCache = new ConcurrentHashMap<>(2);
    private ConcurrentMap<String, c0> clientCache = new ConcurrentHashMap<>(2);
    private final Object lock = new Object();

    private a createLoggingInterceptor() {
        // log output is discarded
        a loggingInterceptor = new a(message -> {
        });
        loggingInterceptor.d(a.a_2.BODY);
        return loggingInterceptor;
    }

    private c0 createClient(String host) {
        c0 client = clientCache.get(host);
        if (client == null) {
            c0.a builder = new c0.a();
            builder.a(AuthHeaderInterceptor.create());
            builder.a(new TokenRefreshInterceptor());
            builder.a(new CommonParamsInterceptor());
            builder.a(createLoggingInterceptor());
            builder.J(createSslSocketFactory(), createTrustManager());
            builder.H(createHostnameVerifier());
            builder.c(30, TimeUnit.SECONDS);
            builder.I(30, TimeUnit.SECONDS);
            client = builder.b();
            clientCache.put(host, client);
        }
        return client;
    }

    private HostnameVerifier createHostnameVerifier() {
        return HttpsURLConnection.getDefaultHostnameVerifier();
    }

    private X509TrustManager createTrustManager() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            for (TrustManager trustManager : factory.getTrustManagers()) {
                if (trustManager instanceof X509TrustManager) {
                    return (X509TrustManager) trustManager;
                }
            }
            throw new IllegalStateException();
        } catch (NoSuchAlgorithmException | KeyStoreException e) {
            throw new RuntimeException();
        }
    }

    private SSLSocketFactory createSslSocketFactory() {
        try {
            SSLContext sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, new TrustManager[]{createTrustManager()}, new SecureRandom());
            return sslContext.getSocketFactory();
        } catch (NoSuchAlgorithmException | KeyManagementException e) {
            throw new RuntimeException();
        }
    }

    public Retrofit retrofit(String host) {
        Retrofit retrofit = retrofitCache.get(host);
        if (retrofit == null) {
            synchronized (lock) {
                retrofit = retrofitCache.get(host);
                if (retrofit == null) {
                    retrofit = new Retrofit.Builder().baseUrl(host)
                            .client(createClient(host))
                            .addConverterFactory(ApiConverterFactory.create())
                            .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(e.a.g0.a.b()))
                            .build();
                    Logger.error("ApiRetrofit", "created a retrofit, current host : " + host);
                    retrofitCache.put(host, retrofit);
                }
            }
        }

        return retrofit;
    }
}
