/*
 * Supplies the LoadParticipant binding by taking a LoadParticipantInteractor from its provider and
 * passing it to ParticipantsModule.provideLoadParticipant, which decides what object is exposed.
 */
package com.elrefen.messenger.participants.ioc;

import com.elrefen.messenger.participants.interactor.LoadParticipant;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ParticipantsModule_ProvideLoadParticipantFactory implements Factory<LoadParticipant> {
  public final ParticipantsModule module;

  public final Provider<LoadParticipantInteractor> interactorProvider;

  public ParticipantsModule_ProvideLoadParticipantFactory(
      ParticipantsModule module,
      Provider<LoadParticipantInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public LoadParticipant get() {
    return provideLoadParticipant(module, interactorProvider.get());
  }

  public static LoadParticipant provideLoadParticipant(ParticipantsModule instance,
      LoadParticipantInteractor interactor) {
    // If the module method returns null, Preconditions.checkNotNull throws a NullPointerException
    // with this message, so callers never receive null.
    return Preconditions.checkNotNull(instance.provideLoadParticipant(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
