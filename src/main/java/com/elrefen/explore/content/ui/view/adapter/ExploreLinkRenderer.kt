package com.elrefen.explore.content.ui.view.adapter

import com.elrefen.explore.R
import com.elrefen.explore.content.ui.viewmodel.LinkViewModel
import com.elrefen.explore.databinding.ExploreLinkBinding
import javax.inject.Inject

/**
 * Renders a link under a carousel or tariff list: layout only, ExploreItemRenderer inflates it and binds the view model.
 */
class ExploreLinkRenderer @Inject constructor() :
    ExploreItemRenderer<LinkViewModel, ExploreLinkBinding>(R.layout.explore_link)
