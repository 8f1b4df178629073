/*
 * Shows the selectable lines in a vertical RecyclerView backed by an injected adapter, and binds
 * the layout and action bar to an injected view model. onCreate wires the binding, toolbar and
 * list, then registers a callback that copies the view model's items into the adapter on each
 * change, and only then starts the view model. Back presses go to the view model instead of the
 * default handler. Each resume reports the screen to screenTransitionController.
 */
package com.elrefen.messenger.ipcommlineselector.view

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elrefen.commons.analytics.Screen
import com.elrefen.commons.base.Func0
import com.elrefen.commons.ui.BaseActivity
import com.elrefen.commons.ui.databind.OnPropertyChangedCallbackAdapter
import com.elrefen.ioc.ActivitySingleton
import com.elrefen.ioc.AppActivityModule
import com.elrefen.ioc.AppInjectionComponent
import com.elrefen.ioc.Injector
import com.elrefen.messenger.R
import com.elrefen.messenger.core.ioc.ApplicationInjectionComponent
import com.elrefen.messenger.databinding.IpcommsLineSelectorActivityBinding
import com.elrefen.messenger.ipcommlineselector.renderer.LineSelectorItemRendererAdapter
import com.elrefen.messenger.ipcommlineselector.viewmodel.IpCommsLineSelectorViewModel
import javax.inject.Inject

class IpCommsLineSelectorActivity : BaseActivity() {
    @Inject lateinit var viewModel: IpCommsLineSelectorViewModel
    @Inject lateinit var itemRendererAdapter: LineSelectorItemRendererAdapter

    companion object {
        /**
         * Does nothing while items holds null, so the adapter keeps the rows it already has.
         */
        fun refreshItems(activity: IpCommsLineSelectorActivity) {
            activity.viewModel.items.get()?.let { items ->
                activity.itemRendererAdapter.updateItems(items)
            }
        }
    }

    /**
     * super.onBackPressed is never called, so whether back leaves the screen depends on
     * viewModel.onBackPressed.
     */
    override fun onBackPressed() {
        viewModel.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<IpcommsLineSelectorActivityBinding>(
                this, R.layout.ipcomms_line_selector_activity)
        binding.viewModel = viewModel
        binding.actionBar.viewModel = viewModel.actionBarViewModel
        setUpToolbar(binding.actionBar.toolbar)
        enableHomeUp()
        // The list is looked up on the content view that setContentView has just installed, so
        // this must come after that call.
        val itemsRecyclerView = findViewById<RecyclerView>(R.id.lines)
        itemsRecyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        itemsRecyclerView.adapter = itemRendererAdapter
        // Every change to items reloads the whole list into the adapter; hooked before start, whose
        // candidates may already be in when it registers for them (then items is set at once).
        viewModel.items.addOnPropertyChangedCallback(
                OnPropertyChangedCallbackAdapter(Func0 { refreshItems(this) }))
        viewModel.start()
    }

    override fun onPostResume() {
        super.onPostResume()
        // Runs after every resume, not only the first, so coming back to this activity reports the
        // screen again.
        screenTransitionController.navigateToScreen(Screen.IP_COMMS_LINE_SELECTOR)
    }

    /**
     * The component is cast to ApplicationInjectionComponent; any other component type makes the
     * cast throw.
     */
    override fun createInjector(appInjectionComponent: AppInjectionComponent): Injector<IpCommsLineSelectorActivity> =
            (appInjectionComponent as ApplicationInjectionComponent)
                    .ipCommsLineSelectorInjectionComponent(AppActivityModule(this))

    @ActivitySingleton
    interface InjectionComponent : Injector<IpCommsLineSelectorActivity>
}
