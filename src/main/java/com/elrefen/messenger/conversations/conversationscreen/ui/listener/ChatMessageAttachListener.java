/*
 * Watches RecyclerView children as they are attached and detached. For rows drawn by
 * VideoMessageRenderer, it sets up the video layout on attach and hands the view back to the
 * renderer on detach. It remembers the last video renderer it handled so that pauseVideo can
 * release that renderer's player.
 */
package com.elrefen.messenger.conversations.conversationscreen.ui.listener;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.pedrogomez.renderers.Renderer;
import com.pedrogomez.renderers.RendererViewHolder;
import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.renderer.VideoMessageRenderer;

public class ChatMessageAttachListener implements RecyclerView.OnChildAttachStateChangeListener {

    public final RecyclerView recyclerView;
    /**
     * The last video renderer seen on attach or detach, or null until one appears; pauseVideo
     * releases only this one.
     */
    public VideoMessageRenderer videoRenderer;

    public ChatMessageAttachListener(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public void onChildViewAttachedToWindow(View view) {
        final RendererViewHolder holder = (RendererViewHolder) recyclerView.getChildViewHolder(view);
        Renderer renderer = holder.getRenderer();
        // Layout setup is skipped when the attached view already has focus.
        if (renderer instanceof VideoMessageRenderer && !view.isFocused()) {
            videoRenderer = (VideoMessageRenderer) renderer;
            videoRenderer.initVideoLayout(view);
        }
    }

    @Override
    public void onChildViewDetachedFromWindow(View view) {
        final RendererViewHolder holder = (RendererViewHolder) recyclerView.getChildViewHolder(view);
        Renderer renderer = holder.getRenderer();
        if (renderer instanceof VideoMessageRenderer) {
            videoRenderer = (VideoMessageRenderer) renderer;
            videoRenderer.onViewRecycled(view);
        }
    }

    public void pauseVideo() {
        if (videoRenderer != null) {
            videoRenderer.releasePlayer();
        }
    }
}
