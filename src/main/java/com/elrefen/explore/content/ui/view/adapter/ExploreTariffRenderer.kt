package com.elrefen.explore.content.ui.view.adapter

import com.elrefen.explore.R
import com.elrefen.explore.content.ui.viewmodel.TariffViewModel
import com.elrefen.explore.databinding.ExploreTariffBinding
import javax.inject.Inject

/**
 * Renders a tariff of a tariff list: layout only, ExploreItemRenderer inflates it and binds the view model.
 */
class ExploreTariffRenderer @Inject constructor() :
    ExploreItemRenderer<TariffViewModel, ExploreTariffBinding>(R.layout.explore_tariff)
