/*
 * Dagger factory for the GetPendingSlides binding. get() takes an interactor from its provider and
 * passes it through the module's provide method. The static helper throws NullPointerException
 * with the given message if the module returns null.
 */
package com.elrefen.messenger.nfe.ioc;

import com.elrefen.messenger.nfe.interactor.GetPendingSlides;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NfeModule_ProvideGetPendingSlidesFactory implements Factory<GetPendingSlides> {
  public NfeModule module;
  public Provider<GetPendingSlidesInteractor> interactorProvider;


  public static GetPendingSlides provideGetPendingSlides(NfeModule instance,
      GetPendingSlidesInteractor getPendingSlidesInteractor) {
    return Preconditions.checkNotNull(instance.provideGetPendingSlides(getPendingSlidesInteractor), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public GetPendingSlides get() {
    return provideGetPendingSlides(module, interactorProvider.get());
  }
}
