/*
 * Declares how a component supplies the injector for ContactMethodsActivity, built from an
 * ActivityModule.
 */
package com.elrefen.acquisition.core.ioc

import com.elrefen.acquisition.view.ContactMethodsActivity
import com.elrefen.ioc.ActivityModule
import com.elrefen.ioc.Injector

interface ContactMethodsActivityInjectionComponentProvider {
    fun createContactMethodsActivityInjector(activityModule: ActivityModule):
            Injector<ContactMethodsActivity>
}
