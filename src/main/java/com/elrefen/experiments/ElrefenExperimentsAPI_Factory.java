/*
 * Holds one provider for each of the five ElrefenExperimentsAPI constructor arguments and resolves
 * them all in get() to construct the instance.
 */
package com.elrefen.experiments;

import android.content.Context;

import com.elrefen.messenger.multiaccount.domain.MultiAccountRepository;
import com.elrefen.messenger.session.MessengerSession;
import com.elrefen.messenger.util.AppUtils;
import com.elrefen.messenger.util.TimeProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new ElrefenExperimentsAPI on every get(). This class itself caches nothing.
 */
public final class ElrefenExperimentsAPI_Factory implements Factory<ElrefenExperimentsAPI> {
  /**
   * The providers are kept unresolved, so no dependency is obtained until get() is called.
   */
  public final Provider<Context> contextProvider;

  public final Provider<MessengerSession> messengerSessionProvider;

  public final Provider<TimeProvider> mTimeProvider;

  public final Provider<MultiAccountRepository> multiAccountRepositoryProvider;

  public final Provider<AppUtils> appUtilsProvider;

  public ElrefenExperimentsAPI_Factory(
      Provider<Context> contextProvider,
      Provider<MessengerSession> messengerSessionProvider,
      Provider<TimeProvider> mTimeProvider,
      Provider<MultiAccountRepository> multiAccountRepositoryProvider,
      Provider<AppUtils> appUtilsProvider) {
    this.contextProvider = contextProvider;
    this.messengerSessionProvider = messengerSessionProvider;
    this.mTimeProvider = mTimeProvider;
    this.multiAccountRepositoryProvider = multiAccountRepositoryProvider;
    this.appUtilsProvider = appUtilsProvider;
  }

  @Override
  public ElrefenExperimentsAPI get() {
    // Each provider is queried on every call, in constructor parameter order. Whether dependencies
    // are shared between the instances built here depends on the scoping the providers themselves
    // apply.
    return new ElrefenExperimentsAPI(
        contextProvider.get(),
        messengerSessionProvider.get(),
        mTimeProvider.get(),
        multiAccountRepositoryProvider.get(),
        appUtilsProvider.get());
  }
}
