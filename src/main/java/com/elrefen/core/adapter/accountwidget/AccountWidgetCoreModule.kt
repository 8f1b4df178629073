/*
 * A Dagger module that lets the account widget code inject its five adapter interfaces while the
 * app supplies the concrete adapters. Each provider returns its injected adapter unchanged as the
 * interface. Dagger must therefore be able to build each adapter itself, and the module adds no
 * scoping or logic of its own.
 */
package com.elrefen.core.adapter.accountwidget

import com.elrefen.accountwidget.adapter.GetAccountIntent
import com.elrefen.accountwidget.adapter.GetAccountWidgetSettingsIntent
import com.elrefen.accountwidget.adapter.GetOpenAppIntent
import com.elrefen.accountwidget.adapter.GetWidgetTheme
import com.elrefen.accountwidget.adapter.HasLoggedAccount
import dagger.Module
import dagger.Provides

/**
 * Binds the account widget's adapter interfaces to the app's implementations.
 */
@Module
class AccountWidgetCoreModule {
    @Provides
    fun provideGetAccountIntent(adapter: GetAccountIntentAdapter): GetAccountIntent = adapter

    @Provides
    fun provideGetAccountWidgetSettingsIntent(
        adapter: GetAccountWidgetSettingsIntentAdapter
    ): GetAccountWidgetSettingsIntent = adapter

    @Provides
    fun provideGetWidgetTheme(adapter: GetWidgetThemeAdapter): GetWidgetTheme = adapter

    @Provides
    fun provideHasLoggedAccount(adapter: HasLoggedAccountAdapter): HasLoggedAccount = adapter

    @Provides
    fun provideGetOpenAppIntent(adapter: GetOpenAppIntentAdapter): GetOpenAppIntent = adapter
}
