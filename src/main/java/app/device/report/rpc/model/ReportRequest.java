package app.device.report.rpc.model;

import java.io.Serializable;
import java.util.Map;

/**
 * 设备端静态信息上报接口请求数据
 * 
 */
public class ReportRequest implements Serializable {
    /**
     * 设备静态信息请求参数
     */
    public Map<String, String> params;
}
