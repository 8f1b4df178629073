/*
 * Decides which onboarding bot card, if any, to show, and reports it through a promise. The
 * single-account and multi-login card ids are each taken from a tweak when one is set, otherwise
 * from the API config. The user's accounts are then loaded asynchronously, and the account count
 * and activity decide whether the promise resolves with one of the ids or is rejected.
 */
package com.elrefen.messenger.assistant.utils;

import com.annimon.stream.Stream;
import com.annimon.stream.function.Predicate;
import com.elrefen.assistant.config.ApiAssistantConfig;
import com.elrefen.deferred.Deferred;
import com.elrefen.deferred.DeferredFactory;
import com.elrefen.deferred.Done;
import com.elrefen.deferred.Promise;
import com.elrefen.messenger.assistant.usecase.GetTweakMultiloginOnboardingBotCardId;
import com.elrefen.messenger.assistant.usecase.GetTweakOnboardingBotCardId;
import com.elrefen.messenger.multiaccount.domain.model.UserAccount;
import com.elrefen.messenger.multiaccount.usecase.GetUserAccounts;

import java.util.List;

import javax.inject.Inject;

public class AssistantOnboardingChecker {

    public final GetUserAccounts getUserAccounts;
    public final DeferredFactory deferredFactory;
    public final GetTweakOnboardingBotCardId getOnboardingBotCardId;
    public final GetTweakMultiloginOnboardingBotCardId getMultiloginOnboardingBotCardId;

    @Inject
    public AssistantOnboardingChecker(GetUserAccounts getUserAccounts, DeferredFactory deferredFactory, GetTweakOnboardingBotCardId getOnboardingBotCardId, GetTweakMultiloginOnboardingBotCardId getMultiloginOnboardingBotCardId) {
        this.getUserAccounts = getUserAccounts;
        this.deferredFactory = deferredFactory;
        this.getOnboardingBotCardId = getOnboardingBotCardId;
        this.getMultiloginOnboardingBotCardId = getMultiloginOnboardingBotCardId;
    }

    public Promise<String, Void, Void> checkOnboarding(ApiAssistantConfig config) {
        // Returned to the caller right away and settled later from the accounts callback.
        Deferred<String, Void, Void> deferred = deferredFactory.create();
        String singleAccountCardId = chooseBotCardId(config.getOnboardingBotCardId(), getOnboardingBotCardId.getOnboardingCardId());
        String multiAccountCardId = chooseBotCardId(config.getMultiloginOnboardingBotCardId(), getMultiloginOnboardingBotCardId.getMultiloginOnboardingCardId());
        getUserAccounts.execute().done(
                (Done.UI<List<UserAccount>>) accounts -> {
                    // Zero or one account uses the single-account id; with two or more, at least
                    // one must be active. For example, three accounts with none active rejects
                    // even when a multi-login id exists, and so does one account with a null
                    // single id.
                    if (accounts.size() < 2 && singleAccountCardId != null) {
                        deferred.resolve(singleAccountCardId);
                    } else if (accounts.size() > 1 && Stream.of(accounts).anyMatch(UserAccount::isActive) && multiAccountCardId != null) {
                        deferred.resolve(multiAccountCardId);
                    } else {
                        deferred.reject(null);
                    }
                }
        );
        return deferred;
    }

    /** Prefers the tweak value over the config value when the tweak is set. */
    public final String chooseBotCardId(String configCardId, String tweakCardId) {
        // An empty tweak counts as unset; the config id is returned unchecked, so it may be null.
        return tweakCardId != null && !tweakCardId.isEmpty() ? tweakCardId : configCardId;
    }
}
