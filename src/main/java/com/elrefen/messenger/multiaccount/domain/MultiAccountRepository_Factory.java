/*
 * Dagger factory that holds one provider for each MultiAccountRepository constructor parameter and
 * builds a new repository from them on each get() call. Session and LogoutBL are handed over
 * wrapped in DoubleCheck.lazy, so each is created only when the repository first asks for it and
 * is then reused by that repository. Every other dependency is fetched from its provider during
 * get(). Because the constructor subscribes the repository to the current-user dispatcher, each
 * get() call also registers one more listener.
 */
package com.elrefen.messenger.multiaccount.domain;

import android.content.SharedPreferences;

import com.elrefen.common.datasource.ioc.SharedPreferencesForUserProvider;
import com.elrefen.commons.auth.Credentials;
import com.elrefen.commons.concurrent.JobDispatcher;
import com.elrefen.deferred.DeferredFactory;
import com.elrefen.logging.bugsnag.BugSnagWrapper;
import com.elrefen.messenger.config.usecase.GetUserSubscriptionFeaturesConfig;
import com.elrefen.messenger.ipcomms.usecase.GetIPCommsConfig;
import com.elrefen.messenger.login.bl.LogoutBL;
import com.elrefen.messenger.login.model.Session;
import com.elrefen.messenger.login.storage.CredentialsRepository;
import com.elrefen.messenger.multiaccount.dispatcher.AccountStateDispatcher;
import com.elrefen.messenger.multiaccount.dispatcher.NoAccountAvailableDispatcher;
import com.elrefen.messenger.multiaccount.storage.MultiAccountStorage;
import com.elrefen.messenger.notifications.EnableNotifications;
import com.elrefen.messenger.session.currentuser.CurrentUserUpdateDispatcher;
import com.elrefen.storage.multidatabase.DatabaseDisabledDispatcher;
import com.elrefen.storage.multidatabase.OrmLiteSqliteOpenHelperProvider;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class MultiAccountRepository_Factory implements Factory<MultiAccountRepository> {
  public final Provider<MultiAccountStorage> storageProvider;

  public final Provider<DeferredFactory> deferredFactoryProvider;

  /**
   * Used only during construction: the repository subscribes itself to this dispatcher and keeps
   * no reference to it.
   */
  public final Provider<CurrentUserUpdateDispatcher> currentUserUpdateDispatcherProvider;

  public final Provider<Credentials> credentialsProvider;

  /**
   * Handed over lazily, so the session is first obtained when login, loginWithContext or a session
   * restart in setCurrentAccount needs it.
   */
  public final Provider<Session> sessionProvider;

  public final Provider<JobDispatcher> jobDispatcherProvider;

  /**
   * Also lazy, so LogoutBL is first obtained by a logout, a database deletion or an account unset
   * that calls it.
   */
  public final Provider<LogoutBL> logoutBLProvider;

  /**
   * Must yield the account-dependant preferences implementation, because the repository casts it
   * in enableStorages and unsetCurrentAccount.
   */
  public final Provider<SharedPreferences> accountPreferencesProvider;

  /**
   * Likewise must be the multi-account database helper provider, since the same two methods cast
   * it.
   */
  public final Provider<OrmLiteSqliteOpenHelperProvider> dbHelperProvider;

  public final Provider<CredentialsRepository> credentialsRepositoryProvider;

  public final Provider<AccountStateDispatcher> accountStateDispatcherProvider;

  public final Provider<DatabaseDisabledDispatcher> databaseDisabledDispatcherProvider;

  public final Provider<NoAccountAvailableDispatcher> noAccountDispatcherProvider;

  public final Provider<GetUserSubscriptionFeaturesConfig> subscriptionConfigUseCaseProvider;

  /**
   * Fetched and passed in its position between the subscription config use case and BugSnag;
   * argument order in get() must follow the constructor.
   */
  public final Provider<GetIPCommsConfig> getIPCommsConfigProvider;

  public final Provider<BugSnagWrapper> bugSnagProvider;

  public final Provider<EnableNotifications> enableNotificationsProvider;

  public final Provider<SharedPreferencesForUserProvider> sharedPreferencesForUserProvider;

  public MultiAccountRepository_Factory(
      Provider<MultiAccountStorage> storageProvider,
      Provider<DeferredFactory> deferredFactoryProvider,
      Provider<CurrentUserUpdateDispatcher> currentUserUpdateDispatcherProvider,
      Provider<Credentials> credentialsProvider,
      Provider<Session> sessionProvider,
      Provider<JobDispatcher> jobDispatcherProvider,
      Provider<LogoutBL> logoutBLProvider,
      Provider<SharedPreferences> accountPreferencesProvider,
      Provider<OrmLiteSqliteOpenHelperProvider> dbHelperProvider,
      Provider<CredentialsRepository> credentialsRepositoryProvider,
      Provider<AccountStateDispatcher> accountStateDispatcherProvider,
      Provider<DatabaseDisabledDispatcher> databaseDisabledDispatcherProvider,
      Provider<NoAccountAvailableDispatcher> noAccountDispatcherProvider,
      Provider<GetUserSubscriptionFeaturesConfig> subscriptionConfigUseCaseProvider,
      Provider<GetIPCommsConfig> getIPCommsConfigProvider,
      Provider<BugSnagWrapper> bugSnagProvider,
      Provider<EnableNotifications> enableNotificationsProvider,
      Provider<SharedPreferencesForUserProvider> sharedPreferencesForUserProvider) {
    this.storageProvider = storageProvider;
    this.deferredFactoryProvider = deferredFactoryProvider;
    this.currentUserUpdateDispatcherProvider = currentUserUpdateDispatcherProvider;
    this.credentialsProvider = credentialsProvider;
    this.sessionProvider = sessionProvider;
    this.jobDispatcherProvider = jobDispatcherProvider;
    this.logoutBLProvider = logoutBLProvider;
    this.accountPreferencesProvider = accountPreferencesProvider;
    this.dbHelperProvider = dbHelperProvider;
    this.credentialsRepositoryProvider = credentialsRepositoryProvider;
    this.accountStateDispatcherProvider = accountStateDispatcherProvider;
    this.databaseDisabledDispatcherProvider = databaseDisabledDispatcherProvider;
    this.noAccountDispatcherProvider = noAccountDispatcherProvider;
    this.subscriptionConfigUseCaseProvider = subscriptionConfigUseCaseProvider;
    this.getIPCommsConfigProvider = getIPCommsConfigProvider;
    this.bugSnagProvider = bugSnagProvider;
    this.enableNotificationsProvider = enableNotificationsProvider;
    this.sharedPreferencesForUserProvider = sharedPreferencesForUserProvider;
  }

  @Override
  public MultiAccountRepository get() {
    // Arguments follow the constructor's parameter order. DoubleCheck.lazy wraps only the two
    // providers whose constructor parameters are typed Lazy, which gives memoized, thread-safe
    // one-time creation for those two.
    return new MultiAccountRepository(
        storageProvider.get(),
        deferredFactoryProvider.get(),
        currentUserUpdateDispatcherProvider.get(),
        credentialsProvider.get(),
        DoubleCheck.lazy(sessionProvider),
        jobDispatcherProvider.get(),
        DoubleCheck.lazy(logoutBLProvider),
        accountPreferencesProvider.get(),
        dbHelperProvider.get(),
        credentialsRepositoryProvider.get(),
        accountStateDispatcherProvider.get(),
        databaseDisabledDispatcherProvider.get(),
        noAccountDispatcherProvider.get(),
        subscriptionConfigUseCaseProvider.get(),
        getIPCommsConfigProvider.get(),
        bugSnagProvider.get(),
        enableNotificationsProvider.get(),
        sharedPreferencesForUserProvider.get());
  }
}
