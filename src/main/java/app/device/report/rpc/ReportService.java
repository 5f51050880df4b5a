package app.device.report.rpc;

import app.device.meta.rpc.common.annotation.RpcOperation;
import app.device.report.rpc.model.ReportRequest;
import app.device.report.rpc.model.ReportResponse;

/**
 * 
 * 设备端静态信息上报对外暴露的接口
 * 
 */
public interface ReportService {

    /**
     * 上报设备数据
     */
    @RpcOperation("alipay.security.device.data.report")
    ReportResponse report(ReportRequest requestStr);

}
