/*
 * Builds a ParticipantIdFactoryImpl from the IsHidden provider on each get() call; this factory
 * does not cache the instance it returns.
 */
package com.elrefen.messenger.participants.ioc;

import com.elrefen.messenger.participants.predicate.IsHidden;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ParticipantIdFactoryImpl_Factory implements Factory<ParticipantIdFactoryImpl> {
  public final Provider<IsHidden> hiddenPredicateProvider;

  public ParticipantIdFactoryImpl_Factory(Provider<IsHidden> hiddenPredicateProvider) {
    this.hiddenPredicateProvider = hiddenPredicateProvider;
  }

  @Override
  public ParticipantIdFactoryImpl get() {
    return new ParticipantIdFactoryImpl(hiddenPredicateProvider.get());
  }
}
