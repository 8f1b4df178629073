/*
 * Dagger factory that produces the AcquisitionMarkdownRenderer binding from an
 * AcquisitionMarkdownRendererAdapter through the module, failing on a null result.
 */
package com.elrefen.messenger.acquisition;

import com.elrefen.acquisition.AcquisitionMarkdownRenderer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AcquisitionAdapterModule_ProvideMarkdownRendererFactory implements Factory<AcquisitionMarkdownRenderer> {
  /**
   * No constructor sets the two fields, so both must be set before get, or the first dereference
   * throws NullPointerException.
   */
  public AcquisitionAdapterModule module;

  public Provider<AcquisitionMarkdownRendererAdapter> adapterProvider;

  @Override
  public AcquisitionMarkdownRenderer get() {
    return Preconditions.checkNotNull(module.provideAcquisitionMarkdownRenderer(adapterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
