/*
 * Supplies ShareAction to the object graph by running a ShareActionAdapter through
 * WebAdapterModule.provideShareAction; both methods throw a NullPointerException instead of
 * returning null.
 */
package com.elrefen.core.adapter.web;

import com.elrefen.web.adapter.ShareAction;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WebAdapterModule_ProvideShareActionAdapterFactory implements Factory<ShareAction> {
  /**
   * Non-final and assigned from outside; get() fails with a NullPointerException if module or
   * adapterProvider is still null.
   */
  public WebAdapterModule module;
  public Provider<ShareActionAdapter> adapterProvider;

  public static ShareAction proxyProvideShareAction(WebAdapterModule instance, ShareActionAdapter adapter) {
    ShareAction provided = instance.provideShareAction(adapter);
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  @Override
  public ShareAction get() {
    ShareAction provided = module.provideShareAction(adapterProvider.get());
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }
}
