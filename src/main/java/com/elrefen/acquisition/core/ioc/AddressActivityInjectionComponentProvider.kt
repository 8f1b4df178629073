/*
 * Declares how a component creates the injector for AddressActivity from an ActivityModule.
 */
package com.elrefen.acquisition.core.ioc

import com.elrefen.acquisition.view.AddressActivity
import com.elrefen.ioc.ActivityModule
import com.elrefen.ioc.Injector

interface AddressActivityInjectionComponentProvider {
    fun createAddressActivityInjector(activityModule: ActivityModule):
            Injector<AddressActivity>
}
