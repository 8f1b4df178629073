/*
 * Supplies the ChatConnectivityFunnel interface by passing a concrete ChatConnectivityFunnelImpl,
 * a state-change listener and a TimeProvider to the module's provideChatConnectivityFunnel. All
 * three are fetched from their providers on each get(), and the module's result is returned only
 * when it is non-null.
 */
package com.elrefen.messenger.core.ioc;

import com.elrefen.logging.funnel.ChatConnectivityFunnel;
import com.elrefen.logging.funnel.ChatConnectivityFunnelImpl;
import com.elrefen.logging.funnel.ChatFunnelStateChangeListener;
import com.elrefen.messenger.util.TimeProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MessengerLegacyModule_ProvideChatConnectivityFunnelFactory implements Factory<ChatConnectivityFunnel> {
    public final MessengerLegacyModule module;
    /**
     * Yields the concrete implementation. The module method receives it as an argument and returns
     * the ChatConnectivityFunnel that callers of get() see.
     */
    public final Provider<ChatConnectivityFunnelImpl> chatConnectivityFunnelImplProvider;
    public final Provider<ChatFunnelStateChangeListener> chatFunnelStateChangeListenerProvider;
    public final Provider<TimeProvider> timeProvider;

    public MessengerLegacyModule_ProvideChatConnectivityFunnelFactory(MessengerLegacyModule messengerLegacyModule, Provider<ChatConnectivityFunnelImpl> chatConnectivityFunnelImplProvider, Provider<ChatFunnelStateChangeListener> chatFunnelStateChangeListenerProvider, Provider<TimeProvider> timeProvider) {
        this.module = messengerLegacyModule;
        this.chatConnectivityFunnelImplProvider = chatConnectivityFunnelImplProvider;
        this.chatFunnelStateChangeListenerProvider = chatFunnelStateChangeListenerProvider;
        this.timeProvider = timeProvider;
    }

    @Override
    public ChatConnectivityFunnel get() {
        // Arguments are resolved left to right: the implementation first, then the listener, then
        // the time source. A null module result throws NullPointerException with the fixed
        // message.
        return Preconditions.checkNotNull(this.module.provideChatConnectivityFunnel(this.chatConnectivityFunnelImplProvider.get(), this.chatFunnelStateChangeListenerProvider.get(), this.timeProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
