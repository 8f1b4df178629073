/*
 * Dagger factory for the container mapper. The element adapter itself depends on this container
 * mapper, so both dependencies are wrapped in DoubleCheck.lazy to avoid building the adapter while
 * it is still being constructed.
 */
package com.elrefen.assistant.data.model.cards.mapper;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdaptiveCardContainerToCardContainer_Factory implements Factory<AdaptiveCardContainerToCardContainer> {
    public final Provider<AdaptiveCardElementToCardComponentMapperAdapter> elementMapperProvider;
    public final Provider<AdaptiveCardActionsMapper> actionsMapperProvider;

    public AdaptiveCardContainerToCardContainer_Factory(Provider<AdaptiveCardElementToCardComponentMapperAdapter> elementMapperProvider, Provider<AdaptiveCardActionsMapper> actionsMapperProvider) {
        this.elementMapperProvider = elementMapperProvider;
        this.actionsMapperProvider = actionsMapperProvider;
    }

    @Override
    public AdaptiveCardContainerToCardContainer get() {
        // Each get() wraps its own lazy handles, so the element mapper and the actions mapper are
        // created on first use and then kept for this container mapper.
        return new AdaptiveCardContainerToCardContainer(DoubleCheck.lazy(this.elementMapperProvider), DoubleCheck.lazy(this.actionsMapperProvider));
    }
}
