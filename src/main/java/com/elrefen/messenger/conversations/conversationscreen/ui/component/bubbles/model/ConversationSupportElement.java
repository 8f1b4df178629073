/*
 * Builds one summary line from a list of rich media support event chunks. Each chunk goes through
 * RichMediaChunkFilter.isSupportEventChunk, yields its plain text and timestamp, and becomes the
 * text, followed by " - " and a formatted date with hour when the timestamp is not negative. The
 * pieces are joined with no separator. equals, hashCode and matches all rest on this one summary
 * string.
 */
package com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.model;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.annimon.stream.function.Function;
import com.elrefen.android.utils.Pair;
import com.elrefen.messenger.richmedia.RichMediaChunk;
import com.elrefen.messenger.richmedia.RichMediaCustomerCareEventChunk;
import com.elrefen.messenger.util.DateTimeUtils;

import java.util.List;

import org.jetbrains.annotations.NotNull;


public class ConversationSupportElement extends ConversationElement {

  public final String summary;

  public ConversationSupportElement(@NotNull DateTimeUtils dateTimeUtils,
      @NotNull List<? extends RichMediaChunk> supportEvents) {
    super(Type.SUPPORT_EVENT);
    // An empty event list gives an empty summary, because joining nothing yields an empty string.
    this.summary = Stream.of(supportEvents).map(RichMediaChunkFilter.isSupportEventChunk)
        .map(richMediaChunk ->
            new Pair<>(richMediaChunk.plain, richMediaChunk.getTimestamp()))
        .map(pair -> {
          // The plain text is cast to String, so a chunk whose plain value is not a String fails
          // here with a ClassCastException.
          StringBuilder summaryText = new StringBuilder((String) pair.first);
          // Negative timestamps carry no date
          if ((Long) pair.second >= 0L) {
            summaryText.append(" - ");
            // The timestamp is scaled by 1000 before formatting, so a value of 60 becomes 60000.
            summaryText.append(dateTimeUtils.formatDateWithHour((Long) pair.second * 1000L));
          }
          return summaryText.toString();
        })
        .collect(Collectors.joining());
  }

  @Override public boolean matches(ConversationElement newElement) {
    return equals(newElement);
  }

  public String getSummary() {
    return summary;
  }

  @Override public int hashCode() {
    return summary.hashCode();
  }

  @Override public boolean equals(Object o) {
    if (this == o) {
      return true;
    } else if (o != null && ConversationSupportElement.class == o.getClass()) {
      return summary.equals(((ConversationSupportElement) o).summary);
    } else {
      return false;
    }
  }
}
