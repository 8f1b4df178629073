/*
 * Defines the model that a message bubble reads its data from. Optional pieces such as the
 * caption, media URLs, location, reply options and commands are Optionals, while playability,
 * duration and the bottom line are plain values. Concrete contents extend Default and override
 * only the getters for the data they carry. Default answers empty, false, zero or null for
 * everything else.
 */
package com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.model;

import com.annimon.stream.Optional;
import com.elrefen.messenger.ui.component.view.actions.ActionCommand;

import java.util.List;

public interface MessageContent {

    Optional<ActionCommand> getActionCommand();

    MessageBottomContent getBottomContent();

    Optional<CharSequence> getCaption();

    Optional<String> getExtraText();

    Optional<List<SupportConversationOption>> getOptions();

    Optional<String> getThumbnailUrl();

    Optional<String> getVideoUrl();

    Optional<Location> getLocation();

    boolean isPlayable();

    int getDuration();

    Optional<String> getVideoCoverUrl();

    Optional<String> getVideoTitle();

    Optional<String> getUrl();

    Optional<CharSequence> getText();

    Optional<String> getImageUrl();

    Optional<String> getTitle();

    Optional<ActionCommand> getForwardCommand();

    /**
     * Abstract even though it implements every method, so it cannot be created on its own, and a
     * subclass compiles without overriding anything.
     */
    abstract class Default implements MessageContent {
        @Override
        public MessageBottomContent getBottomContent() {
            // Returns null rather than an empty value, so a subclass that does not override this
            // hands callers a null bottom line. Photo, push-to-talk, support, text and video
            // contents all override it.
            return null;
        }

        @Override
        public Optional<CharSequence> getCaption() {
            return Optional.empty();
        }

        @Override
        public Optional<String> getThumbnailUrl() {
            return Optional.empty();
        }

        @Override
        public Optional<ActionCommand> getActionCommand() {
            return Optional.empty();
        }

        @Override
        public Optional<String> getVideoUrl() {
            return Optional.empty();
        }

        @Override
        public Optional<String> getExtraText() {
            return Optional.empty();
        }

        @Override
        public Optional<List<SupportConversationOption>> getOptions() {
            return Optional.empty();
        }

        @Override
        public Optional<Location> getLocation() {
            return Optional.empty();
        }

        /**
         * Zero here and false in isPlayable stand for no playable media in contents that don't
         * override them.
         */
        @Override
        public int getDuration() {
            return 0;
        }

        @Override
        public boolean isPlayable() {
            return false;
        }

        @Override
        public Optional<String> getVideoCoverUrl() {
            return Optional.empty();
        }

        @Override
        public Optional<String> getVideoTitle() {
            return Optional.empty();
        }

        @Override
        public Optional<String> getUrl() {
            return Optional.empty();
        }

        @Override
        public Optional<CharSequence> getText() {
            return Optional.empty();
        }

        @Override
        public Optional<String> getImageUrl() {
            return Optional.empty();
        }

        @Override
        public Optional<String> getTitle() {
            return Optional.empty();
        }

        @Override
        public Optional<ActionCommand> getForwardCommand() {
            // No content offers forwarding yet, so the forward button stays hidden.
            return Optional.empty();
        }
    }
}
