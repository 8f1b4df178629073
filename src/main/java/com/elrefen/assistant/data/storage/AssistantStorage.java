/*
 * Keeps the assistant's persisted data in an account-scoped KeyValueStorage: a serialized
 * AssistantStateData object, three tokens and one integer. Every getter wraps the raw read in an
 * Optional, so an absent key comes back empty rather than null. Each setter writes exactly one
 * key, and the two clear methods remove either a group of keys or only the conversation token.
 */
package com.elrefen.assistant.data.storage;

import com.annimon.stream.Optional;
import com.elrefen.assistant.data.model.AssistantStateData;
import com.elrefen.commons.storage.AccountDependant;
import com.elrefen.commons.util.persistence.KeyValueStorage;
import com.elrefen.storage.SharedPreferenceConstantsKt;

import javax.inject.Inject;

public class AssistantStorage {
    public final KeyValueStorage keyValueStorage;

    @Inject
    public AssistantStorage(@AccountDependant KeyValueStorage keyValueStorage) {
        this.keyValueStorage = keyValueStorage;
    }

    /**
     * The state is read through getObject with AssistantStateData as the target class, and a null
     * result becomes Optional.empty.
     */
    public Optional<AssistantStateData> getState() {
        return Optional.ofNullable(
                keyValueStorage.getObject(
                        SharedPreferenceConstantsKt.ASSISTANT_STATE,
                        AssistantStateData.class));
    }

    public Optional<Integer> getStoredInteger() {
        // -1 marks a missing value
        int result = keyValueStorage.getInt(SharedPreferenceConstantsKt.ASSISTANT_STORED_INTEGER, -1);
        // Because -1 is the sentinel, saveStoredInteger(-1) reads back as empty, the same as never
        // saving. Any other value, including 0, comes back present.
        return result != -1 ? Optional.of(result) : Optional.empty();
    }

    public Optional<String> getSecretToken() {
        return Optional.ofNullable(keyValueStorage.getString(SharedPreferenceConstantsKt.ASSISTANT_SECRET_TOKEN));
    }

    public Optional<String> getRefreshToken() {
        return Optional.ofNullable(keyValueStorage.getString(SharedPreferenceConstantsKt.ASSISTANT_REFRESH_TOKEN));
    }

    public Optional<String> getConversationToken() {
        return Optional.ofNullable(keyValueStorage.getString(SharedPreferenceConstantsKt.ASSISTANT_CONVERSATION_TOKEN));
    }

    /**
     * Removes the conversation, refresh and secret tokens plus the stored integer. The
     * ASSISTANT_STATE object written by saveState is not touched, so getState still returns it
     * afterwards.
     */
    public void clearAll() {
        keyValueStorage.remove(SharedPreferenceConstantsKt.ASSISTANT_CONVERSATION_TOKEN);
        keyValueStorage.remove(SharedPreferenceConstantsKt.ASSISTANT_REFRESH_TOKEN);
        keyValueStorage.remove(SharedPreferenceConstantsKt.ASSISTANT_SECRET_TOKEN);
        keyValueStorage.remove(SharedPreferenceConstantsKt.ASSISTANT_STORED_INTEGER);
    }

    public void clearConversationToken() {
        keyValueStorage.remove(SharedPreferenceConstantsKt.ASSISTANT_CONVERSATION_TOKEN);
    }

    public void saveState(AssistantStateData value) {
        keyValueStorage.putObject(SharedPreferenceConstantsKt.ASSISTANT_STATE, value);
    }

    public void saveConversationToken(String value) {
        keyValueStorage.putString(SharedPreferenceConstantsKt.ASSISTANT_CONVERSATION_TOKEN, value);
    }

    public void saveRefreshToken(String value) {
        keyValueStorage.putString(SharedPreferenceConstantsKt.ASSISTANT_REFRESH_TOKEN, value);
    }

    /**
     * Stores a primitive int, which getStoredInteger later maps back to an Optional of Integer.
     */
    public void saveStoredInteger(int value) {
        keyValueStorage.putInt(SharedPreferenceConstantsKt.ASSISTANT_STORED_INTEGER, value);
    }

    public void saveSecretToken(String value) {
        keyValueStorage.putString(SharedPreferenceConstantsKt.ASSISTANT_SECRET_TOKEN, value);
    }
}
