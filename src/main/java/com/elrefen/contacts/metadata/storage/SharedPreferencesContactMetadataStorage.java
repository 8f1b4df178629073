/*
 * Stores two independent string paging tokens in the account-scoped key-value storage marked
 * @AccountDependant. The contact metadata token lives under contactMetadataNextPageId and the
 * remote metadata token under contactMetadataPendingPageId. Each token has its own save, read and
 * clear method, and the readers wrap the stored value so that a null from getString comes back as
 * an empty Optional.
 */
package com.elrefen.contacts.metadata.storage;

import com.annimon.stream.Optional;
import com.elrefen.commons.storage.AccountDependant;
import com.elrefen.commons.util.persistence.SharedPreferencesKeyValueStorage;
import com.elrefen.storage.SharedPreferenceConstantsKt;

import javax.inject.Inject;

public class SharedPreferencesContactMetadataStorage {

    public final SharedPreferencesKeyValueStorage preferences;

    @Inject public SharedPreferencesContactMetadataStorage(@AccountDependant final SharedPreferencesKeyValueStorage preferences) {
        this.preferences = preferences;
    }

    public void saveContactMetadataToken(final String nextPageToken) {
        preferences.putString(SharedPreferenceConstantsKt.contactMetadataNextPageId, nextPageToken);
    }

    /**
     * Despite the shared parameter name, this token goes under the pending-page key, so it never
     * overwrites the token saved by saveContactMetadataToken.
     */
    public void saveRemoteMetadataToken(final String nextPageToken) {
        preferences.putString(SharedPreferenceConstantsKt.contactMetadataPendingPageId, nextPageToken);
    }

    public Optional<String> getContactMetadataToken() {
        return Optional.ofNullable(preferences.getString(SharedPreferenceConstantsKt.contactMetadataNextPageId));
    }

    public Optional<String> getRemoteMetadataToken() {
        return Optional.ofNullable(preferences.getString(SharedPreferenceConstantsKt.contactMetadataPendingPageId));
    }

    public void clearContactMetadataToken() {
        preferences.remove(SharedPreferenceConstantsKt.contactMetadataNextPageId);
    }

    public void clearRemoteMetadataToken() {
        preferences.remove(SharedPreferenceConstantsKt.contactMetadataPendingPageId);
    }
}
