/*
 * Activity flagged NonAuthenticatedScreen that defines nothing but its injector factory. The
 * factory casts the app component to a requirements-screen provider and delegates to it.
 */
package com.elrefen.acquisition.view

import com.elrefen.acquisition.core.ioc.RequirementsActivityInjectionComponentProvider
import com.elrefen.commons.ui.BaseActivity
import com.elrefen.commons.ui.behaviour.NonAuthenticatedScreen
import com.elrefen.ioc.ActivityModule
import com.elrefen.ioc.AppInjectionComponent
import com.elrefen.ioc.Injector

class RequirementsActivity : BaseActivity(), NonAuthenticatedScreen {

    /**
     * This instance reaches the provider inside an ActivityModule. Any component lacking the
     * provider interface makes the cast throw ClassCastException.
     */
    override fun createInjector(component: AppInjectionComponent): Injector<RequirementsActivity> =
            (component as RequirementsActivityInjectionComponentProvider)
                    .createRequirementsActivityInjector(ActivityModule(this))
}
