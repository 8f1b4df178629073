/*
 * Dagger module that binds the mark-as-listened interface to its interactor and the API client
 * interface to AudioMessageApiClientImpl.
 */
package com.elrefen.messenger.push2talk.ioc;

import com.elrefen.messenger.push2talk.interactor.MarkAudioMessageAsListened;
import com.elrefen.messenger.push2talk.network.AudioMessageApiClient;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public final class MarkAudioAsListenedModule {

  @Provides
  public MarkAudioMessageAsListened provideMarkAudioMessageAsListened(
    MarkAudioMessageAsListenedInteractor interactor
  ) {
    return interactor;
  }

  @Provides
  @Singleton
  public AudioMessageApiClient provideAudioMessageApiClient(AudioMessageApiClientImpl impl) {
    return impl;
  }
}
