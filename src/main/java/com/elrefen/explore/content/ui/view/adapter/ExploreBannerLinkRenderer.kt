package com.elrefen.explore.content.ui.view.adapter

import com.elrefen.explore.R
import com.elrefen.explore.content.ui.viewmodel.BannerLinkViewModel
import com.elrefen.explore.databinding.ExploreBannerLinkBinding
import javax.inject.Inject

/**
 * Renders a link under a banner: layout only, ExploreItemRenderer inflates it and binds the view model.
 */
class ExploreBannerLinkRenderer @Inject constructor() :
    ExploreItemRenderer<BannerLinkViewModel, ExploreBannerLinkBinding>(R.layout.explore_banner_link)
