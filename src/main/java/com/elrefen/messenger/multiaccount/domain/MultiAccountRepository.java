/*
 * Tracks which of several stored accounts is current and moves the app between them. Setting an
 * account points the account-dependant preferences and database at it, checks its credentials and
 * dispatches its id, while unsetting does the reverse and dispatches an empty value. The logout,
 * switch and login methods wrap LogoutBL, Session and the job dispatcher in promises, and the done
 * and fail filters of those promises finish the account change. lastAccountId, hasAccountBeenSet,
 * canNotifyAccountSet and loginMode are mutable state shared across these paths. The instance also
 * listens for current-user updates and saves each user as a stored account.
 */
package com.elrefen.messenger.multiaccount.domain;

import android.content.SharedPreferences;

import androidx.annotation.VisibleForTesting;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.elrefen.common.datasource.ioc.AccountDependantSharedPreferences;
import com.elrefen.common.datasource.ioc.SharedPreferencesForUserProvider;
import com.elrefen.commons.auth.Credentials;
import com.elrefen.commons.concurrent.JobConfig;
import com.elrefen.commons.concurrent.JobDispatcher;
import com.elrefen.commons.storage.AccountDependant;
import com.elrefen.core.dispatcher.dispatcher.UpdateListener;
import com.elrefen.deferred.Deferred;
import com.elrefen.deferred.DeferredFactory;
import com.elrefen.deferred.Done;
import com.elrefen.deferred.DoneFilter;
import com.elrefen.deferred.DonePipe;
import com.elrefen.deferred.Fail;
import com.elrefen.deferred.FailFilter;
import com.elrefen.deferred.Promise;
import com.elrefen.logging.bugsnag.BugSnagWrapper;
import com.elrefen.messenger.config.domain.UserSubscriptionFeaturesConfig;
import com.elrefen.messenger.config.usecase.GetUserSubscriptionFeaturesConfig;
import com.elrefen.messenger.global.login.domain.AccessCredentials;
import com.elrefen.messenger.global.novum.domain.LoginMode;
import com.elrefen.messenger.global.novum.domain.model.LoginProgress;
import com.elrefen.messenger.global.novum.domain.model.StatsContext;
import com.elrefen.messenger.ipcomms.usecase.GetIPCommsConfig;
import com.elrefen.messenger.login.bl.LogoutAttemptError;
import com.elrefen.messenger.login.bl.LogoutBL;
import com.elrefen.messenger.login.model.Session;
import com.elrefen.messenger.login.storage.CredentialsRepository;
import com.elrefen.messenger.multiaccount.dispatcher.AccountStateDispatcher;
import com.elrefen.messenger.multiaccount.dispatcher.NoAccountAvailableDispatcher;
import com.elrefen.messenger.multiaccount.domain.model.UserAccount;
import com.elrefen.messenger.multiaccount.storage.MultiAccountStorage;
import com.elrefen.messenger.multiaccount.storage.database.MultiAccountProviderForMessengerOrmLiteSqliteOpenHelper;
import com.elrefen.messenger.notifications.EnableNotifications;
import com.elrefen.messenger.session.currentuser.CurrentUserUpdateDispatcher;
import com.elrefen.messenger.users.domain.User;
import com.elrefen.neo.core.session.UserCredentials;
import com.elrefen.statistics.analytics.LogoutReason;
import com.elrefen.statistics.analytics.SessionOrigin;
import com.elrefen.storage.multidatabase.DatabaseDisabledDispatcher;
import com.elrefen.storage.multidatabase.OrmLiteSqliteOpenHelperProvider;

import dagger.Lazy;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.jivesoftware.smack.util.StringUtils;

@Singleton
public class MultiAccountRepository implements UpdateListener<Optional<User>> {

