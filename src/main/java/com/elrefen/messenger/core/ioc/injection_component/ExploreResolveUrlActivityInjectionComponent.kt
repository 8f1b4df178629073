package com.elrefen.messenger.core.ioc.injection_component

import com.elrefen.explore.resolveurl.ui.view.ExploreResolveUrlActivity
import com.elrefen.ioc.ActivitySingleton
import com.elrefen.ioc.Injector

/**
 * Declares the activity-scoped injector for ExploreResolveUrlActivity, with no fragment providers
 * attached.
 */
@ActivitySingleton
interface ExploreResolveUrlActivityInjectionComponent : Injector<ExploreResolveUrlActivity>
