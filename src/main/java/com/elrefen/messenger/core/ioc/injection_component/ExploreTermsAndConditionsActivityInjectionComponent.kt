package com.elrefen.messenger.core.ioc.injection_component

import com.elrefen.explore.termsandconditions.ui.view.ExploreTermsAndConditionsActivity
import com.elrefen.ioc.ActivitySingleton
import com.elrefen.ioc.Injector

/**
 * Declares the activity-scoped injector for ExploreTermsAndConditionsActivity, with no fragment
 * providers attached to this component.
 */
@ActivitySingleton
interface ExploreTermsAndConditionsActivityInjectionComponent : Injector<ExploreTermsAndConditionsActivity>
