/*
 * Dagger module that binds the acquisition feature's interfaces to messenger implementations. The
 * navigator and markdown renderer are the injected adapters returned as they are, and
 * HasLoggedAccount is an anonymous object with no body.
 */
package com.elrefen.messenger.acquisition

import com.elrefen.acquisition.AcquisitionMarkdownRenderer
import com.elrefen.acquisition.ExternalNavigator
import com.elrefen.acquisition.HasLoggedAccount
import com.elrefen.messenger.multiaccount.usecase.HasLoggedAccount as MultiaccountHasLoggedAccount
import dagger.Module
import dagger.Provides

@Module
class AcquisitionAdapterModule {

    @Provides
    fun provideHasLoggedAccount(appHasLoogedAccount: MultiaccountHasLoggedAccount) =
        object: HasLoggedAccount {}

    /**
     * No scope annotation is present, so the adapter's own scoping decides whether callers share
     * one instance.
     */
    @Provides
    fun provideExternalNavigator(externalNavigatorAdapter: ExternalNavigatorAdapter): ExternalNavigator =
        externalNavigatorAdapter

    @Provides
    fun provideAcquisitionMarkdownRenderer(
        markdownRendererAdapter: AcquisitionMarkdownRendererAdapter
    ): AcquisitionMarkdownRenderer = markdownRendererAdapter

}
