/*
 * Renderer for media cards in a carousel, relying wholly on ExploreCardRenderer with the
 * explore_media_card layout.
 */
package com.elrefen.explore.content.ui.view.adapter.carousel

import com.elrefen.explore.R
import com.elrefen.explore.content.ui.viewmodel.MediaCardViewModel
import com.elrefen.explore.databinding.ExploreMediaCardBinding

import javax.inject.Inject

class ExploreMediaCardRenderer @Inject constructor() :
    ExploreCardRenderer<MediaCardViewModel, ExploreMediaCardBinding>(R.layout.explore_media_card)
