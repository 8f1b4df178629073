/*
 * Declares how a component creates the injector for ValidateIdentityActivity, built from the given
 * ActivityModule.
 */
package com.elrefen.acquisition.core.ioc

import com.elrefen.acquisition.view.ValidateIdentityActivity
import com.elrefen.ioc.ActivityModule
import com.elrefen.ioc.Injector

interface ValidateIdentityActivityInjectionComponentProvider {
    fun createValidateIdentityActivityInjector(activityModule: ActivityModule):
            Injector<ValidateIdentityActivity>
}
