/*
 * Shows the device-sessions screen. The injected ManageSessionViewModel holds the sessions as an
 * observable list, and each change to that list is pushed into DeviceSessionViewModelAdapter
 * through swap. The fragment gets its dependencies from a Dagger subcomponent supplied by the host
 * activity. A menu item closes the other sessions and is visible only while the adapter has items.
 * Because the menu and the list can become ready in either order, that visibility is recomputed
 * when the menu is created and after every list change.
 */
package com.elrefen.messenger.settingsdetail.ui.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableList

import butterknife.ButterKnife

import com.annimon.stream.Optional
import com.elrefen.commons.analytics.Screen
import com.elrefen.commons.ui.BaseFragment
import com.elrefen.commons.ui.databind.OnListChangedCallbackAdapter
import com.elrefen.ioc.Injector
import com.elrefen.ioc.IoCActivity
import com.elrefen.messenger.R
import com.elrefen.messenger.databinding.ManageSessionFragmentBinding
import com.elrefen.messenger.settingsdetail.ui.adapter.DeviceSessionViewModelAdapter
import com.elrefen.messenger.settingsdetail.ui.viewmodel.DeviceSessionViewModel
import com.elrefen.messenger.settingsdetail.ui.viewmodel.ManageSessionViewModel

import dagger.Subcomponent

import javax.inject.Inject

class ManageSessionFragment : BaseFragment() {

    interface InjectionComponentProvider {
        fun manageSessionComponent(): InjectionComponent
    }

    @Subcomponent
    interface InjectionComponent : Injector<ManageSessionFragment>

    @Inject
    lateinit var viewModel: ManageSessionViewModel

    @Inject
    lateinit var adapter: DeviceSessionViewModelAdapter

    /**
     * Stays empty until onCreateOptionsMenu runs, so visibility updates that come earlier are
     * skipped and caught up later.
     */
    private var closeAllItem: Optional<MenuItem> = Optional.empty()

    override fun createInjector(ioCActivity: IoCActivity): Injector<ManageSessionFragment> =
        ioCActivity.injectorOfType<InjectionComponentProvider>(InjectionComponentProvider::class.java).manageSessionComponent()

    /**
     * Runs the view model's close step before loading again, so the reload starts from the state
     * onScreenClosed leaves behind.
     */
    fun refreshSessions() {
        viewModel.onScreenClosed()
        viewModel.loadDeviceSessions()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.manage_session, menu)
        closeAllItem = Optional.ofNullable(menu.findItem(R.id.manage_session_close_all))
        // Catches up with items that were loaded before the menu existed; with zero items the
        // close-all action stays hidden.
        updateCloseAllVisibility(adapter.itemCount)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        val binding = DataBindingUtil.inflate<ManageSessionFragmentBinding>(
            inflater, R.layout.manage_session_fragment, container, false
        )

        // The list's size does not depend on its content, and nested scrolling is off so the list
        // doesn't start nested scrolls with its enclosing layout.
        with(binding.deviceList) {
            setHasFixedSize(true)
            ViewCompat.setNestedScrollingEnabled(this, false)
        }
        binding.setViewModel(viewModel)
        binding.setAdapter(adapter)
        return binding.root
    }

    /**
     * Returns true only for close-all, and false lets other handlers process the remaining items.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.manage_session_close_all -> {
                viewModel.closeOtherSessions()
                true
            }

            else -> false
        }
    }

    override fun onResume() {
        super.onResume()
        // Reports the screen on every resume, not only on first display.
        screenTransitionController.navigateToScreen(Screen.SESSION_MANAGEMENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ButterKnife.bind(this, view)
        // The callback is registered before init so that list changes caused by init already reach
        // the adapter and the menu.
        viewModel.sessions.addOnListChangedCallback(
            OnListChangedCallbackAdapter<ObservableList<DeviceSessionViewModel>>({ value ->
                adapter.swap(value)
                updateCloseAllVisibility(adapter.itemCount)
            })
        )
        viewModel.init()
    }

    private fun updateCloseAllVisibility(count: Int) {
        // For example, a count of 3 shows the item, and 0 hides it.
        closeAllItem.ifPresent { menuItem -> menuItem.isVisible = count > 0 }
    }
}
