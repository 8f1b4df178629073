/*
 * Dagger factory for the fact mapper, which takes no dependencies; each get() returns a new
 * mapper. There is no create() accessor, so the shared factory is reached through INSTANCE.
 */
package com.elrefen.assistant.data.model.cards.mapper;

import dagger.internal.Factory;

public final class AdaptiveCardFactElementToCardFact_Factory implements Factory<AdaptiveCardFactElementToCardFact> {
    public static final AdaptiveCardFactElementToCardFact_Factory INSTANCE = new AdaptiveCardFactElementToCardFact_Factory();

    @Override
    public AdaptiveCardFactElementToCardFact get() {
        return new AdaptiveCardFactElementToCardFact();
    }
}
