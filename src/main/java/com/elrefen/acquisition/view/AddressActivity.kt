/*
 * Activity marked NonAuthenticatedScreen that defines only createInjector. The app component is
 * cast to an address-specific provider, which then builds the injector.
 */
package com.elrefen.acquisition.view

import com.elrefen.acquisition.core.ioc.AddressActivityInjectionComponentProvider
import com.elrefen.commons.ui.BaseActivity
import com.elrefen.commons.ui.behaviour.NonAuthenticatedScreen
import com.elrefen.ioc.ActivityModule
import com.elrefen.ioc.AppInjectionComponent
import com.elrefen.ioc.Injector

class AddressActivity : BaseActivity(), NonAuthenticatedScreen {

    /**
     * ActivityModule(this) gives the provider this instance. The `as` cast fails with
     * ClassCastException on any other component type.
     */
    override fun createInjector(component: AppInjectionComponent): Injector<AddressActivity> =
            (component as AddressActivityInjectionComponentProvider)
                    .createAddressActivityInjector(ActivityModule(this))
}