  public final MultiAccountStorage storage;
  public final DeferredFactory deferredFactory;
  public final Credentials credentials;
  public final Lazy<Session> sessionProvider;
  public final JobDispatcher jobDispatcher;
  public final Lazy<LogoutBL> logoutBLProvider;
  public final SharedPreferences accountPreferences;
  public final OrmLiteSqliteOpenHelperProvider dbHelperProvider;
  public final CredentialsRepository credentialsRepository;
  public final AccountStateDispatcher accountStateDispatcher;
  public final DatabaseDisabledDispatcher databaseDisabledDispatcher;
  public final NoAccountAvailableDispatcher noAccountDispatcher;
  public final GetUserSubscriptionFeaturesConfig subscriptionConfigUseCase;
  public final BugSnagWrapper bugSnag;
  public final EnableNotifications enableNotifications;
  /**
   * Holds the account set aside by an unset that keeps the account stored
   * (unsetCurrentAccount(false)). resolveAccountId prefers it over the first stored account, and
   * an unset that removes the account clears it.
   */
  public Optional<String> lastAccountId = Optional.empty();
  /**
   * Becomes true after the first account with valid credentials is set. Until then
   * setCurrentAccount never restarts the session, so the first account that is set does not
   * trigger a CURRENT_ACCOUNT_SET start.
   */
  public boolean hasAccountBeenSet = false;
  /**
   * Stays false for the span of logoutWithoutNotifications, so accounts chosen during that chain
   * do not restart the session.
   */
  public boolean canNotifyAccountSet = true;
  /**
   * Login mode copied into every UserAccount that onUpdate builds; it changes only through
   * saveAccount.
   */
  public LoginMode loginMode = LoginMode.DEFAULT;
  public final SharedPreferencesForUserProvider preferencesProvider;

  @Inject
  public MultiAccountRepository(MultiAccountStorage storage, DeferredFactory deferredFactory,
      CurrentUserUpdateDispatcher dispatcher,
      Credentials credentials, Lazy<Session> sessionProvider, JobDispatcher jobDispatcher,
      Lazy<LogoutBL> logoutBLProvider,
      @AccountDependant SharedPreferences accountPreferences,
      OrmLiteSqliteOpenHelperProvider dbHelperProvider,
      CredentialsRepository credentialsRepository,
      AccountStateDispatcher accountStateDispatcher,
      DatabaseDisabledDispatcher databaseDisabledDispatcher,
      NoAccountAvailableDispatcher noAccountDispatcher,
      GetUserSubscriptionFeaturesConfig subscriptionConfigUseCase,
      GetIPCommsConfig getIPCommsConfig,
      BugSnagWrapper bugSnag, EnableNotifications enableNotifications,
                                  SharedPreferencesForUserProvider preferencesProvider) {
    this.storage = storage;
    this.deferredFactory = deferredFactory;
    this.credentials = credentials;
    this.sessionProvider = sessionProvider;
    this.jobDispatcher = jobDispatcher;
    this.logoutBLProvider = logoutBLProvider;
    this.accountPreferences = accountPreferences;
    this.dbHelperProvider = dbHelperProvider;
    this.credentialsRepository = credentialsRepository;
    this.accountStateDispatcher = accountStateDispatcher;
    this.databaseDisabledDispatcher = databaseDisabledDispatcher;
    this.noAccountDispatcher = noAccountDispatcher;
    this.subscriptionConfigUseCase = subscriptionConfigUseCase;
    this.bugSnag = bugSnag;
    this.enableNotifications = enableNotifications;
    this.preferencesProvider = preferencesProvider;
    // Subscribing is the last step, so every field is already assigned when the first onUpdate
    // arrives.
    dispatcher.subscribe(this);
  }

  public Optional<String> getCurrentAccountId() {
    return storage.getCurrentAccountId();
  }

  public synchronized Promise<Void, LogoutAttemptError, Void> logoutAndSelectNext(
          LogoutReason logoutReason) {
    return logoutInternal(true, logoutReason);
  }

  public Promise<List<UserAccount>, Void, Void> loadAccounts() {
    return storage.getAccountsAsync();
  }

  public List<UserAccount> getStoredAccounts() {
    return storage.getAccounts();
  }

  public final UserCredentials getUserCredentials() {
    return credentialsRepository.get();
  }

  /**
   * True when an account id is stored as current but the credentials read for it are not valid.
   */
  public boolean isAccountPendingLogin() {
    return storage.getCurrentAccountId().isPresent() && !getUserCredentials().isValid();
  }

  public boolean isLoggedInToAccount() {
    return storage.getCurrentAccountId().isPresent() && getUserCredentials().isValid();
  }

  public boolean isLoggedIn() {
    return getUserCredentials().isValid();
  }

