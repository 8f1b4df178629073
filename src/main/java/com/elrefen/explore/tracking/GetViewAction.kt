package com.elrefen.explore.tracking

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.elrefen.explore.content.ui.viewmodel.BannerLinkViewModel
import com.elrefen.explore.content.ui.viewmodel.BannerViewModel
import com.elrefen.explore.content.ui.viewmodel.CarouselViewModel
import com.elrefen.explore.content.ui.viewmodel.ExploreItemViewModel
import com.elrefen.explore.content.ui.viewmodel.LinkViewModel
import com.elrefen.messenger.ui.component.view.actions.ActionCommand
import javax.inject.Inject

/**
 * What seeing an item of the feed does: banners and links run their view action; a carousel runs
 * the view actions of its cards that are seen (a carousel item is its RecyclerView). Other items (titles, tariffs) have none.
 */
class GetViewAction @Inject constructor(private val executeActionsForVisibleCards: ExecuteActionsForVisibleCards) {
    fun getViewAction(item: ExploreItemViewModel, view: View): ActionCommand? = when (item) {
        is BannerViewModel -> item.viewAction
        is BannerLinkViewModel -> item.viewAction
        is LinkViewModel -> item.viewAction
        is CarouselViewModel -> (view as? RecyclerView)?.let { list ->
            ActionCommand { executeActionsForVisibleCards.execute(list) { item.cards.getOrNull(it) } }
        }
        else -> null
    }
}
