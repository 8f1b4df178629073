/*
 * Screen whose body holds only its injector factory and the NonAuthenticatedScreen marker. The
 * injector is built by casting the app component to a screen-specific provider.
 */
package com.elrefen.acquisition.view

import com.elrefen.acquisition.core.ioc.AcquisitionActivityInjectionComponentProvider
import com.elrefen.commons.ui.BaseActivity
import com.elrefen.commons.ui.behaviour.NonAuthenticatedScreen
import com.elrefen.ioc.ActivityModule
import com.elrefen.ioc.AppInjectionComponent
import com.elrefen.ioc.Injector

class AcquisitionActivity : BaseActivity(), NonAuthenticatedScreen {

    /**
     * Passes this activity into ActivityModule for the provider. A component lacking the provider
     * interface fails with ClassCastException.
     */
    override fun createInjector(component: AppInjectionComponent): Injector<AcquisitionActivity> =
            (component as AcquisitionActivityInjectionComponentProvider)
                    .createAcquisitionActivityInjector(ActivityModule(this))
}
