package app.device.transport.gateway.rpc.core;

/**
 * Makes clients for RPC service interfaces whose methods carry
 * {@link app.device.meta.rpc.common.annotation.RpcOperation}.
 */
public interface RpcFactory {

    <T> T createService(Class<T> service, RpcConfig config);
}
