/*
 * Base renderer for horizontal card carousels inside the explore list. createBinding builds each
 * carousel once. It inflates the layout and gets the inner RecyclerView from the subclass's
 * findRecyclerView. It then adds start snapping, a shared view pool, a scroll-settled hook and an
 * adapter. bindData then fills that adapter with the current CarouselViewModel's cards.
 * findRecyclerView must return the same list for a given binding every time, because both steps
 * call it.
 */
package com.elrefen.explore.content.ui.view.adapter

import android.support.v4.media.session.MediaSessionCompat
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.core.view.GravityCompat
import androidx.databinding.ViewDataBinding
import androidx.databinding.library.baseAdapters.BR
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.github.rubensousa.gravitysnaphelper.GravitySnapHelper
import com.elrefen.explore.content.ui.view.adapter.carousel.ExploreCarouselRendererAdapter
import com.elrefen.explore.content.ui.viewmodel.CarouselViewModel
import com.elrefen.explore.tracking.ExecuteActionsForVisibleCards
import javax.inject.Provider

abstract class ExploreCarouselRenderer<T : ViewDataBinding>(
    private val carouselAdapterProvider: Provider<ExploreCarouselRendererAdapter>,
    private val recycledViewPool: RecyclerView.RecycledViewPool,
    private val executeActionsForVisibleCards: ExecuteActionsForVisibleCards,
    @LayoutRes layoutRes: Int
) : ExploreItemRenderer<CarouselViewModel, T>(layoutRes) {

    override fun createBinding(layoutInflater: LayoutInflater, parent: ViewGroup?): T {
        return (MediaSessionCompat.inflateBinding(layoutInflater, layoutRes, parent, false) as T).apply {
            val recyclerView = findRecyclerView(this)
            attach(recyclerView)
            // Every carousel built with this pool draws recycled card views from it.
            recyclerView.setRecycledViewPool(recycledViewPool)
            MediaSessionCompat.onScrollSettled(recyclerView) {
                executeVisibleActions(it)
            }
            // The adapter is taken from the provider for each created binding; bindData later
            // casts it back to ExploreCarouselRendererAdapter.
            recyclerView.setAdapter(carouselAdapterProvider.get())
        }
    }

    /**
     * Scrolls back to the first card with zero offset before setting cards, so a reused binding
     * does not keep the previous carousel's scroll position.
     */
    override fun bindData() {
        binding.setVariable(BR.viewModel, content)
        (recyclerView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(0, 0)
        (recyclerView.adapter as ExploreCarouselRendererAdapter).setItems(carouselViewModel.cards)
    }

    private val carouselViewModel: CarouselViewModel
        get() = content

    /**
     * This is looked up from the binding on each read, not cached.
     */
    open val recyclerView: RecyclerView
        get() = findRecyclerView(binding)

    private fun executeVisibleActions(recyclerView: RecyclerView) {
        executeActionsForVisibleCards.execute(recyclerView) {
            // getOrNull gives null for any position outside the card list, for example -1.
            carouselViewModel.cards.getOrNull(it)
        }
    }

    private fun attach(recyclerView: RecyclerView) {
        GravitySnapHelper(GravityCompat.START).attachToRecyclerView(recyclerView)
    }

    abstract fun findRecyclerView(binding: T): RecyclerView

}
