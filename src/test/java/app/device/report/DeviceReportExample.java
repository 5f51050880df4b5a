package app.device.report;

import app.device.report.rpc.model.ReportRequest;
import app.device.report.rpc.model.ReportResponse;

import backend.BackendServer;

import com.google.gson.JsonObject;

import java.util.HashMap;

/**
 * The README's example: reports device data through DeviceDataClient to the gateway stand-in.
 */
public class DeviceReportExample {

    public static void main(String[] args) throws Exception {
        // Serves the gateway stand-in and sets ren.device.gateway to it.
        BackendServer backend = BackendServer.start(new JsonObject());
        try {
            ReportRequest request = new ReportRequest();
            request.params = new HashMap<>();
            request.params.put("model", "Pixel 8");
            request.params.put("osVersion", "15");

            // The RPC layer needs no Context off the device.
            DeviceDataClient client = DeviceDataClient.getInstance(null, "readme-example");
            ReportResponse response = client.reportDeviceData(request);
            System.out.println("success=" + response.success + " message=" + response.message + " extras=" + response.extras);
            String result = response.extras == null ? null : response.extras.get("result");
            System.out.println("isReportSuccessful=" + client.isReportSuccessful(result));
        } finally {
            backend.stop();
        }
    }
}
