/*
 * Hosts the tickets list by making the layout's toolbar the action bar, with an up arrow, and
 * placing a TicketsListFragment in the container. Its injection component is built from the
 * application component. That component injects the activity and also provides the fragment's own
 * component.
 */
package com.elrefen.messenger.support.ticketing.list.ui.view

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import com.elrefen.commons.ui.BaseActivity
import com.elrefen.ioc.ActivitySingleton
import com.elrefen.ioc.AppActivityModule
import com.elrefen.ioc.AppInjectionComponent
import com.elrefen.ioc.Injector
import com.elrefen.messenger.R
import com.elrefen.messenger.core.ioc.ApplicationInjectionComponent

class TicketsListActivity : BaseActivity() {

    /**
     * The cast assumes the application component is an ApplicationInjectionComponent, and any
     * other type throws ClassCastException.
     */
    override fun createInjector(
        appInjectionComponent: AppInjectionComponent
    ): Injector<TicketsListActivity> =
        (appInjectionComponent as ApplicationInjectionComponent)
            .ticketsListInjectionComponent(AppActivityModule(this))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.ticket_list_activity)

        val toolbar = findViewById<Toolbar>(R.id.action_bar)
        toolbar.setTitle(R.string.ticketing_tickets_list_title)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Up presses reach the fragment's onOptionsItemSelected as android.R.id.home, because the
        // fragment registers an options menu.
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, TicketsListFragment(), FRAGMENT_TAG)
            .commit()
    }

    @ActivitySingleton
    interface InjectionComponent : Injector<TicketsListActivity>,
        TicketsListFragment.InjectionComponentProvider

    companion object {
        private const val FRAGMENT_TAG = "activeFragment"
    }
}
