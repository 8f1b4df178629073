package com.elrefen.explore.content.ui.view.adapter

import com.elrefen.explore.R
import com.elrefen.explore.content.ui.viewmodel.SectionTitleViewModel
import com.elrefen.explore.databinding.ExploreSectionTitleBinding
import javax.inject.Inject

/**
 * Renders a module's section title: layout only, ExploreItemRenderer inflates it and binds the view model.
 */
class ExploreSectionTitleRenderer @Inject constructor() :
    ExploreItemRenderer<SectionTitleViewModel, ExploreSectionTitleBinding>(R.layout.explore_section_title)
