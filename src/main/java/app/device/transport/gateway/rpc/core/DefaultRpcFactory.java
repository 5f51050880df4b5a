/*
 * Turns an RPC service interface into a proxy whose annotated methods each make one HTTP POST to
 * the gateway. createService builds the proxy, call encodes the arguments, sets the headers and
 * decodes the answer, and read drains a response stream into text. One Gson instance serves every
 * proxy this factory makes.
 */
package app.device.transport.gateway.rpc.core;

import android.content.Context;

import app.device.meta.rpc.common.annotation.RpcOperation;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Makes each service a proxy that posts its calls to the gateway over HTTP: the operation type
 * and the client key go in headers, the arguments as a JSON array, and the JSON answer becomes
 * the method's return value. The gateway's address is read from the system property
 * {@link #GATEWAY_PROPERTY} on every call.
 */
public class DefaultRpcFactory implements RpcFactory {

    /** the gateway's URL, e.g. http://127.0.0.1:8080/device/gateway */
    public static final String GATEWAY_PROPERTY = "ren.device.gateway";

    /**
     * Serves as both the connect and the read timeout of every call.
     */
    private static final int TIMEOUT_MS = 30000;

    private final Gson gson = new Gson();

    /** The HTTP client needs nothing from the context. */
    public DefaultRpcFactory(Context context) {
    }

    @Override
    public <T> T createService(Class<T> service, RpcConfig config) {
        // config is captured here and read on each call, so later changes to that RpcConfig object
        // reach the headers of later calls.
        Object proxy = Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[]{service}, (self, method, args) -> {
            // Object methods are answered locally and never reach the gateway; equals compares
            // identity.
            if (method.getDeclaringClass() == Object.class) {
                switch (method.getName()) {
                    case "equals":
                        return self == args[0];
                    case "hashCode":
                        return System.identityHashCode(self);
                    default:
                        return service.getName() + " rpc client";
                }
            }
            RpcOperation operation = method.getAnnotation(RpcOperation.class);
            if (operation == null) {
                throw new UnsupportedOperationException(method + " has no @RpcOperation");
            }
            return call(operation.value(), config, method, args);
        });
        return service.cast(proxy);
    }

    private Object call(String operationType, RpcConfig config, Method method, Object[] args) {
        JsonArray body = new JsonArray();
        Type[] types = method.getGenericParameterTypes();
        // args is null for a method without parameters. Each argument is serialized with its
        // generic type, so execute(map) sends [{"reportResult":"…"}].
        for (int i = 0; args != null && i < args.length; i++) {
            body.add(gson.toJsonTree(args[i], types[i]));
        }
        // Read on every call; an unset property ends in the same IllegalStateException as a
        // network failure.
        String gateway = System.getProperty(GATEWAY_PROPERTY);
        try {
            if (gateway == null) {
                throw new IOException("no gateway address: set the system property " + GATEWAY_PROPERTY);
            }
            HttpURLConnection connection = (HttpURLConnection) new URL(gateway).openConnection();
            try {
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                connection.setConnectTimeout(TIMEOUT_MS);
                connection.setReadTimeout(TIMEOUT_MS);
                connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                connection.setRequestProperty("Operation-Type", operationType);
                if (config != null && config.getClientKey() != null) {
                    connection.setRequestProperty("Client-Key", config.getClientKey());
                }
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(gson.toJson(body).getBytes(StandardCharsets.UTF_8));
                }
                int code = connection.getResponseCode();
                // Bodies of 4xx and 5xx answers come from the error stream, which can be null and
                // then reads as empty; any status but 200 throws with that body in the message.
                InputStream in = code < 400 ? connection.getInputStream() : connection.getErrorStream();
                String answer = in == null ? "" : read(in);
                if (code != HttpURLConnection.HTTP_OK) {
                    throw new IOException("gateway answered " + operationType + " with HTTP " + code + ": " + answer);
                }
                // For a String return type a JSON object or array is returned as its raw text;
                // anything else goes through Gson, so a quoted JSON string comes back unquoted and
                // an empty answer gives null. Malformed JSON throws Gson's unchecked exception,
                // which the catch below does not wrap.
                if (method.getGenericReturnType() == String.class) {
                    JsonElement tree = gson.fromJson(answer, JsonElement.class);
                    if (tree != null && (tree.isJsonObject() || tree.isJsonArray())) {
                        return answer;
                    }
                }
                return gson.fromJson(answer, method.getGenericReturnType());
            } finally {
                connection.disconnect();
            }
        } catch (IOException e) {
            // Timeouts end here too, wrapped with the operation type in the message.
            throw new IllegalStateException("rpc " + operationType + " failed", e);
        }
    }

    private static String read(InputStream in) throws IOException {
        // Closes the stream after reading; the bytes are decoded as UTF-8 only at the end, so a
        // character split across two reads stays whole.
        try (InputStream input = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = input.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        }
    }
}
