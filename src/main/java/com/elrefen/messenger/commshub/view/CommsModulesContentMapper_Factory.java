/*
 * Dagger factory that assembles a CommsModulesContentMapper from a title provider and three module
 * mappers, each taken from its injected provider on every get() call.
 */
package com.elrefen.messenger.commshub.view;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommsModulesContentMapper_Factory implements Factory<CommsModulesContentMapper> {
    public Provider<CommsModulesTitleProvider> titleProvider;
    public Provider<FeaturedChannelsModuleContentMapper> featuredChannelsMapperProvider;
    public Provider<PinnedConversationsModuleContentMapper> pinnedConversationsMapperProvider;
    public Provider<RecentConversationsModuleContentMapper> recentConversationsMapperProvider;

    @Override
    public CommsModulesContentMapper get() {
        // The constructor order is title, pinned, recent, featured, which differs from the field
        // order, so keep it matched to the constructor when editing.
        return new CommsModulesContentMapper(this.titleProvider.get(), this.pinnedConversationsMapperProvider.get(),
                this.recentConversationsMapperProvider.get(), this.featuredChannelsMapperProvider.get());
    }
}
