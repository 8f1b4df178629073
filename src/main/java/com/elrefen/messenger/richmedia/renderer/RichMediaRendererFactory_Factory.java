/*
 * Dagger factory for RichMediaRendererFactory. Each get() call asks both providers for their
 * values and builds a new factory from them.
 */
package com.elrefen.messenger.richmedia.renderer;

import com.elrefen.core.util.ResourceProvider;
import com.elrefen.messenger.session.UserInfo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RichMediaRendererFactory_Factory implements Factory<RichMediaRendererFactory> {

    public Provider<UserInfo> userInfoProvider;
    public Provider<ResourceProvider> resourceProviderProvider;

    @Override
    public RichMediaRendererFactory get() {
        return new RichMediaRendererFactory(userInfoProvider.get(), resourceProviderProvider.get());
    }
}