  /**
   * If a current id is stored, that account is set again as a non-fresh login. Otherwise the last
   * or first stored account is tried.
   */
  public void restoreCurrentAccount() {
    getCurrentAccountId()
        .ifPresentOrElse(userId -> setCurrentAccount(userId, false), this::resolveAccountId);
  }

  @VisibleForTesting
  public void enableSetNotifications() {
    canNotifyAccountSet = true;
  }

  /**
   * Returns the id that ended up current, or empty when no account could be set. setCurrentAccount
   * falls back here when credentials are invalid, after calling unsetCurrentAccount(true), which
   * removes the rejected account and clears lastAccountId. The next try therefore takes the first
   * account left in storage. Example: stored A (invalid) and B (valid) with no last id gives A
   * removed, then B set and returned.
   */
  public final Optional<String> resolveAccountId() {
    if (lastAccountId.isPresent()) {
      return setCurrentAccount(lastAccountId.get(), false);
    } else {
      return Stream.of(storage.getAccounts()).findFirst()
          .flatMap(account -> setCurrentAccount(account.getUserId(), false));
    }
  }

  @VisibleForTesting
  public void disableSetNotifications() {
    canNotifyAccountSet = false;
  }

  @Override
  public void onUpdate(Optional<User> user) {
    // The subscription config is read before the user is checked, and its isEnabled() value goes
    // into the account record. A user without a main phone gets an empty provider string.
    UserSubscriptionFeaturesConfig result = subscriptionConfigUseCase.execute();
    user.ifPresent(value -> {
      storage.saveAccount(new UserAccount(
          value.getId(),
          value.getAvatar().getUrl(),
          value.getMainPhone().map(participantPhone -> participantPhone.getProvider()).orElse(""),
          value.getName(),
          true,
          result.isEnabled(),
          value.getFirstName(),
          value.getLastName(),
          loginMode));
    });
  }

  public void saveAccount(UserAccount account) {
    // Remembering the mode here makes later onUpdate saves carry it instead of LoginMode.DEFAULT.
    loginMode = account.getLoginMode();
    storage.saveAccount(account);
  }

  /**
   * Marks the id as current, then saves a placeholder record with empty avatar, phone provider and
   * names and the subscription flag off. Unlike setCurrentAccount, it does not switch storages or
   * credentials.
   */
  public void addAccount(String userId) {
    storage.setCurrentAccountId(userId);
    UserAccount user = new UserAccount(userId, "", "", "",
        true, false, "", "", LoginMode.DEFAULT);
    storage.saveAccount(user);
  }

  /**
   * Both casts require the injected preferences and database helper provider to be the
   * multi-account implementations; any other type fails here with ClassCastException.
   */
  public void enableStorages(String userId) {
    Map<String, String> metadata = new HashMap<>();
    metadata.put("accountId", userId);
    bugSnag.leaveBreadcrumbWithMetadata("Enable storages", metadata);
    ((AccountDependantSharedPreferences) accountPreferences).setAccount(userId);
    ((MultiAccountProviderForMessengerOrmLiteSqliteOpenHelper) dbHelperProvider).setAccount(userId);
  }

  /**
   * Logs out the session without removing the current account, so that account becomes
   * lastAccountId, then sets the new account as a non-fresh login. A failure whose getInProgress()
   * is true leaves the accounts unchanged. Any failure still rejects the returned promise with the
   * same error.
   */
  public Promise<Void, LogoutAttemptError, Void> switchAccount(String newAccountId) {
    return logoutSession().then((DoneFilter) ((Done.Filter.Immediately<Void, Void>) responseNothing -> {
      setCurrentAccount(newAccountId, false);
      return null;
    }), (FailFilter) ((Fail.Filter.Immediately<LogoutAttemptError, LogoutAttemptError>) error -> {
      if (!error.getInProgress()) {
        setCurrentAccount(newAccountId, false);
      }
      return error;
    }));
  }

  public synchronized Promise<Void, LogoutAttemptError, Void> logoutCurrentAccount(
          LogoutReason logoutReason) {
    return logoutInternal(false, logoutReason);
  }

  public Optional<String> getLastAccountId() {
    return lastAccountId;
  }

