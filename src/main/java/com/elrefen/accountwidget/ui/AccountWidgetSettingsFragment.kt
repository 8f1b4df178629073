/*
 * Configuration screen shown while a widget is being set up. It binds the injected view model to
 * the layout and shows the view model's subscription items in a RecyclerView through the injected
 * adapter. It then starts loading for the widget id found in the hosting activity's intent. The
 * activity result is set to cancelled up front, so leaving without saving reports the setup as
 * cancelled.
 */
package com.elrefen.accountwidget.ui

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ObservableList
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elrefen.accountwidget.databinding.ScreenAccountWidgetSettingsFragmentBinding
import com.elrefen.accountwidget.ui.renderer.PhoneLineSubscriptionRendererAdapter
import com.elrefen.commons.ui.BaseFragment
import com.elrefen.commons.ui.databind.OnListChangedCallbackAdapter
import com.elrefen.ioc.FragmentSingleton
import com.elrefen.ioc.Injector
import com.elrefen.ioc.IoCActivity
import dagger.Subcomponent
import javax.inject.Inject

class AccountWidgetSettingsFragment: BaseFragment() {

    @Inject lateinit var viewModel: AccountWidgetSettingsViewModel
    @Inject lateinit var adapter: PhoneLineSubscriptionRendererAdapter
    private var binding: ScreenAccountWidgetSettingsFragmentBinding? = null

    override fun createInjector(ioCActivity: IoCActivity): Injector<AccountWidgetSettingsFragment> {
        val provider = ioCActivity.injectorOfType(InjectionComponentProvider::class.java)
        return provider.getInjectionComponent()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        binding = ScreenAccountWidgetSettingsFragmentBinding.inflate(inflater, container, false)
        binding?.setViewModel(viewModel)
        adapter.parent = viewModel
        binding?.let {
            it.items.addItemDecoration(DividerItemDecoration(context, LinearLayoutManager.VERTICAL))
            it.items.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            it.items.adapter = adapter
        }
        // The list the callback reports is passed whole to adapter.updateItems, so the
        // RecyclerView follows the items the view model adds after each fetch.
        viewModel.subscriptionItems.addOnListChangedCallback(
            OnListChangedCallbackAdapter { subscriptions ->
                adapter.updateItems(subscriptions as ObservableList<PhoneLineSubscriptionItemViewModel>)
            }
        )

        // This is null only when the activity, its intent or the extras are missing. Extras
        // without the key give INVALID_APPWIDGET_ID instead.
        val widgetId = activity?.intent?.extras?.getInt(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID)

        // Reported as cancelled unless the settings get saved
        val resultValue = Intent().apply {
            putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId)
        }
        activity?.setResult(Activity.RESULT_CANCELED, resultValue)

        // Only a null id closes the activity. An id of INVALID_APPWIDGET_ID still reaches
        // initWidget.
        widgetId?.apply {
            viewModel.initWidget(this)
        } ?: activity?.finish()

        // binding was assigned from inflate a few lines above, so the non-null assertion holds
        // here.
        return binding!!.root
    }

    @FragmentSingleton
    @Subcomponent
    interface InjectionComponent: Injector<AccountWidgetSettingsFragment>

    /**
     * createInjector looks this type up on the hosting IoCActivity, and the object found supplies
     * the fragment's subcomponent.
     */
    interface InjectionComponentProvider {
        fun getInjectionComponent(): InjectionComponent
    }
}
