/*
 * Declares how a component creates the injector for RequirementsActivity from the given
 * ActivityModule.
 */
package com.elrefen.acquisition.core.ioc

import com.elrefen.acquisition.view.RequirementsActivity
import com.elrefen.ioc.ActivityModule
import com.elrefen.ioc.Injector

interface RequirementsActivityInjectionComponentProvider {
    fun createRequirementsActivityInjector(activityModule: ActivityModule):
            Injector<RequirementsActivity>
}
