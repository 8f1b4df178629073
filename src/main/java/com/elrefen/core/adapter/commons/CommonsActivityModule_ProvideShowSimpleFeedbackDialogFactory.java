/*
 * Supplies ShowSimpleFeedbackDialog. get() resolves the adapter from its provider, and the static
 * method has CommonsActivityModule turn it into the dialog interface, throwing if that yields
 * null.
 */
package com.elrefen.core.adapter.commons;

import com.elrefen.commons.ui.adapter.ShowSimpleFeedbackDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonsActivityModule_ProvideShowSimpleFeedbackDialogFactory implements Factory<ShowSimpleFeedbackDialog> {
  public CommonsActivityModule module;

  public Provider<ShowSimpleFeedbackDialogAdapter> adapterProvider;

  @Override
  public ShowSimpleFeedbackDialog get() {
    // Requires module and adapterProvider to be set beforehand; the adapter is looked up again on
    // each call.
    return provideShowSimpleFeedbackDialog(module, adapterProvider.get());
  }

  /**
   * Static so the null-checked module call can run without a factory instance.
   */
  public static ShowSimpleFeedbackDialog provideShowSimpleFeedbackDialog(CommonsActivityModule instance, ShowSimpleFeedbackDialogAdapter adapter) {
    return Preconditions.checkNotNull(instance.provideShowSimpleFeedbackDialog(adapter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
