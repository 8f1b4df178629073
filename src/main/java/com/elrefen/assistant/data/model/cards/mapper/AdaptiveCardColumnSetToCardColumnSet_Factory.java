/*
 * Dagger factory for the column-set mapper.
 */
package com.elrefen.assistant.data.model.cards.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdaptiveCardColumnSetToCardColumnSet_Factory implements Factory<AdaptiveCardColumnSetToCardColumnSet> {
    public final Provider<AdaptiveCardColumnToCardColumn> columnMapperProvider;

    public AdaptiveCardColumnSetToCardColumnSet_Factory(Provider<AdaptiveCardColumnToCardColumn> columnMapperProvider) {
        this.columnMapperProvider = columnMapperProvider;
    }

    @Override
    public AdaptiveCardColumnSetToCardColumnSet get() {
        // The provider is queried on every get(), so each new column-set mapper receives whatever
        // column mapper the provider yields at that moment, and that mapper is created eagerly.
        return new AdaptiveCardColumnSetToCardColumnSet(this.columnMapperProvider.get());
    }
}
