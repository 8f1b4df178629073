/*
 * Dagger factory for the image mapper, which takes no dependencies: create() returns the shared
 * INSTANCE, and each get() builds a new mapper. This mapper type feeds both the element adapter
 * and the image-set mapper factories.
 */
package com.elrefen.assistant.data.model.cards.mapper;

import dagger.internal.Factory;

public final class AdaptiveCardImageElementToCardImage_Factory implements Factory<AdaptiveCardImageElementToCardImage> {
    public static final AdaptiveCardImageElementToCardImage_Factory INSTANCE = new AdaptiveCardImageElementToCardImage_Factory();

    public static AdaptiveCardImageElementToCardImage_Factory create() {
        return INSTANCE;
    }

    @Override
    public AdaptiveCardImageElementToCardImage get() {
        return new AdaptiveCardImageElementToCardImage();
    }
}
