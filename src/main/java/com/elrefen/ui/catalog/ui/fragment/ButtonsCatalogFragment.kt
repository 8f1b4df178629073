/*
 * Catalog page showing button styles from a static layout. Its Dagger subcomponent comes from the
 * hosting activity, which must expose InjectionComponentProvider through injectorOfType. The page
 * holds no state of its own and only inflates its layout.
 */
package com.elrefen.ui.catalog.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.elrefen.commons.ui.BaseFragment
import com.elrefen.ioc.FragmentSingleton
import com.elrefen.ioc.Injector
import com.elrefen.ioc.IoCActivity
import com.elrefen.ui.R
import dagger.Subcomponent

class ButtonsCatalogFragment : BaseFragment() {

    @FragmentSingleton
    @Subcomponent
    interface InjectionComponent : Injector<ButtonsCatalogFragment>

    interface InjectionComponentProvider {
        fun provideButtonsComponent(): InjectionComponent
    }

    override fun createInjector(ioCActivity: IoCActivity): Injector<out ButtonsCatalogFragment> =
            ioCActivity.injectorOfType(InjectionComponentProvider::class.java).provideButtonsComponent()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return getLayoutInflater().inflate(R.layout.screen_buttons_catalog, container, false)
    }
}
