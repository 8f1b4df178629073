/*
 * Shows the detail screen of one explore item whose id, type and title arrive as intent extras
 * built by createIntent. onCreate inflates the data-bound layout and passes the content container
 * and binding to ExploreDetailContentView, which creates the view model and renders the sections.
 * It then shows the title on the toolbar used as action bar. Each onResume reports the screen to
 * screenTransitionController.
 */
package com.elrefen.explore.detail.ui.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup

import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil

import com.f2prateek.dart.InjectExtra
import com.elrefen.commons.analytics.Screen
import com.elrefen.commons.ui.BaseActivity
import com.elrefen.explore.R
import com.elrefen.explore.databinding.ExploreDetailActivityBinding
import com.elrefen.explore.detail.ioc.ExploreDetailActivityInjectionActivityComponent
import com.elrefen.ioc.ActivityModule
import com.elrefen.ioc.AppInjectionComponent
import com.elrefen.ioc.Injector

import javax.inject.Inject

class ExploreDetailActivity : BaseActivity() {

    @Inject
    lateinit var detailView: ExploreDetailContentView

    /**
     * These keys must match the ones createIntent puts; a missing extra makes Dart.inject (in
     * BaseActivity.onCreate) throw.
     */
    @InjectExtra("extra_explore_detail_id")
    lateinit var id: String
    @InjectExtra("extra_explore_detail_type")
    lateinit var type: String
    @InjectExtra("extra_explore_detail_title")
    lateinit var title: String

    override fun createInjector(appInjectionComponent: AppInjectionComponent): Injector<ExploreDetailActivity> {
        // The app component must also implement ExploreDetailActivityInjectionActivityComponent,
        // or this cast throws ClassCastException.
        return (appInjectionComponent as ExploreDetailActivityInjectionActivityComponent).createExploreDetailInjector(ActivityModule(this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must run before id, type, title or detailView are read, since reading an unset lateinit
        // throws UninitializedPropertyAccessException.
        super.onCreate(savedInstanceState)

        val binding = DataBindingUtil.setContentView<ExploreDetailActivityBinding>(this,
            R.layout.explore_detail_activity)
        // Needed for the includes' LiveData expressions (viewModel.status) to update with this activity's lifecycle.
        binding.lifecycleOwner = this

        // Looked up only after setContentView, so it resolves in the inflated layout; the section
        // renderers add their views to it.
        val contentLayout = findViewById<ViewGroup>(R.id.explore_detail_content)

        detailView.bind(this, contentLayout, binding, type, id)

        val toolbar = findViewById<Toolbar>(R.id.action_bar)
        toolbar.title = title
        setSupportActionBar(toolbar)

        enableHomeUp()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the foreground, not just the first start, so the screen is
        // reported each time.
        screenTransitionController.navigateToScreen(Screen.EXPLORE_DETAIL)
    }

    companion object {
        /**
         * Lets Java code call ExploreDetailActivity.createIntent directly, without going through
         * Companion.
         */
        @JvmStatic
        fun createIntent(context: Context, id: String, type: String, title: String): Intent {
            return Intent(context, ExploreDetailActivity::class.java).apply {
                putExtra("extra_explore_detail_id", id)
                putExtra("extra_explore_detail_type", type)
                putExtra("extra_explore_detail_title", title)
            }
        }
    }
}
