/*
 * Implements GetPushToTalkSessionConfig by delegating straight to the injected repository, adding
 * no caching or transformation of its own.
 */
package com.elrefen.messenger.support.chat.ioc;

import com.elrefen.messenger.push2talk.config.domain.PushToTalkSessionConfig;
import com.elrefen.messenger.push2talk.config.repository.PushToTalkSessionConfigRepository;
import com.elrefen.messenger.push2talk.config.usecase.GetPushToTalkSessionConfig;

import javax.inject.Inject;

public class GetPushToTalkSessionConfigInteractor implements GetPushToTalkSessionConfig {

    public final PushToTalkSessionConfigRepository sessionConfigRepository;

    @Inject
    public GetPushToTalkSessionConfigInteractor(PushToTalkSessionConfigRepository sessionConfigRepository) {
        this.sessionConfigRepository = sessionConfigRepository;
    }

    @Override
    public PushToTalkSessionConfig getSessionConfig() {
        // Nothing is stored in this class, so each call returns whatever the repository hands back
        // at that moment.
        return this.sessionConfigRepository.getConfig();
    }
}
