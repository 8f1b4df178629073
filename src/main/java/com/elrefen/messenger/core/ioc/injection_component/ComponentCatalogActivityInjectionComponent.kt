/*
 * Declares one activity-scoped injector for the component catalog activity. The same component
 * also serves as the InjectionComponentProvider for its four catalog fragments: buttons, inputs,
 * texts and others.
 */
package com.elrefen.messenger.core.ioc.injection_component

import com.elrefen.ioc.ActivitySingleton
import com.elrefen.ioc.Injector
import com.elrefen.ui.catalog.ui.ComponentCatalogActivity
import com.elrefen.ui.catalog.ui.fragment.ButtonsCatalogFragment
import com.elrefen.ui.catalog.ui.fragment.InputsCatalogFragment
import com.elrefen.ui.catalog.ui.fragment.OthersCatalogFragment
import com.elrefen.ui.catalog.ui.fragment.TextsCatalogFragment

@ActivitySingleton
interface ComponentCatalogActivityInjectionComponent : Injector<ComponentCatalogActivity>,
    ButtonsCatalogFragment.InjectionComponentProvider,
    InputsCatalogFragment.InjectionComponentProvider,
    OthersCatalogFragment.InjectionComponentProvider,
    TextsCatalogFragment.InjectionComponentProvider
