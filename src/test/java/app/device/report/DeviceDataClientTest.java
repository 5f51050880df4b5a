/*
 * Checks DeviceDataClient against a local backend. A report should reach the gateway path once,
 * carry the expected headers, and be stored under the key returned in the response extras. An
 * unreachable gateway should give a failed response rather than an exception. Each test starts by
 * clearing the shared backend.
 */
package app.device.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.device.report.rpc.model.ReportRequest;
import app.device.report.rpc.model.ReportResponse;
import app.device.transport.gateway.rpc.core.DefaultRpcFactory;

import backend.BackendServer;

import java.net.ServerSocket;
import java.util.HashMap;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class DeviceDataClientTest {

    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        backend = BackendServer.shared();
        backend.clear();
    }

    @After
    public void tearDown() {
        backend.use();
    }

    private static ReportRequest request() {
        ReportRequest request = new ReportRequest();
        // Builds a fresh params map on each call, so one test cannot change another test's
        // request.
        request.params = new HashMap<>();
        request.params.put("model", "Pixel 8");
        request.params.put("osVersion", "15");
        return request;
    }

    @Test
    public void reportsTheDataToTheGatewayAndConfirmsItsResult() throws Exception {
        // The context is null here; the second argument is the client key the gateway receives in
        // its header.
        DeviceDataClient client = DeviceDataClient.getInstance(null, "test-client");
        ReportRequest request = request();

        ReportResponse response = client.reportDeviceData(request);

        assertTrue(response.message, response.success);
        List<BackendServer.Request> calls = backend.requests("device/gateway");
        assertEquals(1, calls.size());
        assertEquals("alipay.security.device.data.report", calls.get(0).header("Operation-Type"));
        assertEquals("test-client", calls.get(0).header("Client-Key"));
        String result = response.extras.get("result");
        // The "result" extra is the key under which the backend keeps the reported params.
        assertEquals(request.params, backend.reports().get(result));

        assertTrue(client.isReportSuccessful(result));
        // Unknown keys and blank keys both report false.
        assertFalse(client.isReportSuccessful("report-never-made"));
        assertFalse(client.isReportSuccessful(" "));
    }

    @Test
    public void anUnreachableGatewayGivesAResponseWithSuccessFalse() throws Exception {
        int closedPort;
        // Port 0 makes the system pick a free port; closing the socket at the end of the try
        // leaves that port with no listener.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        // Points the client at the closed port through the gateway system property, which is set
        // before getInstance is called.
        System.setProperty(DefaultRpcFactory.GATEWAY_PROPERTY, "http://127.0.0.1:" + closedPort + "/device/gateway");
        DeviceDataClient client = DeviceDataClient.getInstance(null, "test-client");

        ReportResponse response = client.reportDeviceData(request());

        assertFalse(response.success);
        // The response's message is used as the assertion message, so a failure shows what the
        // client reported.
        assertTrue(response.message, response.message.startsWith("static data rpc upload error"));
        assertFalse(client.isReportSuccessful("report-1"));
    }
}
