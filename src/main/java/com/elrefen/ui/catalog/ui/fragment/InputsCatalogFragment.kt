/*
 * Catalog page showing input fields, which gets its subcomponent from the hosting activity in the
 * same way as the other catalog fragments. After inflating the layout, it puts an error message on
 * one EditText so the error state is visible without any user input.
 */
package com.elrefen.ui.catalog.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.elrefen.commons.ui.BaseFragment
import com.elrefen.ioc.FragmentSingleton
import com.elrefen.ioc.Injector
import com.elrefen.ioc.IoCActivity
import com.elrefen.ui.R
import dagger.Subcomponent

class InputsCatalogFragment: BaseFragment() {

    @FragmentSingleton
    @Subcomponent
    interface InjectionComponent : Injector<InputsCatalogFragment>

    interface InjectionComponentProvider {
        fun provideInputsComponent(): InjectionComponent
    }

    override fun createInjector(ioCActivity: IoCActivity): Injector<out InputsCatalogFragment> =
            ioCActivity.injectorOfType(InputsCatalogFragment.InjectionComponentProvider::class.java).provideInputsComponent()


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        val view = getLayoutInflater().inflate(R.layout.screen_inputs_catalog, container, false)
        val error: EditText = view.findViewById(R.id.catalog_input_error)
        // setError shows the error icon on the field and displays the message in a popup while the
        // field has focus.
        error.error = "Error Text!"
        return view
    }
}
