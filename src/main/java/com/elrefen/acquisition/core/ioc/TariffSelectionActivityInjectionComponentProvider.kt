/*
 * Declares how a component creates the injector for TariffSelectionActivity from the given
 * ActivityModule.
 */
package com.elrefen.acquisition.core.ioc

import com.elrefen.acquisition.view.TariffSelectionActivity
import com.elrefen.ioc.ActivityModule
import com.elrefen.ioc.Injector

interface TariffSelectionActivityInjectionComponentProvider {
    fun createTariffSelectionActivityInjector(activityModule: ActivityModule):
            Injector<TariffSelectionActivity>
}
