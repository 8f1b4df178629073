/*
 * Catalog page showing the toolbar and the bottom navigation bar. After inflating the layout,
 * onCreateView gives the toolbar a sample title, subtitle and menu. It then builds a two-item
 * BottomNavigationBarConfig, hands it to the bar and registers a listener that applies selections
 * back to the bar. The subcomponent comes from the hosting activity, as for the other catalog
 * pages.
 */
package com.elrefen.ui.catalog.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import com.elrefen.commons.ui.BaseFragment
import com.elrefen.ioc.FragmentSingleton
import com.elrefen.ioc.Injector
import com.elrefen.ioc.IoCActivity
import com.elrefen.ui.R
import com.elrefen.ui.navigation.BottomNavigationBar
import com.elrefen.ui.navigation.BottomNavigationBarConfig
import com.elrefen.ui.navigation.BottomNavigationItem
import dagger.Subcomponent

class OthersCatalogFragment : BaseFragment() {

    @FragmentSingleton
    @Subcomponent
    interface InjectionComponent : Injector<OthersCatalogFragment>

    interface InjectionComponentProvider {
        fun provideOthersComponent(): InjectionComponent
    }

    override fun createInjector(ioCActivity: IoCActivity): Injector<out OthersCatalogFragment> =
            ioCActivity.injectorOfType(OthersCatalogFragment.InjectionComponentProvider::class.java).provideOthersComponent()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        val view = getLayoutInflater().inflate(R.layout.screen_others_catalog, container, false)
        val actionBar: Toolbar = view.findViewById(R.id.action_bar)
        actionBar.title = "Title"
        actionBar.subtitle = "Subtitle"
        actionBar.inflateMenu(R.menu.menu_catalog)
        val bottomBar: BottomNavigationBar = view.findViewById(R.id.catalog_bottom_bar)
        val config = BottomNavigationBarConfig()
        // The items get the first arguments 0 and 1 in the order they are added, and each icon is
        // passed as a theme attribute rather than a drawable id.
        config.addItem(BottomNavigationItem(0, R.attr.drawableNavAccount, "First Item"))
        config.addItem(BottomNavigationItem(1, R.attr.drawableNavSettings, "Second Item"))
        bottomBar.setItems(config)
        // onItemSelected marks the reported position as selected with setAsSelected;
        // onItemReselected is empty, so a repeated tap changes nothing.
        bottomBar.setOnItemSelectedListener(object : BottomNavigationBar.OnItemSelectedListener {
            override fun onItemSelected(position: Int) {
                bottomBar.setAsSelected(position)
            }

            override fun onItemReselected(position: Int) {}
        })
        return view
    }
}
