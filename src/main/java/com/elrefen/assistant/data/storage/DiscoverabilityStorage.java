/*
 * Persists one discoverability root element under a single preference key, written and read as an
 * object through KeyValueStorage. A later save is read back in place of the earlier one.
 */
package com.elrefen.assistant.data.storage;

import com.annimon.stream.Optional;
import com.elrefen.assistant.data.model.discoverability.DiscoverabilityRootElementData;
import com.elrefen.commons.util.persistence.KeyValueStorage;
import com.elrefen.storage.SharedPreferenceConstantsKt;

import javax.inject.Inject;

/**
 * Keeps the last discoverability area the bot sent, so it shows again before the next answer.
 */
public class DiscoverabilityStorage {
    public final KeyValueStorage keyValueStorage;

    @Inject
    public DiscoverabilityStorage(KeyValueStorage keyValueStorage) {
        this.keyValueStorage = keyValueStorage;
    }

    /**
     * Empty when nothing is stored under the key, for example before the bot has sent any
     * discoverability area.
     */
    public Optional<DiscoverabilityRootElementData> getRootElement() {
        return Optional.ofNullable(keyValueStorage.getObject(
                SharedPreferenceConstantsKt.ASSISTANT_DISCOVERABILITY_ROOT_ELEMENT,
                DiscoverabilityRootElementData.class));
    }

    /**
     * Stores the whole root element under the same key that getRootElement reads.
     */
    public void saveRootElement(DiscoverabilityRootElementData rootElement) {
        keyValueStorage.putObject(SharedPreferenceConstantsKt.ASSISTANT_DISCOVERABILITY_ROOT_ELEMENT, rootElement);
    }
}
