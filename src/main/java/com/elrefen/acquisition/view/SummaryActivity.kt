/*
 * Activity marked NonAuthenticatedScreen that only overrides createInjector. That override casts
 * the app component to a summary provider, which returns the typed injector.
 */
package com.elrefen.acquisition.view

import com.elrefen.acquisition.core.ioc.SummaryActivityInjectionComponentProvider
import com.elrefen.commons.ui.BaseActivity
import com.elrefen.commons.ui.behaviour.NonAuthenticatedScreen
import com.elrefen.ioc.ActivityModule
import com.elrefen.ioc.AppInjectionComponent
import com.elrefen.ioc.Injector

class SummaryActivity : BaseActivity(), NonAuthenticatedScreen {

    /**
     * ActivityModule wraps this instance for the provider. An incompatible component fails the
     * cast with ClassCastException.
     */
    override fun createInjector(component: AppInjectionComponent): Injector<SummaryActivity> =
            (component as SummaryActivityInjectionComponentProvider)
                    .createSummaryActivityInjector(ActivityModule(this))
}