  /**
   * Removes the record first, then deletes the account's database through LogoutBL, then clears
   * its per-user preferences; apply() writes that clear asynchronously.
   */
  public void removeAccount(String userId) {
    storage.removeAccount(userId);
    logoutBLProvider.get().deleteDatabase(userId);
    preferencesProvider.get(userId).edit().clear().apply();
  }

  /**
   * Recurses while an account stays logged in. Each round logs out the current account, that
   * logout sets the next stored account, and the check runs again. Example: current A with a
   * stored valid B logs out A and sets B, a second round logs out B, and the promise resolves with
   * null once isLoggedInToAccount() is false.
   */
  public final Promise<Void, Exception, Void> logoutAllAccounts(LogoutReason logoutReason) {
    return isLoggedInToAccount()
        ? logoutCurrentAccount(logoutReason).pipe((DonePipe) ((Done.Pipe.Immediately<Void, Object, Object, Object>) responseNothing ->
        isLoggedInToAccount() ? (Promise) logoutAllAccounts(logoutReason) :
            deferredFactory.createDeferred().resolve(null)))
        : deferredFactory.createDeferred().resolve(null);
  }

  public Promise<Void, Exception, LoginProgress> loginWithContext(
          AccessCredentials credentials, StatsContext statsContext) {
    // The stats context is set on the session before login, so it is in place when the dispatched
    // job runs.
    sessionProvider.get().setStatsContext(statsContext);
    return login(credentials);
  }

  public final synchronized Promise<Void, LogoutAttemptError, Void> logoutInternal(
          boolean startNextAccount, LogoutReason logoutReason) {
    // Only the presence of a current id is checked, not whether its credentials are valid. With no
    // id, the promise resolves at once and LogoutBL is not called.
    final boolean loggedIn = getCurrentAccountId().isPresent();
    if (loggedIn) {
      return logoutBLProvider.get()
          .logout(logoutReason)
          .then((DoneFilter) ((Done.Filter.Immediately<Void, Void>) responseNothing -> {
              // The account is unset with removal before the next one is resolved, so
              // resolveAccountId cannot pick it again.
              unsetCurrentAccount(true);
              Optional<String> nextUser = resolveAccountId();
              // The no-account event fires only for logoutAndSelectNext, and only when no stored
              // account could be made current.
              if (startNextAccount && !nextUser.isPresent()) {
                  noAccountDispatcher.update(null);
              }
              return null;
            }))
          .then((FailFilter) ((Fail.Filter.Immediately<LogoutAttemptError, LogoutAttemptError>) error -> {
              // When the error reports a logout still in progress, the current account is kept.
              // Any other failure is handled like a success before the error is passed on.
              if (!error.getInProgress()) {
                unsetCurrentAccount(true);
                Optional<String> nextUser = resolveAccountId();
                if (startNextAccount && !nextUser.isPresent()) {
                  noAccountDispatcher.update(null);
                }
              }
              return error;
            }));
    }
    return deferredFactory.<Void, LogoutAttemptError, Void>createDeferred().resolve(null);
  }

  /**
   * Unlike logoutInternal, this keeps the account stored, remembers it as lastAccountId and
   * resolves no next account.
   */
  public Promise<Void, LogoutAttemptError, Void> logoutSession() {
    return logoutBLProvider
        .get()
        .logoutWithoutSession()
        .then((DoneFilter) ((Done.Filter.Immediately<Void, Void>) resultNothing -> {
          unsetCurrentAccount(false);
          return null;
        }))
        .then((FailFilter) ((Fail.Filter.Immediately<LogoutAttemptError, LogoutAttemptError>) error -> {
          if (!error.getInProgress()) {
            unsetCurrentAccount(false);
          }
          return error;
        }));
  }

  /**
   * The token is always replaced, but the username only when the external token is non-empty. The
   * account is set only when no id or a different id is current, and it is set as a fresh login,
   * so the session is not restarted.
   */
  public void updateCredentials(String userId, String token, String externalToken) {
    this.credentials.setToken(token);
    if (!StringUtils.isNullOrEmpty(externalToken)) {
      this.credentials.setUsername(externalToken);
    }
    final Optional<String> currentAccountId = getCurrentAccountId();
    if (!currentAccountId.isPresent() || !currentAccountId.get().equals(userId)) {
      setCurrentAccount(userId, true);
    }
  }

