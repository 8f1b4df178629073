/*
 * Renderer for product cards in a carousel; only the layout and view model type differ from other
 * ExploreCardRenderer subclasses.
 */
package com.elrefen.explore.content.ui.view.adapter.carousel

import com.elrefen.explore.R
import com.elrefen.explore.content.ui.viewmodel.ProductCardViewModel
import com.elrefen.explore.databinding.ExploreProductCardBinding

import javax.inject.Inject

class ExploreProductCardRenderer @Inject constructor() :
    ExploreCardRenderer<ProductCardViewModel, ExploreProductCardBinding>(R.layout.explore_product_card)
