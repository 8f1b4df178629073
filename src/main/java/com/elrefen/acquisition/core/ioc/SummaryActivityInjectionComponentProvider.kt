/*
 * Declares how a component supplies the injector for SummaryActivity from an ActivityModule.
 */
package com.elrefen.acquisition.core.ioc

import com.elrefen.acquisition.view.SummaryActivity
import com.elrefen.ioc.ActivityModule
import com.elrefen.ioc.Injector

interface SummaryActivityInjectionComponentProvider {
    fun createSummaryActivityInjector(activityModule: ActivityModule):
            Injector<SummaryActivity>
}
