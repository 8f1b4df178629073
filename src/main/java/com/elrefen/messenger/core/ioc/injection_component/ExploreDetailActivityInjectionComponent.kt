package com.elrefen.messenger.core.ioc.injection_component

import com.elrefen.explore.detail.ui.view.ExploreDetailActivity
import com.elrefen.ioc.ActivitySingleton
import com.elrefen.ioc.Injector

/**
 * Declares the activity-scoped injector for ExploreDetailActivity, with no fragment providers
 * attached.
 */
@ActivitySingleton
interface ExploreDetailActivityInjectionComponent : Injector<ExploreDetailActivity>
