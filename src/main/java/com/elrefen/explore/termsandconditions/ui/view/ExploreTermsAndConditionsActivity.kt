/*
 * Shows a terms-and-conditions screen whose title, summary and URL arrive as intent extras written
 * by createIntent. The base activity gets its injector through createInjector. onCreate expects
 * the view-model provider and the three extra fields to be set once super.onCreate returns. It
 * then binds the layout to a view model built from those values, gives the header a gradient
 * background and makes the toolbar the action bar. Each resume reports the screen to the
 * transition controller.
 */
package com.elrefen.explore.termsandconditions.ui.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.appcompat.widget.Toolbar
import com.elrefen.commons.analytics.Screen
import com.elrefen.commons.ui.BaseActivity
import com.elrefen.explore.R
import com.elrefen.explore.databinding.ExploreTermsAndConditionsActivityBinding
import com.elrefen.explore.termsandconditions.ioc.ExploreTermsAndConditionsActivityInjectionActivityComponent
import com.elrefen.explore.termsandconditions.ui.viewmodel.ExploreTermsAndConditionsViewModel
import com.elrefen.ioc.ActivityModule
import com.elrefen.ioc.AppInjectionComponent
import com.elrefen.ioc.Injector
import com.elrefen.ui.GradientBackgroundFactory
import javax.inject.Inject
import kotlin.jvm.JvmStatic

class ExploreTermsAndConditionsActivity : BaseActivity() {

    @Inject
    lateinit var viewModelProvider: ExploreTermsAndConditionsViewModel.Provider

    /**
     * Set by the extra injector, like summary and url; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var title: String

    lateinit var summary: String

    lateinit var url: String

    /**
     * The cast throws ClassCastException if the app component does not implement the terms
     * injection interface.
     */
    override fun createInjector(appInjectionComponent: AppInjectionComponent): Injector<ExploreTermsAndConditionsActivity> = (
                appInjectionComponent as ExploreTermsAndConditionsActivityInjectionActivityComponent
            )
                    .createExploreTermsAndConditionsInjector(ActivityModule(this))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        DataBindingUtil.setContentView<ExploreTermsAndConditionsActivityBinding>(this, R.layout.explore_terms_and_conditions_activity)
                .apply {
                    // This reads all three lateinit fields, so injection must already have filled
                    // them.
                    viewModel = viewModelProvider.createViewModel(title, summary, url)
                    exploreTermsAndConditionsHeader.background = GradientBackgroundFactory.create(this@ExploreTermsAndConditionsActivity)
                }


        // The toolbar shows a fixed string resource, not the title extra.
        findViewById<Toolbar>(R.id.action_bar).apply {
            setTitle(R.string.explore_terms_and_conditions_terms_apply)
            setSupportActionBar(this)
        }
        enableHomeUp()
    }


    override fun onResume() {
        super.onResume()

        // This runs on every resume, not only the first, so the screen is reported each time it
        // comes back to the foreground.
        screenTransitionController.navigateToScreen(Screen.EXPLORE_TERMS_AND_CONDITIONS)
    }

    companion object {

        @JvmStatic
        fun createIntent(context: Context, title: String, summary: String, url: String): Intent =
                Intent(context, ExploreTermsAndConditionsActivity::class.java)
                        .apply {
                            // These keys must match the ones read in the extra injector; if they
                            // differ, inject throws when the screen is created.
                            putExtra("extra_explore_terms_and_conditions_title", title)
                            putExtra("extra_explore_terms_and_conditions_summary", summary)
                            putExtra("extra_explore_terms_and_conditions_url", url)
                        }
    }
}
