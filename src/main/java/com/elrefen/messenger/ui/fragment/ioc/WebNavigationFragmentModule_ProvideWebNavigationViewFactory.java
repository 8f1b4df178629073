/*
 * Dagger factory that gets the WebNavigationView from the module's provideWebNavigationView and
 * rejects a null result through Preconditions.checkNotNull. No constructor sets the module, so the
 * field must be assigned before get is called. The static method instead takes the module as an
 * argument.
 */
package com.elrefen.messenger.ui.fragment.ioc;

import com.elrefen.web.WebNavigationView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WebNavigationFragmentModule_ProvideWebNavigationViewFactory implements Factory<WebNavigationView> {
  public WebNavigationFragmentModule module;

  public static WebNavigationView provideWebNavigationView(WebNavigationFragmentModule module) {
    WebNavigationView result = module.provideWebNavigationView();
    Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }

  @Override
  public WebNavigationView get() {  
    WebNavigationView result = module.provideWebNavigationView();
    Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
