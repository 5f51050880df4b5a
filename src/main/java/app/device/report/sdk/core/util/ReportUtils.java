package app.device.report.sdk.core.util;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.HashMap;
import java.util.Map;

/**
 * 上报工具
 */
public final class ReportUtils {

    private ReportUtils() {
    }

    /** null, empty or whitespace only */
    public static boolean isBlank(String str) {
        return str == null || str.trim().isEmpty();
    }

    /** the throwable with its stack trace and causes */
    public static String throwableToString(Throwable e) {
        StringWriter writer = new StringWriter();
        e.printStackTrace(new PrintWriter(writer));
        return writer.toString();
    }

    /** the request of {@link app.device.rpc.api.service.security.SecurityRpcService#execute} */
    public static Map<String, String> buildRequest(String reportResult) {
        Map<String, String> request = new HashMap<>();
        request.put("reportResult", reportResult);
        return request;
    }
}