  public Promise<Void, Exception, LoginProgress> login(AccessCredentials credentials) {
    // The refresh token is stored as the password on the shared credentials before the session
    // login runs.
    this.credentials.setUsername(credentials.getUsername());
    this.credentials.setPassword(credentials.getRefreshToken());
    final Deferred<Void, Exception, LoginProgress> deferred = deferredFactory.createDeferred();
    // The deferred is returned without waiting. The job resolves it after Session.login returns,
    // and rejects it with any Throwable wrapped in an Exception.
    jobDispatcher.dispatch(() -> {
      try {
        sessionProvider.get().login(deferred);
        deferred.resolve(null);
      } catch (Throwable e) {
        deferred.reject(new Exception(e));
      }
    }, JobConfig.DEFAULT);
    return deferred;
  }

  /**
   * Makes the given account the current one. The session is only restarted for an account
   * that is not a fresh login and when a current account had already been set before.
   */
  public final Optional<String> setCurrentAccount(String userId, boolean isFreshLogin) {
    Map<String, String> metadata = new HashMap<>();
    metadata.put("accountId", userId);
    bugSnag.leaveBreadcrumbWithMetadata("Set current account", metadata);
    // This order puts the preferences, database and current id on userId before
    // credentialsRepository is switched and asked whether the credentials are valid.
    enableStorages(userId);
    storage.setCurrentAccountId(userId);
    credentialsRepository.enableAccountDependant(isFreshLogin);
    if (getUserCredentials().isValid()) {
      Optional<String> accountId = Optional.of(userId);
      // canNotifyAccountSet adds a third condition to the restart rule, and it is false during
      // logoutWithoutNotifications.
      if (!isFreshLogin && hasAccountBeenSet && canNotifyAccountSet) {
        sessionProvider.get().start(SessionOrigin.CURRENT_ACCOUNT_SET);
      }
      hasAccountBeenSet = true;
      enableNotifications.execute();
      accountStateDispatcher.update(accountId);
      return accountId;
    }
    // Invalid credentials get this account unset and removed, and then another account is tried;
    // resolveAccountId describes how the retries end.
    unsetCurrentAccount(true);
    return resolveAccountId();
  }

  public final Void unsetCurrentAccount(boolean disableSession) {
    // The id is read before anything changes. With no current id, only the breadcrumb marked
    // "absent" is left and nothing else happens.
    final Optional<String> oldUserId = storage.getCurrentAccountId();

    Map<String, String> metadata = new HashMap<>();
    metadata.put("accountId", oldUserId.isPresent() ? oldUserId.get() : "absent");
    bugSnag.leaveBreadcrumbWithMetadata("Unset current account", metadata);

    oldUserId.ifPresent(userId -> {
      storage.setCurrentAccountId("");
      // Credentials move to in-memory storage before the account storages are cleared below.
      credentialsRepository.useInMemoryStorage();
      // disableSession decides between deleting the account from storage and clearing
      // lastAccountId, or keeping the account and remembering it as lastAccountId for
      // resolveAccountId.
      if (disableSession) {
        storage.removeAccount(userId);
        lastAccountId = Optional.empty();
      } else {
        lastAccountId = Optional.of(userId);
      }
      logoutBLProvider.get().start();
      bugSnag.leaveBreadcrumb("Disable storages");
      ((AccountDependantSharedPreferences) accountPreferences).clearAccount();
      ((MultiAccountProviderForMessengerOrmLiteSqliteOpenHelper) dbHelperProvider).clearAccount();
      // Once storages are cleared, listeners are told first that the database is disabled and then
      // that no account is current.
      databaseDisabledDispatcher.dispatch();
      accountStateDispatcher.update(Optional.empty());
    });
    return null;
  }

  public Promise<Void, Exception, Void> logoutWithoutNotifications(LogoutReason logoutReason) {
    // Session-start notifications stay off until logoutAllAccounts completes or fails.
    disableSetNotifications();
    return logoutAllAccounts(logoutReason).done((Done.Immediately<Void>) result -> enableSetNotifications())
        .then((FailFilter) ((Fail.Filter.Immediately<Exception, Exception>) error -> {
          enableSetNotifications();
          return error;
        }));
  }
}
