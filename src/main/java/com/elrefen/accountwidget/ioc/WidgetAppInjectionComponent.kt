/*
 * App-level injection component that also exposes the widget provider's own injection component.
 */
package com.elrefen.accountwidget.ioc

import com.elrefen.accountwidget.ui.AccountWidgetProvider
import com.elrefen.ioc.AppInjectionComponent

interface WidgetAppInjectionComponent : AppInjectionComponent {

    val accountWidgetInjectionComponent: AccountWidgetProvider.InjectionComponent
}
