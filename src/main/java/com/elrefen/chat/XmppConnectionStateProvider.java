/*
 * Reports the chat connection state from an XmppStateProvider that is attached later through
 * setXmppStateProvider. Until that call, every check answers false and getState returns
 * UNINITIALIZED.
 */
package com.elrefen.chat;

import com.annimon.stream.Optional;
import com.elrefen.chat.provider.ChatStateProvider;
import com.elrefen.xmpp.XmppStateProvider;

import javax.inject.Inject;

public class XmppConnectionStateProvider implements ChatStateProvider {

    /**
     * Starts empty. isConnected and isLoggedIn test presence first, so get() is never called on an
     * empty Optional.
     */
    public Optional<XmppStateProvider> xmppState = Optional.empty();

    @Inject
    public XmppConnectionStateProvider() {

    }

    @Override
    public void setXmppStateProvider(XmppStateProvider xmppState) {
        this.xmppState = Optional.of(xmppState);
    }

    @Override
    public State getState() {
        // Checks from the strongest state to the weakest. A provider reporting logged in yields
        // LOGGED without isConnected being asked. Connected but not logged in yields CONNECTED.
        // Attached but neither yields INITIALIZED.
        return isLoggedIn() ?
                State.LOGGED :
                isConnected() ?
                        State.CONNECTED :
                        isInitialized() ?
                                State.INITIALIZED :
                                State.UNINITIALIZED;
    }

    @Override
    public boolean isConnected() {

        return isInitialized() && xmppState.get().isConnected();
    }

    @Override
    public boolean isInitialized() {
        return xmppState.isPresent();
    }

    @Override
    public boolean isLoggedIn() {

        return isInitialized() && xmppState.get().isLoggedIn();
    }
}
