/*
 * Stand-in for the device-report RPC gateway, which can't be had. BackendServer serves it at
 * /device/gateway. It speaks the wire form of app.device.transport.gateway.rpc.core.DefaultRpcFactory
 * (operation in the Operation-Type header, arguments as a JSON array, the JSON return value as the
 * answer) for the two operations the app calls: it keeps each report and hands back a report
 * result, and it confirms a report result that it handed out. It checks nothing in the data.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

final class DeviceGateway {

    static final String REPORT = "alipay.security.device.data.report";
    static final String CHECK = "app.device.security.result.check";

    private final Gson gson = new Gson();
    private final AtomicInteger count = new AtomicInteger();
    private final Map<String, Map<String, String>> reports = Collections.synchronizedMap(new LinkedHashMap<>());

    static final class Answer {
        final int status;
        final String body;

        Answer(int status, String body) {
            this.status = status;
            this.body = body;
        }
    }

    Map<String, Map<String, String>> reports() {
        synchronized (reports) {
            return new LinkedHashMap<>(reports);
        }
    }

    Answer answer(BackendServer.Request request) {
        String operation = request.header("Operation-Type");
        JsonArray args;
        try {
            args = JsonParser.parseString(request.bodyText()).getAsJsonArray();
        } catch (JsonSyntaxException | IllegalStateException e) {
            return new Answer(400, "arguments must be a JSON array");
        }
        if (REPORT.equals(operation)) {
            JsonElement params = args.size() > 0 && args.get(0).isJsonObject() ? args.get(0).getAsJsonObject().get("params") : null;
            Map<String, String> values = params == null || params.isJsonNull() ? Collections.<String, String>emptyMap()
                    : gson.<Map<String, String>>fromJson(params, new TypeToken<Map<String, String>>() { }.getType());
            String result = "report-" + count.incrementAndGet();
            reports.put(result, values);
            JsonObject extras = new JsonObject();
            extras.addProperty("result", result);
            JsonObject response = new JsonObject();
            response.addProperty("success", true);
            response.addProperty("message", "received " + values.size() + " values");
            response.add("extras", extras);
            return new Answer(200, gson.toJson(response));
        }
        if (CHECK.equals(operation)) {
            JsonElement asked = args.size() > 0 && args.get(0).isJsonObject() ? args.get(0).getAsJsonObject().get("reportResult") : null;
            JsonObject decrypted = new JsonObject();
            decrypted.addProperty("success", asked != null && asked.isJsonPrimitive() && reports.containsKey(asked.getAsString()));
            return new Answer(200, gson.toJson(gson.toJson(decrypted)));
        }
        return new Answer(404, "unknown operation " + operation);
    }
}
