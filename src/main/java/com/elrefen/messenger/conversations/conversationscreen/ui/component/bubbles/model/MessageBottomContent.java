/*
 * Holds the line shown under a message bubble: a required timestamp plus an optional call or SMS
 * type, an optional author and optional detail text. Instances are immutable and are made only
 * through the nested Builder. The Builder starts from the timestamp, fills the optional parts with
 * chained calls, and build() copies them into a new instance. Equality compares all four values.
 */
package com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.model;

import com.annimon.stream.Objects;
import com.annimon.stream.Optional;

public class MessageBottomContent {
    public final Optional<Type> type;
    public final Optional<String> author;
    public final String timestamp;
    public final Optional<String> detail;

    /**
     * Kinds of bottom line a bubble can show. Builder has no method that sets it, so type stays
     * empty unless Builder's public field is assigned directly.
     */
    public enum Type {
        OUTGOING_CALL,
        INCOMING_CALL,
        INCOMING_CALL_MISSED,
        OUTGOING_CALL_MISSED,
        CALL_FAILED,
        SMS
    }

    public Optional<String> getAuthor() {
        return author;
    }

    public String getTimestamp() {
        return timestamp;
    }

    /**
     * The detail line under the bubble (a document's size in bytes, a location's address).
     */
    public Optional<String> getInfo() {
        return detail;
    }

    public Optional<Type> getType() {
        return type;
    }

    private MessageBottomContent(Builder builder) {
        type = builder.type;
        author = builder.author;
        timestamp = builder.timestamp;
        detail = builder.detail;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || MessageBottomContent.class != obj.getClass()) {
            return false;
        }
        MessageBottomContent other = (MessageBottomContent) obj;
        if (Objects.equals(type, other.type)
                && Objects.equals(author, other.author)
                && Objects.equals(timestamp, other.timestamp)
                && Objects.equals(detail, other.detail)) {
            return true;
        }
        return false;
    }

    /**
     * Mixes type, author and timestamp as (t*31 + a)*31 + s = 961t + 31a + s, with a null field
     * counting as 0. Detail is left out, so two contents that differ only in detail share a hash
     * while equals still tells them apart.
     */
    @Override
    public int hashCode() {
        int result = 0;
        Optional<Type> typeValue = type;
        int i = 0;
        int typeHash = (result + (typeValue != null ? typeValue.hashCode() : 0)) * 31;
        Optional<String> authorValue = author;
        int authorHash = (typeHash + (authorValue != null ? authorValue.hashCode() : 0)) * 31;
        String timestampValue = timestamp;
        if (timestampValue != null) {
            i = timestampValue.hashCode();
        }
        return authorHash + i;
    }

    public static final class Builder {
        public Optional<String> author = Optional.empty();
        public String timestamp;
        public Optional<Type> type = Optional.empty();
        public Optional<String> detail = Optional.empty();

        public Builder(String timestamp) {
            this.timestamp = timestamp;
        }

        /**
         * Wraps the author with Optional.of, which expects a non-null value. Pass an Optional to
         * the other overload when the author may be absent.
         */
        public Builder author(String author) {
            this.author = Optional.of(author);
            return this;
        }

        public Builder author(Optional<String> author) {
            this.author = author;
            return this;
        }

        public Builder withDetail(String detail) {
            this.detail = Optional.of(detail);
            return this;
        }

        public Builder withOptionalDetail(Optional<String> detail) {
            this.detail = detail;
            return this;
        }

        public MessageBottomContent build() {
            return new MessageBottomContent(this);
        }
    }
}
