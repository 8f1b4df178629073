/*
 * Chooses which renderer draws each item of the explore list by mapping the item's view model type
 * to a renderer class. The constructor hands one injected instance of each renderer to
 * RendererBuilder as the prototype list. For a given item, getPrototypeClass names the class to
 * look up among those prototypes.
 */
package com.elrefen.explore.content.ui.view.adapter

import com.pedrogomez.renderers.RendererBuilder
import com.elrefen.explore.content.ui.viewmodel.BannerLinkViewModel
import com.elrefen.explore.content.ui.viewmodel.BumperBannerViewModel
import com.elrefen.explore.content.ui.viewmodel.ExploreItemViewModel
import com.elrefen.explore.content.ui.viewmodel.FeaturedCarouselViewModel
import com.elrefen.explore.content.ui.viewmodel.ImageBannerViewModel
import com.elrefen.explore.content.ui.viewmodel.LinkViewModel
import com.elrefen.explore.content.ui.viewmodel.MediaCarouselViewModel
import com.elrefen.explore.content.ui.viewmodel.ProductCarouselViewModel
import com.elrefen.explore.content.ui.viewmodel.SectionTitleViewModel
import com.elrefen.explore.content.ui.viewmodel.TariffViewModel

import javax.inject.Inject

class ExploreRendererBuilder @Inject constructor(
    imageBannerRenderer: ExploreImageBannerRenderer,
    bumperBannerRenderer: ExploreBumperBannerRenderer,
    bannerLinkRenderer: ExploreBannerLinkRenderer,
    featuredCarouselRenderer: ExploreFeaturedCarouselRenderer,
    productCarouselRenderer: ExploreProductCarouselRenderer,
    mediaCarouselRenderer: ExploreMediaCarouselRenderer,
    tariffRenderer: ExploreTariffRenderer,
    sectionTitleRenderer: ExploreSectionTitleRenderer,
    linkRenderer: ExploreLinkRenderer
) : RendererBuilder<ExploreItemViewModel>(
    listOf(
        imageBannerRenderer,
        bumperBannerRenderer,
        bannerLinkRenderer,
        featuredCarouselRenderer,
        productCarouselRenderer,
        mediaCarouselRenderer,
        tariffRenderer,
        sectionTitleRenderer,
        linkRenderer
    )
) {
    /**
     * The when has no else, so it compiles only while every ExploreItemViewModel subtype has a
     * branch. Adding a subtype means adding a branch here and its renderer to the prototype list
     * above. For example, a ProductCarouselViewModel item yields
     * ExploreProductCarouselRenderer::class.java, which matches the productCarouselRenderer
     * prototype.
     */
    override fun getPrototypeClass(content: ExploreItemViewModel): Class<*> {
        return when (content) {
            is ImageBannerViewModel -> ExploreImageBannerRenderer::class.java
            is BumperBannerViewModel -> ExploreBumperBannerRenderer::class.java
            is BannerLinkViewModel -> ExploreBannerLinkRenderer::class.java
            is FeaturedCarouselViewModel -> ExploreFeaturedCarouselRenderer::class.java
            is ProductCarouselViewModel -> ExploreProductCarouselRenderer::class.java
            is MediaCarouselViewModel -> ExploreMediaCarouselRenderer::class.java
            is TariffViewModel -> ExploreTariffRenderer::class.java
            is SectionTitleViewModel -> ExploreSectionTitleRenderer::class.java
            is LinkViewModel -> ExploreLinkRenderer::class.java
        }
    }
}
