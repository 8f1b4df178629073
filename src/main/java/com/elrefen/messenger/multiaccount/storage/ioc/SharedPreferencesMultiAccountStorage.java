/*
 * Keeps the account list and each account's profile fields in one global key-value store. The
 * account ids sit as a single comma-joined string under one key, which accountIdStream splits.
 * Each profile field sits under a key built by accountKey from a base key plus the account id.
 * saveAccount writes the fields and then appends the id if it is new. removeAccount clears the
 * fields and rewrites the list without the id. getAccounts rebuilds a UserAccount for each listed
 * id, and getAccountsAsync runs it on a worker thread.
 */
package com.elrefen.messenger.multiaccount.storage.ioc;

import android.text.TextUtils;

import com.annimon.stream.Collectors;
import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.elrefen.commons.concurrent.JobConfig;
import com.elrefen.commons.concurrent.JobDispatcher;
import com.elrefen.commons.storage.Global;
import com.elrefen.commons.util.persistence.SharedPreferencesKeyValueStorage;
import com.elrefen.deferred.DeferredFactory;
import com.elrefen.deferred.Fail;
import com.elrefen.deferred.Promise;
import com.elrefen.messenger.global.novum.domain.LoginMode;
import com.elrefen.messenger.multiaccount.domain.model.UserAccount;
import com.elrefen.messenger.multiaccount.storage.MultiAccountStorage;
import com.elrefen.storage.MultiAccountSharedPreferenceKey;
import com.elrefen.storage.SharedPreferenceConstantsKt;
import com.elrefen.storage.SharedPreferenceKey;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class SharedPreferencesMultiAccountStorage implements MultiAccountStorage {

    public final DeferredFactory deferredFactory;
    public final JobDispatcher jobDispatcher;
    public SharedPreferencesKeyValueStorage preferences;

    @Inject
    public SharedPreferencesMultiAccountStorage(@Global SharedPreferencesKeyValueStorage preferences,
            DeferredFactory deferredFactory,
            JobDispatcher jobDispatcher) {
        this.preferences = preferences;
        this.deferredFactory = deferredFactory;
        this.jobDispatcher = jobDispatcher;
    }

    @Override
    public synchronized Optional<String> getCurrentAccountId() {
        String currentAccountId = preferences.getString(SharedPreferenceConstantsKt.currentAccountId);
        // An empty string stands for no current account
        return Optional.ofNullable("".equals(currentAccountId) ? null : currentAccountId);
    }

    @Override
    public synchronized void setCurrentAccountId(String accountId) {
        // The id is stored as given; getCurrentAccountId reads an empty string back as no current
        // account.
        preferences.putString(SharedPreferenceConstantsKt.currentAccountId, accountId);
    }

    @Override
    public synchronized List<UserAccount> getAccounts() {
        // Accounts come back in stored list order: ids "a,b" give the account for a first, then b.
        return accountIdStream()
                .map(this::readAccount)
                .collect(Collectors.toList());
    }

    /**
     * Removes every field that writeAccount writes, plus the priority and IP-comms flags, in one
     * edit. A new per-account field has to be added here as well as in writeAccount and
     * readAccount.
     */
    public final void clearAccountData(String accountId) {
        preferences.edit()
                .remove(accountKey(SharedPreferenceConstantsKt.multiAccountAvatar, accountId))
                .remove(accountKey(SharedPreferenceConstantsKt.multiAccountMainPhone, accountId))
                .remove(accountKey(SharedPreferenceConstantsKt.multiAccountUsername, accountId))
                .remove(accountKey(SharedPreferenceConstantsKt.multiAccountIsAdmin, accountId))
                .remove(accountKey(SharedPreferenceConstantsKt.multiAccountIsPriority, accountId))
                .remove(accountKey(SharedPreferenceConstantsKt.multiAccountHasIpComms, accountId))
                .remove(accountKey(SharedPreferenceConstantsKt.multiAccountLoginMode, accountId))
                .remove(accountKey(SharedPreferenceConstantsKt.multiAccountProfileTitle, accountId))
                .remove(accountKey(SharedPreferenceConstantsKt.multiAccountProfileSubtitle, accountId))
                .apply();
    }

    /**
     * Missing phone and username become empty strings, while avatar, title and subtitle may stay
     * null. Admin defaults to false, and a login mode that fromString does not yield falls back to
     * LoginMode.DEFAULT. The current flag comes from comparing the id with getCurrentAccountId;
     * that method is synchronized, and because Java monitors are reentrant, the call does not
     * block inside getAccounts.
     */
    public final UserAccount readAccount(String accountId) {
        String avatarUrl = preferences.getString(
                accountKey(SharedPreferenceConstantsKt.multiAccountAvatar, accountId));
        String mainPhone = preferences.getString(
                accountKey(SharedPreferenceConstantsKt.multiAccountMainPhone, accountId));
        String userName = preferences.getString(
                accountKey(SharedPreferenceConstantsKt.multiAccountUsername, accountId));
        Optional<LoginMode> loginMode = LoginMode.fromString(
                preferences.getString(accountKey(SharedPreferenceConstantsKt.multiAccountLoginMode, accountId)));
        String title = preferences.getString(
                accountKey(SharedPreferenceConstantsKt.multiAccountProfileTitle, accountId));
        String subtitle = preferences.getString(
                accountKey(SharedPreferenceConstantsKt.multiAccountProfileSubtitle, accountId));
        return new UserAccount(accountId,
                avatarUrl,
                mainPhone == null ? "" : mainPhone,
                userName == null ? "" : userName,
                getCurrentAccountId().filter(accountId::equals).isPresent(),
                preferences.getBoolean(accountKey(SharedPreferenceConstantsKt.multiAccountIsAdmin, accountId), false),
                title, subtitle, loginMode.orElse(LoginMode.DEFAULT));
    }

    @Override
    public Promise<List<UserAccount>, Void, Void> getAccountsAsync() {
        // A failure of the background job is replaced by a newly created promise resolved with an
        // empty list, so a failed read yields no accounts.
        return jobDispatcher.submitToWorkerThread(this::getAccounts, JobConfig.BACKGROUND).pipeFail(
                (Fail.Pipe.Immediately<Throwable, List<UserAccount>, Void, Void>) error ->
                        deferredFactory.create().resolve(Collections.emptyList()));
    }

    @Override
    public synchronized void removeAccount(String accountId) {
        clearAccountData(accountId);
        // With stored ids "a,b,c", removing b stores "a,c". Removing the last id stores "", which
        // accountIdStream reads as no ids. An id that is not listed leaves the list unchanged.
        List<String> updatedAccountList = accountIdStream().filterNot(accountId::equals)
                .collect(Collectors.toList());
        preferences.putString(SharedPreferenceConstantsKt.multiAccountAccountsIds,
                TextUtils.join(",", updatedAccountList));
    }

    public final void writeAccount(UserAccount userAccount) {
        // Only the profile fields are written; the id list is left to saveAccount.
        String accountId = userAccount.getUserId();

        preferences.edit()
                .putString(accountKey(SharedPreferenceConstantsKt.multiAccountAvatar, accountId),
                        userAccount.getAvatarUrl())
                .putString(accountKey(SharedPreferenceConstantsKt.multiAccountMainPhone, accountId),
                        userAccount.getMainPhone())
                .putString(accountKey(SharedPreferenceConstantsKt.multiAccountUsername, accountId),
                        userAccount.getUserName())
                .putBoolean(accountKey(SharedPreferenceConstantsKt.multiAccountIsAdmin, accountId),
                        userAccount.isAdmin())
                .putString(accountKey(SharedPreferenceConstantsKt.multiAccountLoginMode, accountId),
                        userAccount.getLoginMode().getMode())
                .putString(accountKey(SharedPreferenceConstantsKt.multiAccountProfileTitle, accountId),
                        userAccount.getTitle())
                .putString(accountKey(SharedPreferenceConstantsKt.multiAccountProfileSubtitle, accountId),
                        userAccount.getSubtitle())
                .apply();
    }

    @Override
    public synchronized void saveAccount(UserAccount userAccount) {
        writeAccount(userAccount);

        // The fields are always rewritten, so saving a known account updates its profile. Its id
        // is appended only when absent: with "a" stored, saving b gives "a,b", and saving a again
        // changes nothing.
        boolean notStored = accountIdStream()
                .noneMatch(accountId -> accountId.equals(userAccount.getUserId()));

        if (notStored) {
            Stream<String> accountIdToAdd = Stream.of(userAccount.getUserId());

            List<String> updatedAccountList = Stream.concat(accountIdStream(), accountIdToAdd)
                    .collect(Collectors.toList());
            preferences.putString(SharedPreferenceConstantsKt.multiAccountAccountsIds,
                    TextUtils.join(",", updatedAccountList));
        }
    }

    public final Stream<String> accountIdStream() {
        String accountsIds = preferences.getString(SharedPreferenceConstantsKt.multiAccountAccountsIds);
        // A null or empty value yields no ids; splitting "" would otherwise give one blank id.
        // Because ids are split on commas, an id containing a comma would read back as two ids.
        return Stream.of(accountsIds == null ? "" : accountsIds)
                .filterNot(String::isEmpty)
                .flatMap(ids -> Stream.of(ids.split(",")));
    }

    public final SharedPreferenceKey accountKey(SharedPreferenceKey baseKey, String accountId) {
        // Pairs the base key's name with the account id, so each account keeps its own copy of
        // every field.
        return new MultiAccountSharedPreferenceKey(baseKey.getKey(), accountId);
    }
}
