package com.elrefen.explore.content.ui.view.adapter

import com.elrefen.explore.R
import com.elrefen.explore.content.ui.viewmodel.BumperBannerViewModel
import com.elrefen.explore.databinding.ExploreBumperBannerBinding
import javax.inject.Inject

/**
 * Renders a bumper (video) banner: layout only, ExploreItemRenderer inflates it and binds the view model.
 */
class ExploreBumperBannerRenderer @Inject constructor() :
    ExploreItemRenderer<BumperBannerViewModel, ExploreBumperBannerBinding>(R.layout.explore_bumper_banner)
