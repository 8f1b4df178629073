/*
 * Keeps each carousel's horizontal scroll offset while its row is off screen. The outer adapter
 * calls saveScrollPosition when a row's holder is recycled and restoreScrollPosition after
 * binding, both keyed by the row's position. onItemsChanged drops every offset when the list
 * changes. Only holders whose renderer is an ExploreCarouselRenderer are touched. Example: a
 * carousel at position 3 scrolled 240 px stores {3: 240}, and rebinding position 3 calls
 * scrollBy(240, 0).
 */
package com.elrefen.explore.content.ui.view.adapter.carousel

import android.view.View

import androidx.collection.SparseArrayCompat
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView

import com.pedrogomez.renderers.AdapteeCollection
import com.pedrogomez.renderers.Renderer
import com.elrefen.explore.content.ui.view.adapter.ExploreCarouselRenderer
import com.elrefen.explore.content.ui.viewmodel.ExploreItemViewModel

import javax.inject.Inject

class ExploreCarouselHorizontalScrollDelegate @Inject constructor() {

    // Horizontal scroll offsets of the carousels, keyed by their position in the outer list
    val scrollPositions = SparseArrayCompat<Int>(10)

    fun onItemsChanged(oldItems: AdapteeCollection<ExploreItemViewModel>, newItems: List<ExploreItemViewModel>) {
        // Offsets are keyed by position, so after any change they could land on a different
        // carousel.
        if (oldItems != newItems) {
            scrollPositions.clear()
        }
    }

    fun restoreScrollPosition(rendererHolder: RendererHolder, position: Int) {
        rendererHolder.withCarouselRecycler { recyclerView ->
            scrollPositions[position]?.let { savedScroll ->
                if (ViewCompat.isLaidOut(recyclerView) && !recyclerView.isLayoutRequested) {
                    // scrollBy is relative, so the saved offset is exact only when the rebound
                    // carousel starts at offset 0.
                    recyclerView.scrollBy(savedScroll, 0)
                } else {
                    // Not laid out yet: restore the offset once the next layout has happened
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
                            // Removed first so the offset is applied on one layout only, not on
                            // every later one.
                            view.removeOnLayoutChangeListener(this)
                            recyclerView.scrollBy(savedScroll, 0)
                        }
                    })
                }
            }
        }
    }

    fun saveScrollPosition(rendererHolder: RendererHolder) {
        rendererHolder.withCarouselRecycler { recyclerView ->
            scrollPositions.put(rendererHolder.position, recyclerView.computeHorizontalScrollOffset())
        }
    }

    fun RendererHolder.withCarouselRecycler(function: (RecyclerView) -> Unit) {
        if (renderer is ExploreCarouselRenderer<*>) {
            function.invoke((renderer as ExploreCarouselRenderer<*>).recyclerView)
        }
    }

    interface RendererHolder {
        val position: Int
        val renderer: Renderer<*>
    }
}
