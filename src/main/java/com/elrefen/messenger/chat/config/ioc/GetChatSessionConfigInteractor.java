/*
 * Implements the GetChatSessionConfig use case by handing back whatever
 * ChatSessionConfigRepository.getConfig returns. It does no copying, caching or null handling of
 * its own.
 */
package com.elrefen.messenger.chat.config.ioc;

import com.elrefen.messenger.chat.config.domain.ChatSessionConfig;
import com.elrefen.messenger.chat.config.repository.ChatSessionConfigRepository;
import com.elrefen.messenger.chat.config.usecase.GetChatSessionConfig;

import javax.inject.Inject;

public class GetChatSessionConfigInteractor implements GetChatSessionConfig {
    public final ChatSessionConfigRepository repository;

    @Inject
    public GetChatSessionConfigInteractor(ChatSessionConfigRepository chatSessionConfigRepository) {
        this.repository = chatSessionConfigRepository;
    }

    @Override
    public ChatSessionConfig getConfig() {
        return this.repository.getConfig();
    }
}
