/*
 * Dagger factory for the MarkAudioMessageAsListened binding. It gets the interactor from a public
 * provider field, hands it to the module method, and rejects a null result.
 */
package com.elrefen.messenger.push2talk.ioc;

import com.elrefen.messenger.push2talk.interactor.MarkAudioMessageAsListened;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MarkAudioAsListenedModule_ProvideMarkAudioMessageAsListenedFactory
    implements Factory<MarkAudioMessageAsListened> {
  public MarkAudioAsListenedModule module;
  public Provider<MarkAudioMessageAsListenedInteractor> interactorProvider;

  /**
   * The interactor arrives as Object and is cast here, so anything other than a
   * MarkAudioMessageAsListenedInteractor fails with ClassCastException.
   */
  public static MarkAudioMessageAsListened provideMarkAudioMessageAsListened(
      MarkAudioAsListenedModule module,
      Object interactor) {
    MarkAudioMessageAsListened listened =
        module.provideMarkAudioMessageAsListened((MarkAudioMessageAsListenedInteractor) interactor);
    Preconditions.checkNotNull(listened, "Cannot return null from a non-@Nullable @Provides method");
    return listened;
  }

  @Override
  public MarkAudioMessageAsListened get() {
    // Reads module and interactorProvider at call time; both must be assigned before get() runs.
    return provideMarkAudioMessageAsListened(module, interactorProvider.get());
  }
}
