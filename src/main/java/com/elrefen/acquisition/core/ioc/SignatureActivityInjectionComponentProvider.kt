/*
 * Declares how a component creates the injector for SignatureActivity from an ActivityModule.
 */
package com.elrefen.acquisition.core.ioc

import com.elrefen.acquisition.view.SignatureActivity
import com.elrefen.ioc.ActivityModule
import com.elrefen.ioc.Injector

interface SignatureActivityInjectionComponentProvider {
    fun createSignatureActivityInjector(activityModule: ActivityModule):
            Injector<SignatureActivity>
}
