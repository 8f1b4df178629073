package com.elrefen.messenger.chat.config.ioc;

import com.elrefen.commons.mapper.MapperAdapter;
import com.elrefen.messenger.chat.config.domain.ChatSessionConfig;
import com.elrefen.messenger.core.operations.apiResponse.common.ChatConfigFromApi;
import com.elrefen.messenger.login.network.GetSecureSessionResponse;
import com.elrefen.messenger.session.SessionPingConfig;

import javax.inject.Inject;

public class GetSecureSessionResponseToChatSessionConfigMapper extends MapperAdapter<GetSecureSessionResponse, ChatSessionConfig> {
    @Inject
    public GetSecureSessionResponseToChatSessionConfigMapper() {
    }

    @Override
    public ChatSessionConfig map(GetSecureSessionResponse getSecureSessionResponse) {
        ChatSessionConfig chatSessionConfig = new ChatSessionConfig();
        if (getSecureSessionResponse.getServers() != null) {
            // Provisional host; a non-null conversations config below replaces it.
            chatSessionConfig.setHost(getSecureSessionResponse.getServers().getHost());
        }
        if (getSecureSessionResponse.getChatConfigFromApi() != null) {
            ChatConfigFromApi chatConfigFromApi = getSecureSessionResponse.getChatConfigFromApi();
            // The ping object is read only inside this branch, so its flags apply only when the
            // chat config section is present.
            SessionPingConfig pingObject = getSecureSessionResponse.getPingObject();
            // -1 means no port was sent; the default 80 or 443 is kept.
            if (chatConfigFromApi.getPort() != -1) {
                chatSessionConfig.setPort(chatConfigFromApi.getPort());
            }
            if (chatConfigFromApi.getSslPort() != -1) {
                chatSessionConfig.setSecurePort(chatConfigFromApi.getSslPort());
            }
            // Values are unboxed into the config's own reconnection and ping objects, not kept as
            // the response's objects.
            chatConfigFromApi.getReconnection().b(reconnection -> {
                reconnection.getInitialDelay().b(value -> {
                    chatSessionConfig.getReconnectionConfig().setInitialDelay(value.longValue());
                });
                reconnection.getMaxDelay().b(value -> {
                    chatSessionConfig.getReconnectionConfig().setMaxDelay(value.longValue());
                });
                reconnection.getMinDelay().b(value -> {
                    chatSessionConfig.getReconnectionConfig().setMinDelay(value.longValue());
                });
                reconnection.getMaxAttempts().b(value -> {
                    chatSessionConfig.getReconnectionConfig().setMaxAttempts(value.longValue());
                });
                reconnection.getBackoffMultiplier().b(f -> {
                    chatSessionConfig.getReconnectionConfig().setBackoffMultiplier(f.floatValue());
                });
                reconnection.getIdleTimeout().b(value -> {
                    chatSessionConfig.getReconnectionConfig().setIdleTimeout(value.longValue());
                });
                reconnection.getResetAfter().b(value -> {
                    chatSessionConfig.getReconnectionConfig().setResetAfter(value.longValue());
                });
            });
            chatConfigFromApi.getPing().b(ping -> {
                ping.getInterval().b(n -> {
                    chatSessionConfig.getPingConfig().setInterval(n.intValue());
                });
                ping.getTimeout().b(n -> {
                    chatSessionConfig.getPingConfig().setTimeout(n.intValue());
                });
                ping.getLifetime().b(value -> {
                    chatSessionConfig.getPingConfig().setLifetime(value.longValue());
                });
            });
            if (pingObject != null) {
                chatSessionConfig.getPingConfig().setEnabled(pingObject.isEnabled());
                chatSessionConfig.getPingConfig().setRetryOnFailure(pingObject.isRetryOnFailure());
                chatSessionConfig.getPingConfig().setActive(pingObject.isActive());
            }
        }
        if (getSecureSessionResponse.getDefaults() != null) {
            GetSecureSessionResponse.Default defaults = getSecureSessionResponse.getDefaults();
            // Unlike the ports, these three are copied with no sentinel check, so a zero in the
            // response overrides the defaults.
            chatSessionConfig.setTimeoutMs(defaults.getTimeoutMs());
            chatSessionConfig.setKeepAliveInterval(defaults.getKeepAliveInterval());
            chatSessionConfig.setRetryCount(defaults.getRetryCount());
        }
        if (getSecureSessionResponse.getConversationsConfig() != null) {
            // Applied last, so this host takes precedence over the servers host.
            chatSessionConfig.setHost(getSecureSessionResponse.getConversationsConfig().getHost());
        }
        return chatSessionConfig;
    }
}
