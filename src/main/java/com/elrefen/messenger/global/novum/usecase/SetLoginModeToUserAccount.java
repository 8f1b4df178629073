/*
 * Finds the current account by comparing the repository's current id with each account from
 * GetUserAccounts, sets the mode on that account object and saves it back through the repository.
 * The returned promise is already settled: resolved once the first match is saved, or rejected
 * when no id is set or no account matches.
 */
package com.elrefen.messenger.global.novum.usecase;

import com.annimon.stream.Optional;
import com.elrefen.deferred.Deferred;
import com.elrefen.deferred.DeferredFactory;
import com.elrefen.deferred.Promise;
import com.elrefen.messenger.global.novum.domain.LoginMode;
import com.elrefen.messenger.multiaccount.domain.MultiAccountRepository;
import com.elrefen.messenger.multiaccount.domain.model.UserAccount;
import com.elrefen.messenger.multiaccount.usecase.GetUserAccounts;

import javax.inject.Inject;

/**
 * Stores the mode the user logged in with on the current account. Fails when no stored account
 * is the current one.
 */
public class SetLoginModeToUserAccount {

  public final GetUserAccounts getUserAccounts;
  public final MultiAccountRepository multiAccountRepository;
  public final DeferredFactory deferredFactory;

  @Inject
  public SetLoginModeToUserAccount(GetUserAccounts getUserAccounts,
      MultiAccountRepository multiAccountRepository, DeferredFactory deferredFactory) {
    this.getUserAccounts = getUserAccounts;
    this.multiAccountRepository = multiAccountRepository;
    this.deferredFactory = deferredFactory;
  }

  public Promise<Void, Exception, Void> execute(LoginMode loginMode) {
    Deferred<Void, Exception, Void> deferred = deferredFactory.build();
    // Read once, before the loop. When it is empty, no account can match and the loop ends in the
    // rejection below.
    Optional<String> currentAccountId = multiAccountRepository.getCurrentAccountId();
    for (UserAccount account : getUserAccounts.getAccounts()) {
      if (currentAccountId.isPresent() && currentAccountId.get().equals(account.getUserId())) {
        account.setLoginMode(loginMode);
        multiAccountRepository.saveAccount(account);
        // Returns at the first match, so if ids repeat, only the first of those accounts is saved.
        return deferred.resolve(null);
      }
    }
    // Exceptions from getAccounts or saveAccount are not caught here; they reach the caller
    // instead of rejecting the promise.
    return deferred.reject(new IllegalStateException("No current account to set the login mode to"));
  }
}
