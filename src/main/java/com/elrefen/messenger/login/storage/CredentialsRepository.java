/*
 * Sends every credential read and write to one of two backends, chosen by the
 * accountDependantEnabled flag: an in-memory store by default, or the persisted account-dependant
 * preferences once enableAccountDependant runs. Each setter reads the current credentials from the
 * active backend, replaces one field and stores the whole value back.
 */
package com.elrefen.messenger.login.storage;

import com.annimon.stream.Optional;
import com.elrefen.commons.auth.Credentials;
import com.elrefen.neo.core.requestsender.authheader.InMemoryUserCredentialsStorage;
import com.elrefen.neo.core.session.UserCredentials;
import com.elrefen.neo.core.session.UserCredentialsStorage;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Handles the user credentials, keeping them in memory or, once enabled, in the
 * AccountDependant storage.
 */
@Singleton
public class CredentialsRepository implements UserCredentialsStorage, Credentials {

  public final AccountDependantCredentialsStorage accountDependantStorage;
  public final InMemoryUserCredentialsStorage inMemoryStorage;
  /**
   * Starts false, so credentials live only in memory until enableAccountDependant is called;
   * useInMemoryStorage switches back.
   */
  public boolean accountDependantEnabled = false;

  @Inject
  public CredentialsRepository(AccountDependantCredentialsStorage accountDependantStorage,
      InMemoryUserCredentialsStorage inMemoryStorage) {
    this.accountDependantStorage = accountDependantStorage;
    this.inMemoryStorage = inMemoryStorage;
  }

  @Override
  public void store(UserCredentials credentials) {
    if (accountDependantEnabled) {
      accountDependantStorage.save(credentials);
    } else {
      inMemoryStorage.store(credentials);
    }
  }

  @Override
  public Optional<String> getToken() {
    return get()
        .getToken();
  }

  @Override
  public void setToken(String token) {
    // Read-modify-write: the other fields come from whichever backend is active, so the new token
    // is stored beside the existing username and password.
    store(get().withToken(token));
  }

  @Override
  public UserCredentials get() {
    return accountDependantEnabled ? accountDependantStorage.getCredentials()
        : inMemoryStorage.get();
  }

  @Override
  public Optional<String> getUserName() {
    return get()
        .getUsername();
  }

  @Override
  public void reset() {
    // The in-memory store is cleared in either mode, but the persisted keys are cleared only while
    // that backend is active.
    inMemoryStorage.reset();
    if (accountDependantEnabled) {
      accountDependantStorage.clearCredentials();
    }
  }

  @Override
  public void setUsername(String username) {
    store(get().withUsername(username));
  }

  public void useInMemoryStorage() {
    // Persisted values are left in place; only the in-memory copy is cleared before switching.
    inMemoryStorage.reset();
    accountDependantEnabled = false;
  }

  @Override
  public Optional<String> getPassword() {
    return get()
        .getPassword();
  }

  @Override
  public void setPassword(String password) {
    store(get().withPassword(password));
  }

  public void enableAccountDependant(boolean migrateInMemoryCredentials) {
    // Migration happens only on the change from disabled to enabled; a repeat call while already
    // enabled skips it even when migrateInMemoryCredentials is true.
    if (!accountDependantEnabled && migrateInMemoryCredentials) {
      accountDependantStorage.save(inMemoryStorage.get());
    }
    // Cleared after any migration, so no credentials remain in memory once persistence takes over.
    inMemoryStorage.reset();
    accountDependantEnabled = true;
  }
}
