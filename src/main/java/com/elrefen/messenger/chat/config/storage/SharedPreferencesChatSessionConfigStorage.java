/*
 * Persists part of the chat session config in the @AccountDependant preference store and rebuilds
 * a config from it. saveConfig writes the message length, deletion flag and XMPP domain. The
 * last-groups-fetched timestamp is written only through saveTimestamp. loadConfig reads all four
 * back, with defaults for keys not yet stored. The synchronized methods make calls on one instance
 * run one at a time.
 */
package com.elrefen.messenger.chat.config.storage;

import com.elrefen.commons.concurrent.JobConfig;
import com.elrefen.commons.concurrent.JobDispatcher;
import com.elrefen.commons.storage.AccountDependant;
import com.elrefen.commons.util.persistence.SharedPreferencesKeyValueStorage;
import com.elrefen.deferred.Deferred;
import com.elrefen.deferred.DeferredFactory;
import com.elrefen.deferred.Promise;
import com.elrefen.messenger.chat.config.domain.ChatSessionConfig;
import com.elrefen.messenger.config.exception.ConfigNotAvailableException;
import com.elrefen.storage.SharedPreferenceConstantsKt;

import javax.inject.Inject;

import com.elrefen.messenger.config.storage.ConfigNotAvailableMapper;

public class SharedPreferencesChatSessionConfigStorage {

    public final DeferredFactory deferredFactory;
    public final JobDispatcher jobDispatcher;
    public final SharedPreferencesKeyValueStorage preferences;

    @Inject
    public SharedPreferencesChatSessionConfigStorage(DeferredFactory deferredFactory, JobDispatcher jobDispatcher,
        @AccountDependant SharedPreferencesKeyValueStorage preferences) {
        this.deferredFactory = deferredFactory;
        this.jobDispatcher = jobDispatcher;
        this.preferences = preferences;
    }

    public synchronized void saveConfig(ChatSessionConfig config) {
        SharedPreferencesKeyValueStorage.Editor editor = preferences.edit()
                .putInt(SharedPreferenceConstantsKt.maxChatMessageLength, config.getMaxChatMessageLength())
                .putBoolean(SharedPreferenceConstantsKt.messageDeletionAvailable, config.isMessageDeletionAvailable());
        // The domain is optional, so it goes through an EditorPutConsumer on the same editor
        // before apply, and only when present. An absent domain leaves any stored one in place.
        config.getXmppDomain().ifPresent(new EditorPutConsumer(editor));
        editor.apply();
    }

    public Promise<ChatSessionConfig, ConfigNotAvailableException, Void> loadConfigAsync() {
        // Runs loadConfig on the JobDispatcher with default job settings and maps any failure to
        // ConfigNotAvailableException through ConfigNotAvailableMapper.
        return jobDispatcher.submit(this::loadConfig, JobConfig.DEFAULT).filterFail(ConfigNotAvailableMapper.INSTANCE);
    }

    /**
     * Defaults apply key by key. With nothing stored, the result has deletion off, a max message
     * length of 1000 and a timestamp of -1, while the domain has no default here.
     */
    public synchronized ChatSessionConfig loadConfig() {
        ChatSessionConfig config = new ChatSessionConfig();
        config.setMessageDeletionAvailable(preferences.getBoolean(SharedPreferenceConstantsKt.messageDeletionAvailable, false));
        config.setMaxChatMessageLength(preferences.getInt(SharedPreferenceConstantsKt.maxChatMessageLength, 1000));
        config.setSessionLastGroupsFetched(preferences.getLong(SharedPreferenceConstantsKt.sessionLastGroupsFetched, -1L));
        config.setXmppDomain(preferences.getString(SharedPreferenceConstantsKt.xmppDomain));
        return config;
    }

    public final synchronized void saveTimestamp(final long timestamp) {
        preferences.putLong(SharedPreferenceConstantsKt.sessionLastGroupsFetched, timestamp);
    }

    /**
     * The write happens synchronously on the caller's thread, and the returned promise is already
     * resolved, so it never rejects. An exception from putLong is thrown to the caller instead.
     */
    public Promise<Void, Void, Void> saveTimestampAsync(final long timestamp) {
        saveTimestamp(timestamp);
        Deferred<Void, Void, Void> deferred = deferredFactory.create();
        return deferred.resolve(null);
    }

    public synchronized void clear() {
        // Removes every key this class reads or writes, along with three group-limit keys, all in
        // one apply.
        preferences.edit()
                .remove(SharedPreferenceConstantsKt.messageDeletionAvailable)
                .remove(SharedPreferenceConstantsKt.maxChatMessageLength)
                .remove(SharedPreferenceConstantsKt.groupCreatedMaxCount)
                .remove(SharedPreferenceConstantsKt.groupMemberMaxCount)
                .remove(SharedPreferenceConstantsKt.groupTitleMaxLength)
                .remove(SharedPreferenceConstantsKt.xmppDomain)
                .remove(SharedPreferenceConstantsKt.sessionLastGroupsFetched)
                .apply();
    }
}
