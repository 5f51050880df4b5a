/*
 * Wraps two RPC-backed services behind a process-wide singleton. reportDeviceData runs the report
 * call on a new thread and polls for its answer. isReportSuccessful passes a report result through
 * the security service and reads a JSON success flag. Both services come from one RpcFactory built
 * with the caller's clientKey.
 */
package app.device.report;

import android.content.Context;

import app.device.transport.gateway.rpc.core.RpcFactory;
import app.device.transport.gateway.rpc.core.RpcConfig;
import app.device.transport.gateway.rpc.core.DefaultRpcFactory;
import app.device.report.sdk.core.upload.security.SecurityClient;
import app.device.report.sdk.core.util.ReportUtils;
import app.device.rpc.api.service.security.SecurityRpcService;
import app.device.report.rpc.ReportService;
import app.device.report.rpc.model.ReportRequest;
import app.device.report.rpc.model.ReportResponse;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * <p>
 * 设备数据上报客户端,通过 {@link #reportDeviceData(ReportRequest)}
 * 进行数据上报
 * 
 */
public final class DeviceDataClient implements DataReporter, SecurityClient {

    /**
     * Set by the first getInstance call; later calls return it whatever context or clientKey they
     * pass.
     */
    private static DeviceDataClient       instance     = null;

    /** rpc client */
    private RpcFactory              rpcFactory   = null;

    /** securityService used to check report result */
    private SecurityRpcService securityService 	= null;
    
    /** reportService upload info */
    ReportService                 reportService  = null;

    private DeviceDataClient(Context context, String clientKey) {
        // One config carrying the client key is shared by both services created below.
        RpcConfig rpcConfiguration = new RpcConfig();
        rpcConfiguration.setClientKey(clientKey);
        this.rpcFactory = new DefaultRpcFactory(context);
        this.securityService = rpcFactory.createService(SecurityRpcService.class, rpcConfiguration);
        this.reportService = rpcFactory.createService(ReportService.class, rpcConfiguration);    
    }

    /**
     * DeviceDataClient factory
     */
    public static synchronized DeviceDataClient getInstance(Context context, String clientKey) {
        // The method is synchronized on the class, so concurrent first calls still create only one
        // instance.
        if (null == instance) {
            instance = new DeviceDataClient(context, clientKey);
        }
        return instance;
    }

    /*
     * 上报设备数据
     */
    @Override
    public ReportResponse reportDeviceData(ReportRequest request) throws InterruptedException {
        /*
         * 在子线程中调用rpc接口,客户端自行控制超时,
         * 最长等待约5分钟
         */
        ReportUploadTask task = null;
        if (null != this.reportService) {
            // Each call waits on its own task, so the wait loop below only sees the response from
            // this call.
            task = new ReportUploadTask(this, request);
            Thread thread = new Thread(task);
            thread.start();
            // Budget in milliseconds: with 50 ms steps and the >= 0 test the loop can sleep 6001
            // times, about 300050 ms, before it stops waiting; the started thread keeps running
            // after that.
            int sleepTime = 300000;
            while (null == task.response && sleepTime >= 0) {
                Thread.sleep(50);
                sleepTime -= 50;
            }
        }
        // Null when reportService was never created, otherwise the task's response, which is null
        // if it did not arrive in time.
        return null == task ? null : task.response;
    }

    @Override
    public boolean isReportSuccessful(String reportResult) throws JSONException {
        // Blank input yields false without any RPC.
        if (ReportUtils.isBlank(reportResult)) {
            return false;
        }
        boolean result = false;
        if (null != this.securityService) {
            String decryptResult = null;
            try {
                // Any failure of the security call, runtime errors included, leaves decryptResult
                // null and so yields false.
                decryptResult = this.securityService.execute(ReportUtils.buildRequest(reportResult));
            } catch (Throwable e) {
                // 调用失败时按上报失败处理
            }
            if (!ReportUtils.isBlank(decryptResult)) {
                JSONObject resultObj = new JSONObject(decryptResult);
                // Malformed JSON or a missing success key throws JSONException to the caller; a
                // non-boolean value throws ClassCastException.
                result = (Boolean) resultObj.get("success");
            }
        }
        return result;
    }
}
