/*
 * Shows one section of the UI component catalog in a single container. The launching intent names
 * a Section under "extra_section", and onCreate maps it to one of four catalog fragments and adds
 * that fragment once. Injection goes through the app component.
 */
package com.elrefen.ui.catalog.ui

import android.os.Bundle
import com.elrefen.commons.ui.BaseActivity
import com.elrefen.commons.ui.BaseFragment
import com.elrefen.commons.ui.behaviour.NonAuthenticatedScreen
import com.elrefen.ioc.ActivityModule
import com.elrefen.ioc.AppInjectionComponent
import com.elrefen.ioc.Injector
import com.elrefen.ui.R
import com.elrefen.ui.catalog.ioc.ComponentCatalogActivityInjectionActivityComponent
import com.elrefen.ui.catalog.ui.fragment.ButtonsCatalogFragment
import com.elrefen.ui.catalog.ui.fragment.InputsCatalogFragment
import com.elrefen.ui.catalog.ui.fragment.OthersCatalogFragment
import com.elrefen.ui.catalog.ui.fragment.TextsCatalogFragment

class ComponentCatalogActivity: BaseActivity(), NonAuthenticatedScreen {

    companion object {}

    /**
     * The cast throws ClassCastException if the app injection component does not implement
     * ComponentCatalogActivityInjectionActivityComponent.
     */
    override fun createInjector(appInjectionComponent: AppInjectionComponent): Injector<out ComponentCatalogActivity> =
            (appInjectionComponent as ComponentCatalogActivityInjectionActivityComponent).createComponentCatalogInjector(ActivityModule(this))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.screen_component_catalog)
        // A missing extra, OTHERS, or any value that is not BUTTONS, TEXTS or INPUTS falls through
        // to OthersCatalogFragment.
        val section = intent.getSerializableExtra("extra_section")
        val fragment: BaseFragment = when (section) {
            Section.BUTTONS -> ButtonsCatalogFragment()
            Section.TEXTS -> TextsCatalogFragment()
            Section.INPUTS -> InputsCatalogFragment()
            else -> OthersCatalogFragment()
        }
        // On recreation the fragment manager restores the earlier fragment, so adding it again
        // would stack a duplicate; in that case the fragment built above is discarded.
        if (savedInstanceState == null) with(supportFragmentManager.beginTransaction()) {
            add(R.id.catalog_container, fragment)
            commit()
        }
    }
}
