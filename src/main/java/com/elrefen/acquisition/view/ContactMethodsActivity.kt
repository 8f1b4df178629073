/*
 * Screen implementing NonAuthenticatedScreen whose sole member is an injector factory. The factory
 * routes the app-wide component through a contact-methods provider interface.
 */
package com.elrefen.acquisition.view

import com.elrefen.acquisition.core.ioc.ContactMethodsActivityInjectionComponentProvider
import com.elrefen.commons.ui.BaseActivity
import com.elrefen.commons.ui.behaviour.NonAuthenticatedScreen
import com.elrefen.ioc.ActivityModule
import com.elrefen.ioc.AppInjectionComponent
import com.elrefen.ioc.Injector

class ContactMethodsActivity : BaseActivity(),
        NonAuthenticatedScreen {

    /**
     * Builds an Injector typed to this class from an ActivityModule wrapping this activity. Throws
     * ClassCastException if the component lacks the provider.
     */
    override fun createInjector(
            component: AppInjectionComponent
    ): Injector<ContactMethodsActivity> =
            (component as ContactMethodsActivityInjectionComponentProvider)
                    .createContactMethodsActivityInjector(ActivityModule(this))
}
