/*
 * Each provider returns its injected adapter unchanged as the interface the connectivity
 * diagnostics code asks for.
 */
package com.elrefen.core.adapter.support.connectivitydiagnostics

import com.elrefen.connectivitydiagnostics.adapter.GetAppBrandName
import com.elrefen.connectivitydiagnostics.adapter.GetObHniCodesFromConfig
import dagger.Module
import dagger.Provides

/**
 * Binds the connectivity diagnostics' adapter interfaces to the app's implementations.
 */
@Module
class ConnectivityDiagnosticsCoreModule {
    @Provides
    fun provideGetAppBrandNameAdapter(adapter: GetAppBrandNameAdapter): GetAppBrandName = adapter

    /**
     * Dagger matches on the return type, not the method name, so this provider supplies
     * GetObHniCodesFromConfig whatever the name says.
     */
    @Provides
    fun provideGetCarrierCodesAdapter(adapter: GetObHniCodesFromConfigAdapter): GetObHniCodesFromConfig = adapter
}
