/*
 * Declares how a component supplies the injector for AcquisitionSuccessActivity, built from the
 * given ActivityModule.
 */
package com.elrefen.acquisition.core.ioc

import com.elrefen.acquisition.view.AcquisitionSuccessActivity
import com.elrefen.ioc.ActivityModule
import com.elrefen.ioc.Injector

interface AcquisitionSuccessActivityInjectionComponentProvider {
    fun createAcquisitionSuccessActivityInjector(activityModule: ActivityModule):
            Injector<AcquisitionSuccessActivity>
}
