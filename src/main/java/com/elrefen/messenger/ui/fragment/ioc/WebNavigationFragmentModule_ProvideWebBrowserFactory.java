/*
 * Dagger factory that gets the WebBrowser from the module's provideWebBrowser and turns a null
 * result into a NullPointerException through Preconditions.checkNotNull. The static method applies
 * the same call and check to any module passed in, while get uses the module held since
 * construction. Both ask the module again on every call, so whether the same browser comes back
 * depends on the module.
 */
package com.elrefen.messenger.ui.fragment.ioc;

import com.elrefen.web.WebBrowser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WebNavigationFragmentModule_ProvideWebBrowserFactory implements Factory<WebBrowser> {
  public final WebNavigationFragmentModule module;

  public WebNavigationFragmentModule_ProvideWebBrowserFactory(WebNavigationFragmentModule module) {
    this.module = module;
  }

  public static WebBrowser provideWebBrowser(WebNavigationFragmentModule module) {
    WebBrowser result = module.provideWebBrowser();
    Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }

  @Override
  public WebBrowser get() {  
    WebBrowser result = module.provideWebBrowser();
    Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
