/*
 * Declares how a component supplies the injector for AcquisitionActivity, built from a given
 * ActivityModule.
 */
package com.elrefen.acquisition.core.ioc

import com.elrefen.acquisition.view.AcquisitionActivity
import com.elrefen.ioc.ActivityModule
import com.elrefen.ioc.Injector

interface AcquisitionActivityInjectionComponentProvider {
    fun createAcquisitionActivityInjector(activityModule: ActivityModule):
            Injector<AcquisitionActivity>
}
