/*
 * Dagger factory that builds a new PrimaryMsisdnProviderImpl on each get().
 */
package com.elrefen.messenger.chat.helper;

import com.elrefen.messenger.participants.interactor.LoadParticipant;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrimaryMsisdnProviderImpl_Factory implements Factory<PrimaryMsisdnProviderImpl> {
  public final Provider<LoadParticipant> loadParticipantProvider;

  public PrimaryMsisdnProviderImpl_Factory(Provider<LoadParticipant> loadParticipantProvider) {
    this.loadParticipantProvider = loadParticipantProvider;
  }

  @Override
  public PrimaryMsisdnProviderImpl get() {
    // LoadParticipant is requested from its provider again on every get().
    return new PrimaryMsisdnProviderImpl(loadParticipantProvider.get());
  }
}
