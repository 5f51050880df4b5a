package app.device.report;

import app.device.report.rpc.model.ReportRequest;
import app.device.report.rpc.model.ReportResponse;
import app.device.report.sdk.core.util.ReportUtils;

/**
 * device report data asynchronism upload task
 * 
 */
final class ReportUploadTask implements Runnable {

    final ReportRequest request;
    final DeviceDataClient owner;

    /** this task's result, read by the call that started it */
    volatile ReportResponse response;

    /**
     * Runs on its own thread and hands its result back only through its own response field.
     */
    ReportUploadTask(DeviceDataClient client, ReportRequest request) {
        this.owner = client;
        this.request = request;
    }
    
    @Override
    public void run() {
        try {
            this.response = this.owner.reportService.report(this.request);
        } catch (Throwable e) {
            // Every failure still sets a non-null response with success false, so the polling
            // caller stops at once instead of waiting out the timeout.
            ReportResponse failed = new ReportResponse();
            failed.success = false;
            failed.message = "static data rpc upload error, " + ReportUtils.throwableToString(e);
            this.response = failed;
            ReportUtils.throwableToString(e);
        }
    }

}
