/*
 * Dagger factory that assembles the element-to-component adapter from seven mappers: image, image
 * set, column set, text, fact set, container and graph. Each get() resolves all seven providers
 * eagerly, in the order of the constructor arguments. The column-set mapper (through the column
 * mapper) and the container mapper both hold lazy handles that point back to this adapter. Because
 * of that, this eager resolution finishes without recursing, and the loop only closes when those
 * handles are first used.
 */
package com.elrefen.assistant.data.model.cards.mapper;

import com.elrefen.assistant.domain.mapper.GraphToGraphComponentMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdaptiveCardElementToCardComponentMapperAdapter_Factory implements Factory<AdaptiveCardElementToCardComponentMapperAdapter> {
    /**
     * Providers are stored instead of instances, so every get() draws fresh values at call time
     * rather than at factory construction.
     */
    public final Provider<AdaptiveCardImageElementToCardImage> imageMapperProvider;
    public final Provider<AdaptiveCardImageSetElementToCardImageSet> imageSetMapperProvider;
    public final Provider<AdaptiveCardColumnSetToCardColumnSet> columnSetMapperProvider;
    public final Provider<AdaptiveCardTextElementToCardText> textMapperProvider;
    public final Provider<AdaptiveCardFactSetElementToCardFactSet> factSetMapperProvider;
    public final Provider<AdaptiveCardContainerToCardContainer> containerMapperProvider;
    /**
     * The only dependency that comes from the domain mapper package rather than from the card
     * mapper package.
     */
    public final Provider<GraphToGraphComponentMapper> graphMapperProvider;

    public AdaptiveCardElementToCardComponentMapperAdapter_Factory(Provider<AdaptiveCardImageElementToCardImage> imageMapperProvider, Provider<AdaptiveCardImageSetElementToCardImageSet> imageSetMapperProvider, Provider<AdaptiveCardColumnSetToCardColumnSet> columnSetMapperProvider, Provider<AdaptiveCardTextElementToCardText> textMapperProvider, Provider<AdaptiveCardFactSetElementToCardFactSet> factSetMapperProvider, Provider<AdaptiveCardContainerToCardContainer> containerMapperProvider, Provider<GraphToGraphComponentMapper> graphMapperProvider) {
        this.imageMapperProvider = imageMapperProvider;
        this.imageSetMapperProvider = imageSetMapperProvider;
        this.columnSetMapperProvider = columnSetMapperProvider;
        this.textMapperProvider = textMapperProvider;
        this.factSetMapperProvider = factSetMapperProvider;
        this.containerMapperProvider = containerMapperProvider;
        this.graphMapperProvider = graphMapperProvider;
    }

    @Override
    public AdaptiveCardElementToCardComponentMapperAdapter get() {
        // Resolving the column-set and container providers here builds their mappers, but it
        // doesn't yet build the lazy adapter handles that they hold.
        return new AdaptiveCardElementToCardComponentMapperAdapter(this.imageMapperProvider.get(), this.imageSetMapperProvider.get(), this.columnSetMapperProvider.get(), this.textMapperProvider.get(), this.factSetMapperProvider.get(), this.containerMapperProvider.get(), this.graphMapperProvider.get());
    }
}
