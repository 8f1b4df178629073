/*
 * Declares how a component supplies the injector for PhoneVerificationPinActivity, built from the
 * given ActivityModule.
 */
package com.elrefen.acquisition.core.ioc

import com.elrefen.acquisition.view.PhoneVerificationPinActivity
import com.elrefen.ioc.ActivityModule
import com.elrefen.ioc.Injector

interface PhoneVerificationPinActivityInjectionComponentProvider {
    fun createPhoneVerificationPinActivityInjector(activityModule: ActivityModule):
            Injector<PhoneVerificationPinActivity>
}
