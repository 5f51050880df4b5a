package app.device.transport.gateway.rpc.core;

/**
 * Settings shared by the services that one {@link RpcFactory} creates.
 */
public class RpcConfig {

    /** identifies the calling client to the gateway */
    private String clientKey;

    public String getClientKey() {
        return clientKey;
    }

    public void setClientKey(String clientKey) {
        this.clientKey = clientKey;
    }
}
