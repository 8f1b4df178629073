/*
 * Each get() yields a new FeedbackDTOToModelMapper without arguments, and the static INSTANCE is
 * the only factory needed.
 */
package com.elrefen.messenger.global.novum.domain.mapper;

import dagger.internal.Factory;

public final class FeedbackDTOToModelMapper_Factory implements Factory<FeedbackDTOToModelMapper> {
    public static final FeedbackDTOToModelMapper_Factory INSTANCE =
            new FeedbackDTOToModelMapper_Factory();

    @Override
    public FeedbackDTOToModelMapper get() {
        return new FeedbackDTOToModelMapper();
    }
}
