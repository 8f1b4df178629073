/*
 * Turns Explore params and an optional card, received as intent extras, into a view model from the
 * injected provider. It binds that view model into a data-bound layout and closes itself once the
 * view model's status reaches Finished. createIntent writes the extras that the extra injector
 * reads back into params and card, and createInjector supplies the injector behind
 * viewModelProvider. These fields must be set before onCreate uses them.
 */
package com.elrefen.explore.resolveurl.ui.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.annotation.Nullable
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.elrefen.commons.ui.BaseActivity
import com.elrefen.explore.R
import com.elrefen.explore.content.repository.CardData
import com.elrefen.explore.databinding.ExploreResolveUrlActivityBinding
import com.elrefen.explore.resolveurl.ioc.ExploreResolveUrlActivityInjectionActivityComponent
import com.elrefen.explore.resolveurl.ui.viewmodel.ExploreResolveUrlViewModel
import com.elrefen.ioc.ActivityModule
import com.elrefen.ioc.AppInjectionComponent
import com.elrefen.ioc.Injector
import javax.inject.Inject

/**
 * Activity with the only purpose of resolve a given Explore URL into a real URL to be navigated to
 */
class ExploreResolveUrlActivity : BaseActivity() {

    @Nullable
    @JvmField
    var card: CardData? = null

    /**
     * This extra is required. If onCreate reads it before the extra injector has assigned it,
     * Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var params: String

    @Inject
    lateinit var viewModelProvider: ExploreResolveUrlViewModel.Provider

    /**
     * The cast means the app's AppInjectionComponent must also implement
     * ExploreResolveUrlActivityInjectionActivityComponent, or this throws ClassCastException.
     */
    override fun createInjector(appInjectionComponent: AppInjectionComponent): Injector<ExploreResolveUrlActivity> {
        val component =
            appInjectionComponent as ExploreResolveUrlActivityInjectionActivityComponent
        return component.createExploreResolveUrlInjector(ActivityModule(this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val viewModel = viewModelProvider.provide(this, params, card)
        DataBindingUtil
            .setContentView<ExploreResolveUrlActivityBinding>(this, R.layout.explore_resolve_url_activity)
            // Needed for the layout's status LiveData expressions to update with this activity.
            .apply { lifecycleOwner = this@ExploreResolveUrlActivity }
            .setViewModel(viewModel)

        with(viewModel.status) {
            // If the status is already Finished, the activity finishes right away. The observer
            // below finishes it whenever the status becomes Finished while it is being observed.
            if (value == ExploreResolveUrlViewModel.Status.Finished) {
                finish()
            }
            observe(this@ExploreResolveUrlActivity,
                Observer {
                    if (it == ExploreResolveUrlViewModel.Status.Finished) {
                        finish()
                    }
                })
        }
    }

    companion object {

        const val EXTRA_EXPLORE_RESOLVE_URL_PARAMS = "extra_explore_resolve_url_params"
        const val EXTRA_EXPLORE_RESOLVE_URL_CARD = "extra_explore_resolve_url_card"

        /**
         * Creates a new intent to start this Activity
         *
         * @param context
         * @param params Explore specific params to be resolved
         */
        @JvmStatic
        fun createIntent(context: Context, params: String, card: CardData?): Intent =
            Intent(context, ExploreResolveUrlActivity::class.java).apply {
                // These keys match the ones the extra injector reads. A null card is stored as a
                // null extra, which the injector skips, so card stays null.
                putExtra(EXTRA_EXPLORE_RESOLVE_URL_PARAMS, params)
                putExtra(EXTRA_EXPLORE_RESOLVE_URL_CARD, card)
            }
    }
}
