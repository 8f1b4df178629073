/*
 * Renderer for image featured cards. ExploreCardRenderer does the inflation and binding; this
 * class only fixes the layout and view model type.
 */
package com.elrefen.explore.content.ui.view.adapter.carousel

import com.elrefen.explore.R
import com.elrefen.explore.content.ui.viewmodel.ImageFeaturedCardViewModel
import com.elrefen.explore.databinding.ExploreImageFeaturedCardBinding

import javax.inject.Inject

class ExploreImageFeaturedCardRenderer @Inject constructor() :
    ExploreCardRenderer<ImageFeaturedCardViewModel, ExploreImageFeaturedCardBinding>(R.layout.explore_image_featured_card)
