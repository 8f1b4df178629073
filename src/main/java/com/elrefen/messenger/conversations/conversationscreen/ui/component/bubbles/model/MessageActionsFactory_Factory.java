/*
 * Builds a MessageActionsFactory from four injected providers, in Dagger's factory form. Each
 * get() call asks every provider once and constructs a fresh factory, and no instance is cached
 * here.
 */
package com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.model;

import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.action.OpenDocumentActionProvider;
import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.action.OpenGifViewActivityActionProvider;
import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.action.OpenVideoViewActionProvider;
import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.action.OpenYoutubeViewActionProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageActionsFactory_Factory implements Factory<MessageActionsFactory> {
    public Provider<OpenDocumentActionProvider> documentActionProvider;
    public Provider<OpenGifViewActivityActionProvider> gifViewActivityActionProvider;
    public Provider<OpenYoutubeViewActionProvider> youtubeViewActionProvider;
    public Provider<OpenVideoViewActionProvider> videoViewActionProvider;

    @Override
    public MessageActionsFactory get() {
        // All four public provider fields must be assigned before get(), since each one is
        // dereferenced here. The constructor takes them in the order gif, video, document,
        // youtube, which differs from the field order above.
        return new MessageActionsFactory(this.gifViewActivityActionProvider.get(), this.videoViewActionProvider.get(), this.documentActionProvider.get(), this.youtubeViewActionProvider.get());
    }
}
