/*
 * Builds a ChatSessionConfig from a secure-session response. It starts from the config's defaults
 * and overwrites only the values the response actually carries. The response has several optional
 * sections (servers, chat config, ping config, defaults and conversations config), and each one is
 * checked for null on its own. Inside the chat config, ports use -1 to mean "absent", while the
 * reconnection and ping sub-sections are Optionals that are applied value by value. The nested
 * reconnection and ping configs are changed in place through their getters, so the result is one
 * object with no shared parts created here.
 */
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
        // The starting values are port 80, secure port 443, keep-alive 60, an empty host and empty
        // nested Optionals. Every section missing from the response leaves its defaults untouched.
        ChatSessionConfig chatSessionConfig = new ChatSessionConfig();
        if (getSecureSessionResponse.getServers() != null) {
            // The chat host is the "chat" entry of the servers section.
            chatSessionConfig.setHost(getSecureSessionResponse.getServers().getChat());
        }
        // The top-level ping config is read only inside this branch. When the chat config is null,
        // the ping flags are never applied, even if the ping config is present.
        if (getSecureSessionResponse.getChatConfigFromApi() != null) {
            ChatConfigFromApi chatConfigFromApi = getSecureSessionResponse.getChatConfigFromApi();
            SessionPingConfig pingObject = getSecureSessionResponse.getPingConfig();
            // -1 means the port was not given. For example, -1 keeps port 80, while 5000 replaces
            // it with 5000. The secure port follows the same rule, with 443 as its default.
            if (chatConfigFromApi.getPort() != -1) {
                chatSessionConfig.setPort(chatConfigFromApi.getPort());
            }
            if (chatConfigFromApi.getSslPort() != -1) {
                chatSessionConfig.setSecurePort(chatConfigFromApi.getSslPort());
            }
            // Each reconnection value is set only when present, and absent ones stay empty. The
            // exponential backoff power becomes the backoff multiplier as a float.
            chatConfigFromApi.getReconnection().ifPresent(reconnection -> {
                reconnection.getFirstRetryTimeMs().ifPresent(value -> {
                    chatSessionConfig.getReconnectionConfig().setInitialDelay(value.longValue());
                });
                reconnection.getMaxWaitTimeMs().ifPresent(value -> {
                    chatSessionConfig.getReconnectionConfig().setMaxDelay(value.longValue());
                });
                reconnection.getMinWaitTimeMs().ifPresent(value -> {
                    chatSessionConfig.getReconnectionConfig().setMinDelay(value.longValue());
                });
                reconnection.getExponentialBackoffPow().ifPresent(f -> {
                    chatSessionConfig.getReconnectionConfig().setBackoffMultiplier(f.floatValue());
                });
            });
            // The ping's maximum wait time becomes the ping timeout, narrowed to an int. The ping
            // interval and lifetime are not set here.
            chatConfigFromApi.getPing().ifPresent(ping -> {
                ping.getMaxWaitTimeMs().ifPresent(n -> {
                    chatSessionConfig.getPingConfig().setTimeout(n.intValue());
                });
            });
            // Without a ping config, the defaults stay in place: enabled true, retryOnFailure
            // false, active true.
            if (pingObject != null) {
                chatSessionConfig.getPingConfig().setEnabled(pingObject.isEnabled());
                chatSessionConfig.getPingConfig().setRetryOnFailure(pingObject.isRetryOnFailure());
                chatSessionConfig.getPingConfig().setActive(pingObject.isActive());
            }
        }
        if (getSecureSessionResponse.getDefaults() != null) {
            GetSecureSessionResponse.Default defaults = getSecureSessionResponse.getDefaults();
            // Unlike the ports, these three are copied with no sentinel check, so a zero in the
            // response overrides the defaults. The disconnect delay is kept as the keep-alive interval.
            chatSessionConfig.setResendTimeout(defaults.getSendingMessageRetryTimeoutInSeconds());
            chatSessionConfig.setKeepAliveInterval(defaults.getChatDisconnectDelay());
            chatSessionConfig.setMaxChatMessageLength(defaults.getMaxChatMsgLength());
        }
        if (getSecureSessionResponse.getConversationsConfig() != null) {
            // Only the deletion flag is read from the conversations config.
            chatSessionConfig.setMessageDeletionAvailable(getSecureSessionResponse.getConversationsConfig().getMessageDeletionAvailable());
        }
        return chatSessionConfig;
    }
}
