/*
 * Runs on the caller's thread and returns a promise that is already resolved or rejected. It walks
 * the account list from GetUserAccounts and calls RemoveAccount for each inactive entry. The first
 * exception stops the loop and becomes the rejection, so accounts removed before it stay removed
 * and the later ones are kept. With no inactive accounts, nothing is removed and the promise still
 * resolves.
 */
package com.elrefen.messenger.global.novum.usecase;

import com.elrefen.deferred.Deferred;
import com.elrefen.deferred.DeferredFactory;
import com.elrefen.deferred.Promise;
import com.elrefen.messenger.multiaccount.domain.model.UserAccount;
import com.elrefen.messenger.multiaccount.usecase.GetUserAccounts;
import com.elrefen.messenger.multiaccount.usecase.RemoveAccount;

import javax.inject.Inject;

/**
 * After an escalated login only the account just logged in stays: every stored account that is
 * not the active one is removed with its data.
 */
public class RemoveAllNotCurrentUsersData {

  public final GetUserAccounts getUserAccounts;
  public final RemoveAccount removeAccount;
  public final DeferredFactory deferredFactory;

  @Inject
  public RemoveAllNotCurrentUsersData(GetUserAccounts getUserAccounts, RemoveAccount removeAccount,
      DeferredFactory deferredFactory) {
    this.getUserAccounts = getUserAccounts;
    this.removeAccount = removeAccount;
    this.deferredFactory = deferredFactory;
  }

  public Promise<Void, Exception, Void> execute() {
    Deferred<Void, Exception, Void> deferred = deferredFactory.build();
    try {
      for (UserAccount account : getUserAccounts.getAccounts()) {
        if (!account.isActive()) {
          // Only an exception thrown by this call counts as a failure; what execute returns is not
          // inspected, and the loop moves on as soon as the call returns.
          removeAccount.execute(account.getUserId());
        }
      }
      deferred.resolve(null);
    } catch (Exception e) {
      deferred.reject(e);
    }
    return deferred;
  }
}
