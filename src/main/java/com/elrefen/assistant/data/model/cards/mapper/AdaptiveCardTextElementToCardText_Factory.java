/*
 * Dagger factory for the text mapper, which takes no dependencies; each get() builds a new mapper
 * and the shared factory is reached through INSTANCE.
 */
package com.elrefen.assistant.data.model.cards.mapper;

import dagger.internal.Factory;

public final class AdaptiveCardTextElementToCardText_Factory implements Factory<AdaptiveCardTextElementToCardText> {
    public static final AdaptiveCardTextElementToCardText_Factory INSTANCE = new AdaptiveCardTextElementToCardText_Factory();

    @Override
    public AdaptiveCardTextElementToCardText get() {
        return new AdaptiveCardTextElementToCardText();
    }
}
