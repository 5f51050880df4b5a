package app.device.report;

import app.device.report.rpc.model.ReportRequest;
import app.device.report.rpc.model.ReportResponse;

import org.json.JSONException;

/**
 * 设备数据上报
 */
public interface DataReporter {

    /** uploads the device data; null when no answer came in time */
    ReportResponse reportDeviceData(ReportRequest request) throws InterruptedException;

    /** whether the gateway confirms the report result that a report answered */
    boolean isReportSuccessful(String reportResult) throws JSONException;
}
