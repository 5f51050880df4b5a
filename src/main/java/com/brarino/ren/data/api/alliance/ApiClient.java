/*
 * Builds and caches Retrofit instances, one per base URL, for the whole process through a single
 * enum constant. retrofit(host) first rewrites the scheme and host when the ren.backend system
 * property is set. It then returns the cached instance, or creates one under a lock with
 * double-checked lookup. Each new instance gets an OkHttpClient from createClient, which attaches
 * the auth, token-refresh, common-params and logging interceptors in that order. That client also
 * gets TLS built on the platform's default trust store, 30-second timeouts, and Gson plus RxJava2
 * adapters that subscribe on the io scheduler.
 */
package com.brarino.ren.data.api.alliance;

import com.aldetor.common.util.Logger;
import com.brarino.ren.gson.GsonConverterFactory;
import com.brarino.ren.interceptor.AuthHeaderInterceptor;
import com.brarino.ren.interceptor.CommonParamsInterceptor;
import com.brarino.ren.interceptor.TokenRefreshInterceptor;


import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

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
    /**
     * The only constant, so both caches below exist once per process.
     */
    INSTANCE;

    /**
     * Keyed by the base URL after the ren.backend rewrite. Without ren.backend the two URLs used
     * by ApiServices give at most two entries.
     */
    private ConcurrentMap<String, Retrofit> retrofitCache = new ConcurrentHashMap<>(2);
    /**
     * Keyed by the same string as retrofitCache. It is written only from createClient, which is
     * reached inside the lock in retrofit.
     */
    private ConcurrentMap<String, OkHttpClient> clientCache = new ConcurrentHashMap<>(2);
    private final Object lock = new Object();

    private HttpLoggingInterceptor createLoggingInterceptor() {
        // log output is discarded
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(message -> {
        });
        // BODY level makes the interceptor read whole request and response bodies, even though
        // every message then goes to the empty lambda.
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        return loggingInterceptor;
    }

    /**
     * Not synchronized itself; it relies on retrofit holding the lock when it checks and fills
     * clientCache.
     */
    private OkHttpClient createClient(String host) {
        OkHttpClient client = clientCache.get(host);
        if (client == null) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            // Interceptors run in the order they are added, so the auth header is set before token
            // refresh and the common parameters, and logging sees the final request.
            builder.addInterceptor(AuthHeaderInterceptor.create());
            builder.addInterceptor(new TokenRefreshInterceptor());
            builder.addInterceptor(new CommonParamsInterceptor());
            builder.addInterceptor(createLoggingInterceptor());
            // createTrustManager runs twice here, once inside createSslSocketFactory and once
            // directly. Both calls yield a default-store trust manager, which OkHttp requires to
            // match the socket factory.
            builder.sslSocketFactory(createSslSocketFactory(), createTrustManager());
            builder.hostnameVerifier(createHostnameVerifier());
            builder.connectTimeout(30, TimeUnit.SECONDS);
            builder.readTimeout(30, TimeUnit.SECONDS);
            client = builder.build();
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
            // A null KeyStore makes the factory use the platform's default trusted certificates.
            factory.init((KeyStore) null);
            for (TrustManager trustManager : factory.getTrustManagers()) {
                if (trustManager instanceof X509TrustManager) {
                    return (X509TrustManager) trustManager;
                }
            }
            // Thrown when the factory offers no X509 manager; the catch below turns checked
            // exceptions into a RuntimeException without the cause attached.
            throw new IllegalStateException();
        } catch (NoSuchAlgorithmException | KeyStoreException e) {
            throw new RuntimeException();
        }
    }

    private SSLSocketFactory createSslSocketFactory() {
        try {
            SSLContext sslContext = SSLContext.getInstance("TLS");
            // A null key-manager array means no client certificate is presented.
            sslContext.init(null, new TrustManager[]{createTrustManager()}, new SecureRandom());
            return sslContext.getSocketFactory();
        } catch (NoSuchAlgorithmException | KeyManagementException e) {
            throw new RuntimeException();
        }
    }

    public Retrofit retrofit(String host) {
        // The system property ren.backend (e.g. http://127.0.0.1:8080/) stands in for both servers' scheme and host.
        String backend = System.getProperty("ren.backend");
        host = backend == null ? host : host.replaceFirst("^https?://[^/]+/", backend.endsWith("/") ? backend : backend + "/");
        // Lock-free fast path for the common case where the instance already exists.
        Retrofit retrofit = retrofitCache.get(host);
        if (retrofit == null) {
            synchronized (lock) {
                // Second lookup under the lock, so two threads that both missed above do not build
                // two instances.
                retrofit = retrofitCache.get(host);
                if (retrofit == null) {
                    retrofit = new Retrofit.Builder().baseUrl(host)
                            .client(createClient(host))
                            .addConverterFactory(GsonConverterFactory.create())
                            .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(io.reactivex.schedulers.Schedulers.io()))
                            .build();
                    // Logged at error level once per newly created base URL.
                    Logger.error("ApiRetrofit", "created a retrofit, current host : " + host);
                    retrofitCache.put(host, retrofit);
                }
            }
        }

        return retrofit;
    }
}
