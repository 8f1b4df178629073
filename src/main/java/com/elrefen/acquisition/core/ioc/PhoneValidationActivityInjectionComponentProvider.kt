/*
 * Declares how a component creates the injector for PhoneValidationActivity from the given
 * ActivityModule.
 */
package com.elrefen.acquisition.core.ioc

import com.elrefen.acquisition.view.PhoneValidationActivity
import com.elrefen.ioc.ActivityModule
import com.elrefen.ioc.Injector

interface PhoneValidationActivityInjectionComponentProvider {
    fun createPhoneValidationActivityInjector(activityModule: ActivityModule):
            Injector<PhoneValidationActivity>
}
