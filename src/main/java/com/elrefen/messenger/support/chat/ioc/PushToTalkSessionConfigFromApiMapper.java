/*
 * Converts the push-to-talk settings inside a secure-session API response into a
 * PushToTalkSessionConfig by copying four values across one by one.
 */
package com.elrefen.messenger.support.chat.ioc;

import com.elrefen.messenger.login.network.GetSecureSessionResponse;
import com.elrefen.messenger.push2talk.config.PushToTalkConfig;
import com.elrefen.messenger.push2talk.config.domain.PushToTalkSessionConfig;

import javax.inject.Inject;

public class PushToTalkSessionConfigFromApiMapper {

    @Inject
    public PushToTalkSessionConfigFromApiMapper() {
    }

    /**
     * The response must carry a push-to-talk config object; it is read once, and its cache
     * directory, enabled flag, max sessions and max cache bytes are copied unchanged, with no
     * defaults or validation applied.
     */
    public PushToTalkSessionConfig mapToSessionConfig(GetSecureSessionResponse getSessionApiResponse) {
        PushToTalkConfig apiConfig = getSessionApiResponse.getPushToTalkConfig();
        PushToTalkSessionConfig sessionConfig = new PushToTalkSessionConfig();
        sessionConfig.setCacheDirectory(apiConfig.getCacheDirectory());
        sessionConfig.setEnabled(apiConfig.isEnabled());
        sessionConfig.setMaxSessions(apiConfig.getMaxSessions());
        sessionConfig.setMaxCacheBytes(apiConfig.getMaxCacheBytes());
        return sessionConfig;
    }
}
