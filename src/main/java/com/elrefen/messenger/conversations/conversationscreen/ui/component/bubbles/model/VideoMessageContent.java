/*
 * Bubble content for a video: thumbnail and video URLs, a playable flag and a duration, with a
 * bottom line that has only the timestamp. Both URLs are wrapped with Optional.of on each call.
 */
package com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.model;

import com.annimon.stream.Optional;
import com.elrefen.messenger.ui.component.view.actions.ActionCommand;

public class VideoMessageContent extends MessageContent.Default {
    public final MessageBottomContent bottomContent;
    public final int duration;
    public final boolean playable;
    public final String thumbnailUrl;
    public final String videoUrl;

    /**
     * Note the parameter order: thumbnail before video URL, then timestamp, playable and duration.
     */
    public VideoMessageContent(String thumbnailUrl, String videoUrl, String timestamp, boolean playable, int duration) {
        this.thumbnailUrl = thumbnailUrl;
        this.videoUrl = videoUrl;
        bottomContent = new MessageBottomContent.Builder(timestamp).build();
        this.playable = playable;
        this.duration = duration;
    }

    @Override
    public MessageBottomContent getBottomContent() {
        return bottomContent;
    }

    @Override
    public Optional<String> getVideoUrl() {
        return Optional.of(videoUrl);
    }

    /**
     * Caption and action command repeat Default's empty values explicitly, so a video bubble
     * offers neither.
     */
    @Override
    public Optional<CharSequence> getCaption() {
        return Optional.empty();
    }

    @Override
    public Optional<ActionCommand> getActionCommand() {
        return Optional.empty();
    }

    @Override
    public Optional<String> getThumbnailUrl() {
        return Optional.of(thumbnailUrl);
    }

    @Override
    public int getDuration() {
        return duration;
    }

    @Override
    public boolean isPlayable() {
        return playable;
    }
}
