/*
 * Connects the explore screen's vertical list to its view model. bindView fills a RecyclerView
 * from the model's status, and the lifecycle calls onPause, onResume and onStop are passed on to
 * the view model and to the BumperPlaybackCoordinator. Each status update sends one item list to
 * the adapter and to all three decorations. After the next layout it runs
 * ExecuteActionsForVisibleItems on the items on screen. bindView must run first, because every
 * other public method except onStop reads the lateinit viewModel or recyclerView that it sets.
 */
package com.elrefen.explore.content.ui.view

import android.support.v4.media.session.MediaSessionCompat
import android.view.View
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elrefen.commons.log.Logger
import com.elrefen.commons.ui.extensions.onScroll
import com.elrefen.explore.content.ui.view.adapter.ExploreRendererAdapter
import com.elrefen.explore.content.ui.view.decorations.FullDividerItemDecoration
import com.elrefen.explore.content.ui.view.decorations.ModuleSeparatorItemDecoration
import com.elrefen.explore.content.ui.view.decorations.PartialDividerItemDecoration
import com.elrefen.explore.content.ui.viewmodel.ExploreViewModel
import com.elrefen.explore.tracking.ExecuteActionsForVisibleItems
import com.elrefen.explore.video.BumperPlaybackCoordinator
import javax.inject.Inject

class ExploreView @Inject constructor(
    private val executeActionsForVisibleItems: ExecuteActionsForVisibleItems,
    private val exploreViewModelProvider: ExploreViewModel.Provider,
    private val exploreRendererAdapter: ExploreRendererAdapter,
    private val partialDividerItemDecoration: PartialDividerItemDecoration,
    private val fullDividerItemDecoration: FullDividerItemDecoration,
    private val moduleSeparatorItemDecoration: ModuleSeparatorItemDecoration,
    private val bumperPlaybackCoordinator: BumperPlaybackCoordinator
) {

    /**
     * Both properties are set by bindView; reading either one before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: ExploreViewModel
    lateinit var recyclerView: RecyclerView

    fun bindView(fragment: Fragment, binding: BindingController): View {
        viewModel = exploreViewModelProvider.get(fragment)
        binding.setViewModel(viewModel)
        with(binding.recyclerView) {
            setHasFixedSize(true)
            addItemDecoration(partialDividerItemDecoration)
            addItemDecoration(fullDividerItemDecoration)
            addItemDecoration(moduleSeparatorItemDecoration)
            adapter = exploreRendererAdapter
            // The callback given to MediaSessionCompat.onScrollSettled runs the visible-item
            // actions again for this list.
            MediaSessionCompat.onScrollSettled(this) { executeVisibleActions(this) }
            // Each scroll passes the pixel offset and the first visible position to the collapsing
            // background. The cast requires the binding's list to use a LinearLayoutManager, or
            // the first scroll throws ClassCastException.
            addOnScrollListener(onScroll {
                binding.collapsingBackgroundView.updateScroll(
                    computeVerticalScrollOffset(),
                    (layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                )
            })
            // This is assigned before the status is rendered below, because renderStatus reads
            // recyclerView.
            recyclerView = this
        }
        bumperPlaybackCoordinator.attachTo(recyclerView)
        viewModel.status.apply {
            // A status the model already holds is rendered at once, before the observer is
            // registered.
            value?.run { renderStatus(this) }
            // A view created again replaces the observer of the view before.
            removeObservers(fragment)
            // removeObservers drops every status observer owned by this fragment, not only one
            // added here. A null state is ignored and leaves the list as it is.
            observe(fragment, Observer { state ->
                state?.run { renderStatus(this) }
            })
        }
        return binding.root
    }

    fun onPause() {
        viewModel.onPause()
        bumperPlaybackCoordinator.stopAll()
    }

    fun scrollToTop() {
        recyclerView.smoothScrollToPosition(0)
    }

    fun onResume() {
        viewModel.onResume()
        // The actions run at once only when the list is laid out with no layout pending. Otherwise
        // the code waits for the next layout change, so that visible positions match the current
        // items.
        if (ViewCompat.isLaidOut(recyclerView) && !recyclerView.isLayoutRequested) {
            executeActionsForVisibleItems.execute(recyclerView) { position ->
                if (position in 0 until exploreRendererAdapter.itemCount) {
                    exploreRendererAdapter.getItem(position)
                } else {
                    null
                }
            }
        } else {
            recyclerView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    view: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // The listener is removed first, so the actions run once per onResume and not
                    // on every later layout.
                    view.removeOnLayoutChangeListener(this)
                    executeVisibleActions(view as RecyclerView)
                }
            })
        }
        bumperPlaybackCoordinator.playVisible()
    }

    fun onStop() {
        bumperPlaybackCoordinator.release();
    }

    fun renderStatus(status: ExploreViewModel.Status) {
        Logger.debug("ExploreView", "status = $status")

        // Any status other than Content gives an empty list, which clears the adapter and every
        // decoration.
        val items = if (status is ExploreViewModel.Status.Content) status.items else emptyList()

        exploreRendererAdapter.setItems(items)
        // The same list goes to the adapter and to all three decorations, so they all index the
        // same items.
        partialDividerItemDecoration.setItems(items)
        fullDividerItemDecoration.setItems(items)
        moduleSeparatorItemDecoration.setItems(items)
        // This is registered after setItems, so the actions run on the first layout that shows the
        // new items. The listener then removes itself.
        recyclerView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                view: View,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int
            ) {
                view.removeOnLayoutChangeListener(this)
                executeVisibleActions(view as RecyclerView)
            }
        })
    }

    private fun executeVisibleActions(recyclerView: RecyclerView) {
        // This is the same position check as in onResume: out-of-range positions give null instead
        // of calling getItem.
        executeActionsForVisibleItems.execute(recyclerView) { position ->
            if (position in 0 until exploreRendererAdapter.itemCount) {
                exploreRendererAdapter.getItem(position)
            } else {
                null
            }
        }
    }

    /**
     * The caller's binding implements this. root is what bindView returns, recyclerView is the
     * list it configures, and collapsingBackgroundView receives the scroll updates.
     */
    interface BindingController {
        fun setViewModel(viewModel: ExploreViewModel)
        val root: View
        val recyclerView: RecyclerView
        val collapsingBackgroundView: ExploreCollapsingBackgroundView
    }

}
