/*
 * Immutable holder for the formatting flags used to render a message: basic formatting, extended
 * formatting and link detection.
 */
package com.elrefen.messenger.conversations.markdown.domain;

public class MarkdownMessageOptions {

  public final boolean extendedFormatting;
  public final boolean basicFormatting;
  public final boolean linkDetection;
  public final boolean markdownEnabled;

  /**
   * The arguments come in the order basic, extended, link, which differs from the field order.
   * Swapping two of them silently changes which features are turned on.
   */
  public MarkdownMessageOptions(
      boolean basicFormatting, boolean extendedFormatting, boolean linkDetection) {
    this.extendedFormatting = extendedFormatting;
    this.basicFormatting = basicFormatting;
    this.linkDetection = linkDetection;
    // No argument sets this, so every instance reports markdown as enabled, even when all three
    // flags are false.
    markdownEnabled = true;
  }

  /** Basic formatting only, as MarkdownMessageOptionsFactory gives ordinary authors' text. */
  public static MarkdownMessageOptions defaultOptions() {
    return new MarkdownMessageOptions(true, false, false);
  }

  public static MarkdownMessageOptions allEnabled() {
    return new MarkdownMessageOptions(true, true, true);
  }

  public boolean hasExtendedFormatting() {
    return extendedFormatting;
  }

  public boolean hasLinkDetection() {
    return linkDetection;
  }

  public boolean hasBasicFormatting() {
    return basicFormatting;
  }

  public boolean isMarkdownEnabled() {
    return markdownEnabled;
  }
}
