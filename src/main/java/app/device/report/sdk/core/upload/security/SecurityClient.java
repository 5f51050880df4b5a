package app.device.report.sdk.core.upload.security;

import app.device.report.DataReporter;

/**
 * The client that {@link app.device.report.ReportClientFactory} hands out.
 */
public interface SecurityClient extends DataReporter {
}
