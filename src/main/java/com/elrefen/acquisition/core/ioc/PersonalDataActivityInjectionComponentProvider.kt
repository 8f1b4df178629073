/*
 * Declares how a component supplies the injector for PersonalDataActivity, built from an
 * ActivityModule.
 */
package com.elrefen.acquisition.core.ioc

import com.elrefen.acquisition.view.PersonalDataActivity
import com.elrefen.ioc.ActivityModule
import com.elrefen.ioc.Injector

interface PersonalDataActivityInjectionComponentProvider {
    fun createPersonalDataActivityInjector(activityModule: ActivityModule):
            Injector<PersonalDataActivity>
}
