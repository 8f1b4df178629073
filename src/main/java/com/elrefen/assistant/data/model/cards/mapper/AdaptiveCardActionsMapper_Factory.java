/*
 * Dagger factory for the actions mapper, which takes no dependencies: create() hands back the one
 * shared INSTANCE, and each get() builds a new mapper.
 */
package com.elrefen.assistant.data.model.cards.mapper;

import dagger.internal.Factory;

public final class AdaptiveCardActionsMapper_Factory implements Factory<AdaptiveCardActionsMapper> {
    public static final AdaptiveCardActionsMapper_Factory INSTANCE = new AdaptiveCardActionsMapper_Factory();

    public static AdaptiveCardActionsMapper_Factory create() {
        return INSTANCE;
    }

    @Override
    public AdaptiveCardActionsMapper get() {
        return new AdaptiveCardActionsMapper();
    }
}
