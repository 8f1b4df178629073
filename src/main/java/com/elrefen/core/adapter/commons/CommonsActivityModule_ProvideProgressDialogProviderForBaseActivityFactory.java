/*
 * Supplies ProgressDialogProviderForBaseActivity by passing the adapter from its provider to
 * CommonsActivityModule and checking the result is not null.
 */
package com.elrefen.core.adapter.commons;

import com.elrefen.commons.ui.adapter.ProgressDialogProviderForBaseActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonsActivityModule_ProvideProgressDialogProviderForBaseActivityFactory implements Factory<ProgressDialogProviderForBaseActivity> {
  public CommonsActivityModule module;

  public Provider<ProgressDialogProviderForBaseActivityAdapter> adapterProvider;

  @Override
  public ProgressDialogProviderForBaseActivity get() {
    // There is no static helper in this factory; the module call and the null check are inlined
    // here. Both fields must be set first.
    return Preconditions.checkNotNull(module.provideProgressDialogProviderForBaseActivity(adapterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
