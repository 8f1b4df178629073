/*
 * Thin layer between callers and AssistantConfigKeyValueStorage. Both methods forward directly, so
 * saved and loaded configs follow exactly the storage class's keys and defaults.
 */
package com.elrefen.assistant.config;

import javax.inject.Inject;

public class AssistantConfigRepository {

    public final AssistantConfigKeyValueStorage keyValueStorage;

    @Inject
    public AssistantConfigRepository(AssistantConfigKeyValueStorage keyValueStorage) {
        this.keyValueStorage = keyValueStorage;
    }

    public void saveConfig(AssistantConfig config) {
        keyValueStorage.saveConfig(config);
    }

    public AssistantConfig loadConfig() {
        return keyValueStorage.loadConfig();
    }
}
