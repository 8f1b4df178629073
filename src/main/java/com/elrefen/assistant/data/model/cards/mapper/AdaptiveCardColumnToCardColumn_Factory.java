/*
 * Dagger factory for the column mapper. The element adapter reaches this mapper through the
 * column-set mapper, so the adapter is wrapped in DoubleCheck.lazy: the adapter is not created
 * until first use and is then kept for this column mapper, which lets the loop between these
 * mappers resolve.
 */
package com.elrefen.assistant.data.model.cards.mapper;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdaptiveCardColumnToCardColumn_Factory implements Factory<AdaptiveCardColumnToCardColumn> {
    public final Provider<AdaptiveCardElementToCardComponentMapperAdapter> elementMapperProvider;

    public AdaptiveCardColumnToCardColumn_Factory(Provider<AdaptiveCardElementToCardComponentMapperAdapter> elementMapperProvider) {
        this.elementMapperProvider = elementMapperProvider;
    }

    @Override
    public AdaptiveCardColumnToCardColumn get() {
        return new AdaptiveCardColumnToCardColumn(DoubleCheck.lazy(this.elementMapperProvider));
    }
}
