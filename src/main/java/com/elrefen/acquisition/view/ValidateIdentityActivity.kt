/*
 * Screen marked NonAuthenticatedScreen that defines only its injector factory. The factory narrows
 * the app-wide component to an identity-validation provider, which creates the injector.
 */
package com.elrefen.acquisition.view

import com.elrefen.acquisition.core.ioc.ValidateIdentityActivityInjectionComponentProvider
import com.elrefen.commons.ui.BaseActivity
import com.elrefen.commons.ui.behaviour.NonAuthenticatedScreen
import com.elrefen.ioc.ActivityModule
import com.elrefen.ioc.AppInjectionComponent
import com.elrefen.ioc.Injector

class ValidateIdentityActivity : BaseActivity(), NonAuthenticatedScreen {

    /**
     * The provider receives ActivityModule(this) and builds an Injector for this class. A
     * component of the wrong type makes the cast throw ClassCastException.
     */
    override fun createInjector(
            component: AppInjectionComponent
    ): Injector<ValidateIdentityActivity> =
            (component as ValidateIdentityActivityInjectionComponentProvider)
                    .createValidateIdentityActivityInjector(ActivityModule(this))
}
