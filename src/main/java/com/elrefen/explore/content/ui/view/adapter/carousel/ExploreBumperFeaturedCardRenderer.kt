/*
 * Renderer for bumper featured cards inside a carousel. ExploreCardRenderer does all inflation and
 * binding; this class only fixes the layout and view model type.
 */
package com.elrefen.explore.content.ui.view.adapter.carousel

import com.elrefen.explore.R
import com.elrefen.explore.content.ui.viewmodel.BumperFeaturedCardViewModel
import com.elrefen.explore.databinding.ExploreBumperFeaturedCardBinding

import javax.inject.Inject

class ExploreBumperFeaturedCardRenderer @Inject constructor() :
    ExploreCardRenderer<BumperFeaturedCardViewModel, ExploreBumperFeaturedCardBinding>(R.layout.explore_bumper_featured_card)
