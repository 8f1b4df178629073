package com.elrefen.messenger.explore

import com.elrefen.ioc.ActivityModule
import com.elrefen.messenger.core.ioc.injection_component.ExploreDetailActivityInjectionComponent
import com.elrefen.messenger.core.ioc.injection_component.ExploreResolveUrlActivityInjectionComponent
import com.elrefen.messenger.core.ioc.injection_component.ExploreTermsAndConditionsActivityInjectionComponent

/**
 * The explore screens' components the application component gives out, one per activity, each
 * built around that activity's module.
 */
interface ExploreInjectionActivityComponent {

    fun exploreDetailActivityInjectionComponent(module: ActivityModule): ExploreDetailActivityInjectionComponent

    fun exploreResolveUrlActivityInjectionComponent(module: ActivityModule): ExploreResolveUrlActivityInjectionComponent

    fun exploreTermsAndConditionsActivityInjectionComponent(module: ActivityModule): ExploreTermsAndConditionsActivityInjectionComponent
}
