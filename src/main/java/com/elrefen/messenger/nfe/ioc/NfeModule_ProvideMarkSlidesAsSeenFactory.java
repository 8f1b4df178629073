/*
 * Dagger factory for the MarkSlidesAsSeen binding. get() takes an interactor from its provider and
 * passes it through the module's provide method. The static helper throws NullPointerException
 * with the given message if the module returns null.
 */
package com.elrefen.messenger.nfe.ioc;

import com.elrefen.messenger.nfe.interactor.MarkSlidesAsSeen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NfeModule_ProvideMarkSlidesAsSeenFactory implements Factory<MarkSlidesAsSeen> {
  public NfeModule module;
  public Provider<MarkSlidesAsSeenInteractor> interactorProvider;


  public static MarkSlidesAsSeen provideMarkSlidesAsSeen(NfeModule instance,
      MarkSlidesAsSeenInteractor markSlidesAsSeenInteractor) {
    return Preconditions.checkNotNull(instance.provideMarkSlidesAsSeen(markSlidesAsSeenInteractor), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public MarkSlidesAsSeen get() {
    return provideMarkSlidesAsSeen(module, interactorProvider.get());
  }
}
