/*
 * Declares how a component creates the injector for IdentityActivity from an ActivityModule.
 */
package com.elrefen.acquisition.core.ioc

import com.elrefen.acquisition.view.IdentityActivity
import com.elrefen.ioc.ActivityModule
import com.elrefen.ioc.Injector

interface IdentityActivityInjectionComponentProvider {
    fun createIdentityActivityInjector(activityModule: ActivityModule):
            Injector<IdentityActivity>
}
