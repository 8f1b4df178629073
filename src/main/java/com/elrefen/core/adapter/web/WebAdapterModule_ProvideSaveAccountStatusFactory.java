/*
 * Builds the SaveAccountStatus binding from a SaveAccountStatusAdapter in the apprating package,
 * routing it through WebAdapterModule.provideSaveAccountStatus and rejecting a null result.
 */
package com.elrefen.core.adapter.web;

import com.elrefen.core.adapter.apprating.SaveAccountStatusAdapter;
import com.elrefen.web.adapter.SaveAccountStatus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WebAdapterModule_ProvideSaveAccountStatusFactory implements Factory<SaveAccountStatus> {
  public WebAdapterModule module;
  public Provider<SaveAccountStatusAdapter> adapterProvider;

  /**
   * Same null check as get(), but takes the adapter directly, so no Provider lookup happens.
   */
  public static SaveAccountStatus proxyProvideSaveAccountStatus(WebAdapterModule instance, SaveAccountStatusAdapter adapter) {
    SaveAccountStatus provided = instance.provideSaveAccountStatus(adapter);
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  @Override
  public SaveAccountStatus get() {
    // The adapter is fetched first, then handed to the module, and only then is the result checked
    // for null.
    SaveAccountStatus provided = module.provideSaveAccountStatus(adapterProvider.get());
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }
}
