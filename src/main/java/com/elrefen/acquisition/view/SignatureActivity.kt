/*
 * Screen implementing NonAuthenticatedScreen whose body holds only an injector factory. The
 * factory narrows the shared component to a signature-screen provider that creates the injector.
 */
package com.elrefen.acquisition.view

import com.elrefen.acquisition.core.ioc.SignatureActivityInjectionComponentProvider
import com.elrefen.commons.ui.BaseActivity
import com.elrefen.commons.ui.behaviour.NonAuthenticatedScreen
import com.elrefen.ioc.ActivityModule
import com.elrefen.ioc.AppInjectionComponent
import com.elrefen.ioc.Injector

class SignatureActivity : BaseActivity(), NonAuthenticatedScreen {

    /**
     * The provider gets this activity through an ActivityModule. A component of another type makes
     * this line throw ClassCastException.
     */
    override fun createInjector(component: AppInjectionComponent): Injector<SignatureActivity> =
            (component as SignatureActivityInjectionComponentProvider)
                    .createSignatureActivityInjector(ActivityModule(this))
}
