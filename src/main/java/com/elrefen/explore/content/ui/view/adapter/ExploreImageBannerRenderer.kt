package com.elrefen.explore.content.ui.view.adapter

import com.elrefen.explore.R
import com.elrefen.explore.content.ui.viewmodel.ImageBannerViewModel
import com.elrefen.explore.databinding.ExploreImageBannerBinding
import javax.inject.Inject

/**
 * Renders an image banner: layout only, ExploreItemRenderer inflates it and binds the view model.
 */
class ExploreImageBannerRenderer @Inject constructor() :
    ExploreItemRenderer<ImageBannerViewModel, ExploreImageBannerBinding>(R.layout.explore_image_banner)
