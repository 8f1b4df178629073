/*
 * Activity marked NonAuthenticatedScreen whose only own code is createInjector. That method
 * delegates injector creation to a provider interface that the app-wide component is expected to
 * implement.
 */
package com.elrefen.acquisition.view

import com.elrefen.acquisition.core.ioc.AcquisitionNotificationActivityInjectionComponentProvider
import com.elrefen.commons.ui.BaseActivity
import com.elrefen.commons.ui.behaviour.NonAuthenticatedScreen
import com.elrefen.ioc.ActivityModule
import com.elrefen.ioc.AppInjectionComponent
import com.elrefen.ioc.Injector

class AcquisitionNotificationActivity : BaseActivity(),
        NonAuthenticatedScreen {

    /**
     * Wraps this instance in an ActivityModule before delegating. The unchecked `as` cast throws
     * ClassCastException if the component is not this provider.
     */
    override fun createInjector(
            component: AppInjectionComponent
    ): Injector<AcquisitionNotificationActivity> =
            (component as AcquisitionNotificationActivityInjectionComponentProvider)
                    .createAcquisitionNotificationActivityInjector(ActivityModule(this))
}
