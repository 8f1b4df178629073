/*
 * Declares what the app component must offer the terms screen: an injector for that activity,
 * built from an activity module.
 */
package com.elrefen.explore.termsandconditions.ioc

import com.elrefen.explore.termsandconditions.ui.view.ExploreTermsAndConditionsActivity
import com.elrefen.ioc.ActivityModule
import com.elrefen.ioc.Injector

interface ExploreTermsAndConditionsActivityInjectionActivityComponent {

    fun createExploreTermsAndConditionsInjector(activityModule: ActivityModule): Injector<ExploreTermsAndConditionsActivity>
}
