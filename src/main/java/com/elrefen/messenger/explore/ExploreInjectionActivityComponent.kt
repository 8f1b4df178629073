package com.elrefen.messenger.explore

import com.elrefen.explore.detail.ioc.ExploreDetailActivityInjectionActivityComponent
import com.elrefen.explore.resolveurl.ioc.ExploreResolveUrlActivityInjectionActivityComponent
import com.elrefen.explore.termsandconditions.ioc.ExploreTermsAndConditionsActivityInjectionActivityComponent
import com.elrefen.ioc.ActivityModule
import com.elrefen.messenger.core.ioc.injection_component.ExploreDetailActivityInjectionComponent
import com.elrefen.messenger.core.ioc.injection_component.ExploreResolveUrlActivityInjectionComponent
import com.elrefen.messenger.core.ioc.injection_component.ExploreTermsAndConditionsActivityInjectionComponent

/**
 * The explore screens' injectors the application component gives out (each explore activity casts
 * the application component to its own *InjectionActivityComponent): one activity-scoped component
 * per screen, built around that activity's module.
 */
interface ExploreInjectionActivityComponent :
    ExploreDetailActivityInjectionActivityComponent,
    ExploreResolveUrlActivityInjectionActivityComponent,
    ExploreTermsAndConditionsActivityInjectionActivityComponent {

    override fun createExploreDetailInjector(activityModule: ActivityModule): ExploreDetailActivityInjectionComponent

    override fun createExploreResolveUrlInjector(module: ActivityModule): ExploreResolveUrlActivityInjectionComponent

    override fun createExploreTermsAndConditionsInjector(activityModule: ActivityModule): ExploreTermsAndConditionsActivityInjectionComponent
}
