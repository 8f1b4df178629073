/*
 * Dagger factory that builds a FeaturedChannelsModuleContentMapper around a ChannelPreviewMapper,
 * fetched from the injected provider each time get() is called. The provider field must be set
 * before get() is called.
 */
package com.elrefen.messenger.commshub.view;

import com.elrefen.messenger.commshub.view.mapper.ChannelPreviewMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeaturedChannelsModuleContentMapper_Factory implements Factory<FeaturedChannelsModuleContentMapper> {
    public Provider<ChannelPreviewMapper> channelPreviewMapperProvider;

    @Override
    public FeaturedChannelsModuleContentMapper get() {
        return new FeaturedChannelsModuleContentMapper(this.channelPreviewMapperProvider.get());
    }
}
