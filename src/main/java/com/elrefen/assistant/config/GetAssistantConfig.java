/*
 * Each execute call goes straight to the repository's loadConfig and returns its result, with no
 * caching or checks added here.
 */
package com.elrefen.assistant.config;

import javax.inject.Inject;

public class GetAssistantConfig {
    public final AssistantConfigRepository repository;

    @Inject
    public GetAssistantConfig(AssistantConfigRepository repository) {
        this.repository = repository;
    }

    public AssistantConfig execute() {
        return repository.loadConfig();
    }
}
