/*
 * Contract the app injection component implements to build the component catalog activity's
 * injector from an ActivityModule.
 */
package com.elrefen.ui.catalog.ioc

import com.elrefen.ioc.ActivityModule
import com.elrefen.ioc.Injector
import com.elrefen.ui.catalog.ui.ComponentCatalogActivity

interface ComponentCatalogActivityInjectionActivityComponent {
    fun createComponentCatalogInjector(activityModule: ActivityModule): Injector<ComponentCatalogActivity>
}
