/*
 * Android home-screen widget receiver that hands each widget update to an injected presenter,
 * which sends the finished RemoteViews back through the WidgetView callback updateViews. onReceive
 * keeps the incoming broadcast so that onUpdate can read its force_refresh extra and pick between
 * the presenter's loadWidget and refreshWidget for every widget id. Injection comes from a
 * subcomponent taken from the app component.
 */
package com.elrefen.accountwidget.ui

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import com.elrefen.accountwidget.ioc.WidgetAppInjectionComponent
import com.elrefen.accountwidget.ui.presenter.AccountWidgetPresenter
import com.elrefen.ioc.AppInjectionComponent
import com.elrefen.ioc.Injector
import com.elrefen.ioc.IoCAppWidgetProvider
import dagger.Subcomponent
import javax.inject.Inject

class AccountWidgetProvider: IoCAppWidgetProvider(), WidgetView {

    @Inject lateinit var presenter: AccountWidgetPresenter
    private var lastIntent: Intent? = null

    /**
     * Pushes the views to the widget id that the views carry in their own WidgetContext, so the
     * presenter needs no separate id.
     */
    override fun updateViews(accountWidgetRemoteViews: AccountWidgetRemoteViews) {
        val widgetContext = accountWidgetRemoteViews.widgetContext
        val appWidgetManager = widgetContext.appWidgetManager
        val widgetId = widgetContext.widgetId
        appWidgetManager.updateAppWidget(widgetId, accountWidgetRemoteViews)
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        // Stored before super.onReceive so that an onUpdate reached from that call sees the intent
        // that triggered it.
        lastIntent = intent
        super.onReceive(context, intent)
    }

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        appWidgetIds.forEach { id ->
            val widgetContext = WidgetContext(context, appWidgetManager, id)
            // No intent, no extras or no key all end as null or false, and each of those takes the
            // refreshWidget path.
            val isForceUpdateRequested = lastIntent?.extras?.getBoolean("force_refresh")
            if (isForceUpdateRequested == true) {
                presenter.loadWidget(this, widgetContext)
            } else {
                presenter.refreshWidget(this, widgetContext)
            }
        }
    }

    override fun createInjector(appInjectionComponent: AppInjectionComponent): Injector<AccountWidgetProvider> {
        // Throws ClassCastException if the app component does not also implement
        // WidgetAppInjectionComponent.
        val widgetAppInjectionComponent = appInjectionComponent as WidgetAppInjectionComponent
        return widgetAppInjectionComponent.accountWidgetInjectionComponent
    }

    @Subcomponent
    interface InjectionComponent: Injector<AccountWidgetProvider>
}
