/*
 * Hosts the widget settings fragment in a container layout, and gets its dependencies from an
 * injector built from the app component.
 */
package com.elrefen.accountwidget.ui

import android.os.Bundle
import com.elrefen.accountwidget.R
import com.elrefen.accountwidget.ioc.AccountWidgetSettingsActivityInjectionActivityComponent
import com.elrefen.ioc.ActivityModule
import com.elrefen.ioc.AppInjectionComponent
import com.elrefen.ioc.Injector
import com.elrefen.commons.ui.BaseActivity

/**
 * The widget's configuration screen: hosts the settings fragment, which sets the result.
 */
class AccountWidgetSettingsActivity : BaseActivity() {

    /**
     * The cast requires the app component to implement the settings injection interface; otherwise
     * it throws ClassCastException.
     */
    override fun createInjector(appInjectionComponent: AppInjectionComponent): Injector<AccountWidgetSettingsActivity> =
        (appInjectionComponent as AccountWidgetSettingsActivityInjectionActivityComponent)
            .createAccountWidgetSettingsInjector(ActivityModule(this))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.account_widget_settings_activity)
        // The fragment is added only on first creation. After recreation, the fragment manager
        // restores the existing one, and adding again would stack a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.fragment_container, AccountWidgetSettingsFragment())
                .commit()
        }
    }
}
