/*
 * Declares the factory that the app injection component must implement. ExploreResolveUrlActivity
 * casts to it and passes its ActivityModule to get its own injector.
 */
package com.elrefen.explore.resolveurl.ioc

import com.elrefen.explore.resolveurl.ui.view.ExploreResolveUrlActivity
import com.elrefen.ioc.ActivityModule
import com.elrefen.ioc.Injector

interface ExploreResolveUrlActivityInjectionActivityComponent {
    fun createExploreResolveUrlInjector(module: ActivityModule): Injector<ExploreResolveUrlActivity>
}
