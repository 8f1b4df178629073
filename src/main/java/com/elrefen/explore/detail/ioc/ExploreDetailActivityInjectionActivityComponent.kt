/*
 * Declares a factory method that builds an Injector for ExploreDetailActivity from an
 * ActivityModule.
 */
package com.elrefen.explore.detail.ioc

import com.elrefen.explore.detail.ui.view.ExploreDetailActivity
import com.elrefen.ioc.ActivityModule
import com.elrefen.ioc.Injector

interface ExploreDetailActivityInjectionActivityComponent {

    fun createExploreDetailInjector(activityModule: ActivityModule): Injector<ExploreDetailActivity>
}
