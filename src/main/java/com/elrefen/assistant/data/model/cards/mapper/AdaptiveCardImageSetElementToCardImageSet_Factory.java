/*
 * Dagger factory for the image-set mapper. It takes the image mapper from its provider eagerly on
 * each get(), with no lazy wrapper, because the image mapper has no dependencies that could lead
 * back here.
 */
package com.elrefen.assistant.data.model.cards.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdaptiveCardImageSetElementToCardImageSet_Factory implements Factory<AdaptiveCardImageSetElementToCardImageSet> {
    public final Provider<AdaptiveCardImageElementToCardImage> imageMapperProvider;

    public AdaptiveCardImageSetElementToCardImageSet_Factory(Provider<AdaptiveCardImageElementToCardImage> imageMapperProvider) {
        this.imageMapperProvider = imageMapperProvider;
    }

    @Override
    public AdaptiveCardImageSetElementToCardImageSet get() {
        return new AdaptiveCardImageSetElementToCardImageSet(this.imageMapperProvider.get());
    }
}
