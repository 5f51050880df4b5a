package app.device.rpc.api.service.security;

import app.device.meta.rpc.common.annotation.RpcOperation;

import java.util.Map;

/**
 * 安全校验服务: reads a report result back from the gateway.
 */
public interface SecurityRpcService {

    /**
     * Checks a report result that the report service handed out; answers a JSON object with a
     * boolean "success".
     */
    @RpcOperation("app.device.security.result.check")
    String execute(Map<String, String> request);
}
