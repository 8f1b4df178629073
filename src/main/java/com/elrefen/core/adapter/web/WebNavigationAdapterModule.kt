/*
 * Binds the logged-account check and the web resource provider to their adapters for web
 * navigation, without scoping either binding.
 */
package com.elrefen.core.adapter.web

import com.elrefen.web.adapter.HasLoggedAccount
import com.elrefen.web.adapter.WebResourceProvider

import dagger.Module
import dagger.Provides

@Module
class WebNavigationAdapterModule {

  @Provides
  fun provideHasLoggedAccount(impl: HasLoggedAccountAdapter):
    HasLoggedAccount = impl

  @Provides
  fun provideWebResourceProvider(impl: WebResourceProviderAdapter):
    WebResourceProvider = impl
}
