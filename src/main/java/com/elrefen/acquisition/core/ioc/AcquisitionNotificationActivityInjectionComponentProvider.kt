/*
 * Declares how a component creates the injector for AcquisitionNotificationActivity, taking the
 * ActivityModule for that activity.
 */
package com.elrefen.acquisition.core.ioc

import com.elrefen.acquisition.view.AcquisitionNotificationActivity
import com.elrefen.ioc.ActivityModule
import com.elrefen.ioc.Injector

interface AcquisitionNotificationActivityInjectionComponentProvider {
    fun createAcquisitionNotificationActivityInjector(activityModule: ActivityModule):
            Injector<AcquisitionNotificationActivity>
}
