/*
 * Serializable result of one report call.
 */
package app.device.report.rpc.model;

import java.io.Serializable;
import java.util.Map;

/**
 * 
 * 设备静态信息上报接口响应数据
 * 
 */
public class ReportResponse implements Serializable {
    /**
     * 是否接收上报数据成功
     */
    public boolean     success;
    /**
     * Left unset in the failure response ReportUploadTask builds, which fills only success and
     * message.
     */
    public Map<String, String> extras;
    /**
     * 响应说明信息,上报失败时为错误描述
     */
    public String      message;
}
