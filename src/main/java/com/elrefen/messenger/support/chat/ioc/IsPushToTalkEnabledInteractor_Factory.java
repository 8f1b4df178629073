/*
 * Builds IsPushToTalkEnabledInteractor instances from three public provider fields, which must all
 * be assigned before get() because each is dereferenced on every call.
 */
package com.elrefen.messenger.support.chat.ioc;

import com.elrefen.android.AndroidInfo;
import com.elrefen.deferred.DeferredFactory;
import com.elrefen.messenger.push2talk.config.repository.PushToTalkSessionConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsPushToTalkEnabledInteractor_Factory implements Factory<IsPushToTalkEnabledInteractor> {
  public Provider<AndroidInfo> androidInfoProvider;
  public Provider<PushToTalkSessionConfigRepository> sessionConfigRepositoryProvider;
  public Provider<DeferredFactory> deferredFactoryProvider;

  @Override
  public IsPushToTalkEnabledInteractor get() {
    // The deferred factory is resolved and passed along like the other two, matching the
    // interactor's three-argument constructor.
    return new IsPushToTalkEnabledInteractor(androidInfoProvider.get(), sessionConfigRepositoryProvider.get(), deferredFactoryProvider.get());
  }
}
