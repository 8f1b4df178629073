/*
 * Dagger factory that wires the eleven dependencies of SecureSessionRepository. These are
 * fingerprint service, job dispatcher, session storage, deferred factory, time source, retry-count
 * and unlock-time tweaks, unlocker validation, PIN utilities, lock-config use case and lock API
 * client. Providers are stored at construction and resolved only when get builds a repository.
 */
package com.elrefen.secure.domain;

import com.elrefen.commons.concurrent.JobDispatcher;
import com.elrefen.deferred.DeferredFactory;
import com.elrefen.messenger.util.TimeProvider;
import com.elrefen.secure.adapter.GetTweakTimeUnlocked;
import com.elrefen.secure.adapter.GetTweakUnlockRetryCount;
import com.elrefen.secure.domain.model.PinUtilities;
import com.elrefen.secure.network.SecureSessionLockApiClient;
import com.elrefen.secure.storage.SecureSessionStorage;
import com.elrefen.secure.system.FingerprintService;
import com.elrefen.secure.usecase.GetSecureSessionLockConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SecureSessionRepository_Factory implements Factory<SecureSessionRepository> {
  public final Provider<FingerprintService> fingerprintServiceProvider;

  public final Provider<JobDispatcher> jobDispatcherProvider;

  public final Provider<SecureSessionStorage> secureSessionStorageProvider;

  public final Provider<DeferredFactory> deferredFactoryProvider;

  /**
   * Unlike the other fields, this name has no Provider suffix; it holds a Provider of
   * TimeProvider, so timeProvider.get() yields the TimeProvider itself.
   */
  public final Provider<TimeProvider> timeProvider;

  public final Provider<GetTweakUnlockRetryCount> unlockRetryCountProvider;

  public final Provider<GetTweakTimeUnlocked> tweakTimeUnlockedProvider;

  /**
   * Supplies the UnlockerValidatorFactory in this package, which routes PIN and fingerprint
   * unlockers to their own validators.
   */
  public final Provider<UnlockerValidatorFactory> unlockerValidatorFactoryProvider;

  public final Provider<PinUtilities> pinUtilitiesProvider;

  public final Provider<GetSecureSessionLockConfig> lockConfigUseCaseProvider;

  public final Provider<SecureSessionLockApiClient> lockApiClientProvider;

  /**
   * Only stores the providers; nothing is resolved until get, so building this factory has no side
   * effects.
   */
  public SecureSessionRepository_Factory(
      Provider<FingerprintService> fingerprintServiceProvider,
      Provider<JobDispatcher> jobDispatcherProvider,
      Provider<SecureSessionStorage> secureSessionStorageProvider,
      Provider<DeferredFactory> deferredFactoryProvider,
      Provider<TimeProvider> timeProvider,
      Provider<GetTweakUnlockRetryCount> unlockRetryCountProvider,
      Provider<GetTweakTimeUnlocked> tweakTimeUnlockedProvider,
      Provider<UnlockerValidatorFactory> unlockerValidatorFactoryProvider,
      Provider<PinUtilities> pinUtilitiesProvider,
      Provider<GetSecureSessionLockConfig> lockConfigUseCaseProvider,
      Provider<SecureSessionLockApiClient> lockApiClientProvider) {
    this.fingerprintServiceProvider = fingerprintServiceProvider;
    this.jobDispatcherProvider = jobDispatcherProvider;
    this.secureSessionStorageProvider = secureSessionStorageProvider;
    this.deferredFactoryProvider = deferredFactoryProvider;
    this.timeProvider = timeProvider;
    this.unlockRetryCountProvider = unlockRetryCountProvider;
    this.tweakTimeUnlockedProvider = tweakTimeUnlockedProvider;
    this.unlockerValidatorFactoryProvider = unlockerValidatorFactoryProvider;
    this.pinUtilitiesProvider = pinUtilitiesProvider;
    this.lockConfigUseCaseProvider = lockConfigUseCaseProvider;
    this.lockApiClientProvider = lockApiClientProvider;
  }

  @Override
  public SecureSessionRepository get() {
    // Every provider is resolved afresh on each call and the results are passed positionally, in
    // the same order as the fields. Any new dependency must be added at the matching position here
    // and in the constructor.
    return new SecureSessionRepository(fingerprintServiceProvider.get(), jobDispatcherProvider.get(), secureSessionStorageProvider.get(), deferredFactoryProvider.get(), timeProvider.get(), unlockRetryCountProvider.get(), tweakTimeUnlockedProvider.get(), unlockerValidatorFactoryProvider.get(), pinUtilitiesProvider.get(), lockConfigUseCaseProvider.get(), lockApiClientProvider.get());
  }
}
