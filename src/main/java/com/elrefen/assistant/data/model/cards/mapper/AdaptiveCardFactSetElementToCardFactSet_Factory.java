/*
 * Dagger factory for the fact-set mapper.
 */
package com.elrefen.assistant.data.model.cards.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdaptiveCardFactSetElementToCardFactSet_Factory implements Factory<AdaptiveCardFactSetElementToCardFactSet> {
    public final Provider<AdaptiveCardFactElementToCardFact> factMapperProvider;

    public AdaptiveCardFactSetElementToCardFactSet_Factory(Provider<AdaptiveCardFactElementToCardFact> factMapperProvider) {
        this.factMapperProvider = factMapperProvider;
    }

    @Override
    public AdaptiveCardFactSetElementToCardFactSet get() {
        // Queries the fact-mapper provider once per get(), and the fact-mapper factory builds a
        // new instance on each call, so each fact-set mapper built this way has its own fact
        // mapper.
        return new AdaptiveCardFactSetElementToCardFactSet(this.factMapperProvider.get());
    }
}
