/*
 * Holds the input bar's state, assembled through the nested Builder. Its defaults are empty hint
 * and sub-hint, empty text, no send-button mode, INITIAL mode and the default command. The
 * Optionals let the presenter tell a value that was not set from one that was, and the builder
 * turns -1 or null inputs into empty Optionals.
 */
package com.elrefen.messenger.shareinchat.chatbar.inputbar.model;

import com.annimon.stream.Optional;
import com.elrefen.messenger.shareinchat.chatbar.inputbar.view.InputBarListener;
import com.elrefen.messenger.shareinchat.chatbar.inputbar.view.sendbutton.SendButtonMode;
import com.elrefen.messenger.ui.component.view.actions.ActionCommand;

/**
 * What the input bar shows: hint (and the sub-hint for an open keyboard), draft text, send-button
 * mode and input mode, with the listener told of its events.
 */
public class InputBarData {

  public final Optional<Integer> hint;
  public final Optional<Integer> subHint;
  public final String text;
  public final Optional<SendButtonMode> sendButtonMode;
  public final InputBarMode mode;
  public final InputBarListener listener;
  public final ActionCommand command;

  public InputBarData(Builder builder) {
    this.hint = builder.hint;
    this.subHint = builder.subHint;
    this.text = builder.text;
    this.sendButtonMode = builder.sendButtonMode;
    this.mode = builder.mode;
    this.listener = builder.listener;
    this.command = builder.command;
  }

  public Optional<Integer> getHint() {
    return hint;
  }

  public Optional<Integer> getSubHint() {
    return subHint;
  }

  public String getText() {
    return text;
  }

  public Optional<SendButtonMode> getSendButtonMode() {
    return sendButtonMode;
  }

  public InputBarMode getMode() {
    return mode;
  }

  public InputBarListener getListener() {
    return listener;
  }

  public ActionCommand getCommand() {
    return command;
  }

  public static class Builder {

    public Optional<Integer> hint = Optional.empty();
    public Optional<Integer> subHint = Optional.empty();
    /**
     * Defaults to empty rather than null, so the draft can be read without a null check unless
     * text() is given null.
     */
    public String text = "";
    public Optional<SendButtonMode> sendButtonMode = Optional.empty();
    public InputBarMode mode = InputBarMode.INITIAL;
    /**
     * Has no default and build() does not check it, so data built without listener() holds null
     * here.
     */
    public InputBarListener listener;
    public ActionCommand command = ActionCommand.defaultCommand;

    /** A hint of -1 (none stored yet) is left out. */
    public Builder hint(int hint) {
      // Example: hint(-1) gives an empty Optional, while hint(0) gives Optional.of(0), so only -1
      // counts as missing.
      this.hint = hint == -1 ? Optional.empty() : Optional.of(hint);
      return this;
    }

    public Builder subHint(Integer subHint) {
      // Takes a boxed Integer, so a null, meaning no sub-hint, maps to an empty Optional.
      this.subHint = Optional.ofNullable(subHint);
      return this;
    }

    public Builder text(String text) {
      this.text = text;
      return this;
    }

    public Builder sendButtonMode(SendButtonMode sendButtonMode) {
      // A null mode becomes an empty Optional, never an Optional that holds null.
      this.sendButtonMode = Optional.ofNullable(sendButtonMode);
      return this;
    }

    public Builder mode(InputBarMode mode) {
      this.mode = mode;
      return this;
    }

    public Builder listener(InputBarListener listener) {
      this.listener = listener;
      return this;
    }

    public Builder command(ActionCommand command) {
      this.command = command;
      return this;
    }

    public InputBarData build() {
      // Copies the builder's current fields, so setter calls after build() don't change data
      // already built.
      return new InputBarData(this);
    }
  }
}
