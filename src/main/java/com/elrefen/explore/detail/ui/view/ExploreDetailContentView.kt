/*
 * Connects the detail view model to the screen: bind creates it for the activity and hands it to
 * the data binding. It rebuilds the container's views whenever the status is Content.
 */
package com.elrefen.explore.detail.ui.view

import android.view.ViewGroup

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer

import com.elrefen.explore.databinding.ExploreDetailActivityBinding
import com.elrefen.explore.detail.ui.view.renderers.SectionRenderer
import com.elrefen.explore.detail.ui.viewmodel.ExploreDetailViewModel
import com.elrefen.explore.detail.ui.viewmodel.ExploreDetailViewModel.Status

import javax.inject.Inject

class ExploreDetailContentView @Inject constructor(
    private val viewModelProvider: ExploreDetailViewModel.Provider,
    private val renderer: SectionRenderer
) {

    /**
     * Set only by bind; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: ExploreDetailViewModel

    fun bind(activity: FragmentActivity,
             container: ViewGroup,
             binding: ExploreDetailActivityBinding,
             type: String, id: String) {
        viewModel = viewModelProvider.create(activity, type, id)

        binding.viewModel = viewModel

        viewModel.status.apply {
            // Renders a status that is already present, then also observes. LiveData delivers the
            // current value to a newly active observer, so the same content can render twice;
            // renderContent clears the container first, so sections are not duplicated.
            value?.let {
                (it as? Status.Content)?.let { content ->
                    renderContent(container, content)
                }
            }

            observe(activity, Observer { status ->
                (status as? Status.Content?)?.let {
                    renderContent(container, it)
                }
            })
        }
    }

    private fun renderContent(contentLayout: ViewGroup, content: Status.Content) {
        contentLayout.removeAllViews()
        content.sections.forEach { renderer.render(contentLayout, it) }
    }
}
