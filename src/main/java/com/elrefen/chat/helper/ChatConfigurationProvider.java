/*
 * Supplies connection settings (host, port, credentials, reconnect flag, retry limit, keep-alive
 * interval and debug flag). It also provides the chat-feature, conversation, capabilities and ping
 * configuration objects, plus an Android Context.
 */
package com.elrefen.chat.helper;

import android.content.Context;

import com.elrefen.chat.config.ChatFeaturesConfig;
import com.elrefen.chat.config.ConversationConfig;
import com.elrefen.xmpp.config.CapabilitiesConfig;
import com.elrefen.xmpp.config.PingConfig;

public interface ChatConfigurationProvider {

    int getPort();

    String getPassword();

    String getUserName();

    boolean isReconnectEnabled();

    int getMaxRetries();

    boolean isDebugMode();

    int getKeepAliveInterval();

    String getServerHost();

    ConversationConfig getConversationConfig();

    /**
     * Returns the Android Context, the only platform-bound member of this interface.
     */
    Context getContext();

    ChatFeaturesConfig getChatFeaturesConfig();

    CapabilitiesConfig getCapabilitiesConfig();

    PingConfig getPingConfig();

}
