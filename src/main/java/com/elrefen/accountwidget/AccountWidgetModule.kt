/*
 * Dagger module that binds GetWidgetSubscriptions to its use case, so injecting the interface
 * yields the GetWidgetSubscriptionsUseCase instance.
 */
package com.elrefen.accountwidget

import com.elrefen.accountwidget.subscriptions.domain.GetWidgetSubscriptions
import com.elrefen.accountwidget.subscriptions.domain.GetWidgetSubscriptionsUseCase
import dagger.Module
import dagger.Provides

@Module
class AccountWidgetModule {

    @Provides
    fun provideGetWidgetSubscriptions(useCase: GetWidgetSubscriptionsUseCase): GetWidgetSubscriptions = useCase
}
