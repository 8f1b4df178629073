/*
 * Declares a factory that, given an activity module, builds the injector for the widget settings
 * activity.
 */
package com.elrefen.accountwidget.ioc

import com.elrefen.accountwidget.ui.AccountWidgetSettingsActivity
import com.elrefen.ioc.ActivityModule
import com.elrefen.ioc.Injector

internal interface AccountWidgetSettingsActivityInjectionActivityComponent {
    fun createAccountWidgetSettingsInjector(activityModule: ActivityModule): Injector<AccountWidgetSettingsActivity>
}
