package com.elrefen.messenger.participants.ioc;

import com.elrefen.messenger.participants.interactor.LoadParticipant;

import dagger.Module;
import dagger.Provides;

/**
 * Binds the participants use cases to their interactors.
 */
@Module
public class ParticipantsModule {

  @Provides public LoadParticipant provideLoadParticipant(LoadParticipantInteractor interactor) {
    return interactor;
  }
}
