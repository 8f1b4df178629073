/*
 * Dagger factory for the top-level card mapper, which combines the element adapter with the
 * actions mapper.
 */
package com.elrefen.assistant.data.model.cards.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdaptiveCardToCardMapperAdapter_Factory implements Factory<AdaptiveCardToCardMapperAdapter> {
    public final Provider<AdaptiveCardElementToCardComponentMapperAdapter> elementMapperProvider;
    public final Provider<AdaptiveCardActionsMapper> actionsMapperProvider;

    public AdaptiveCardToCardMapperAdapter_Factory(Provider<AdaptiveCardElementToCardComponentMapperAdapter> elementMapperProvider, Provider<AdaptiveCardActionsMapper> actionsMapperProvider) {
        this.elementMapperProvider = elementMapperProvider;
        this.actionsMapperProvider = actionsMapperProvider;
    }

    @Override
    public AdaptiveCardToCardMapperAdapter get() {
        // Both dependencies are taken eagerly, unlike in the container factory, since nothing in
        // these factories depends back on the card mapper. A single get() therefore builds the
        // whole element-mapper graph, except for the lazy handles inside the column and container
        // mappers.
        return new AdaptiveCardToCardMapperAdapter(this.elementMapperProvider.get(), this.actionsMapperProvider.get());
    }
}
