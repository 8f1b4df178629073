/*
 * Activity tagged NonAuthenticatedScreen that contributes only createInjector. It obtains its
 * injector by casting the shared component to an identity-specific provider.
 */
package com.elrefen.acquisition.view

import com.elrefen.acquisition.core.ioc.IdentityActivityInjectionComponentProvider
import com.elrefen.commons.ui.BaseActivity
import com.elrefen.commons.ui.behaviour.NonAuthenticatedScreen
import com.elrefen.ioc.ActivityModule
import com.elrefen.ioc.AppInjectionComponent
import com.elrefen.ioc.Injector

class IdentityActivity : BaseActivity(), NonAuthenticatedScreen {

    /**
     * The provider receives ActivityModule(this). A component not implementing it makes the cast
     * throw ClassCastException.
     */
    override fun createInjector(component: AppInjectionComponent): Injector<IdentityActivity> =
            (component as IdentityActivityInjectionComponentProvider)
                    .createIdentityActivityInjector(ActivityModule(this))
}
