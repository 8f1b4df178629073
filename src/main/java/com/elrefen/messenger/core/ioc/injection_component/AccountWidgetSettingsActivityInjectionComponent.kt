/*
 * Declares the activity-scoped injector for AccountWidgetSettingsActivity, and the same component
 * also provides injection for its settings fragment.
 */
package com.elrefen.messenger.core.ioc.injection_component

import com.elrefen.accountwidget.ui.AccountWidgetSettingsActivity
import com.elrefen.accountwidget.ui.AccountWidgetSettingsFragment
import com.elrefen.ioc.ActivitySingleton
import com.elrefen.ioc.Injector

@ActivitySingleton
interface AccountWidgetSettingsActivityInjectionComponent : Injector<AccountWidgetSettingsActivity>, AccountWidgetSettingsFragment.InjectionComponentProvider
