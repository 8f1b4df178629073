/*
 * A custom ConstraintLayout that inflates the chat input row (edit text, send button, SMS send
 * button, counter and recording bar) and acts as the passive view of InputBarPresenter. Touches,
 * focus changes, text changes, keyboard media and button clicks go to the presenter bound in
 * bindPresenter. The presenter drives the bar back through the apply*Data, show*, hide* and
 * enable/disable methods. The send controls' look is delegated to the current SendButtonMode,
 * which receives the text length and the three controls on each update. dispose detaches each
 * listener that bindPresenter attached and drops the presenter.
 */
package com.elrefen.messenger.shareinchat.chatbar.inputbar.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.v4.media.session.MediaSessionCompat;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.elrefen.chat.customview.GifEditText;
import com.elrefen.messenger.R;
import com.elrefen.messenger.core.text.VoidTextWatcher;
import com.elrefen.messenger.shareinchat.chatbar.eventsbar.views.recordingbar.presenter.RecordingBarPresenter;
import com.elrefen.messenger.shareinchat.chatbar.eventsbar.views.recordingbar.view.RecordingBar;
import com.elrefen.messenger.shareinchat.chatbar.inputbar.model.InputBarData;
import com.elrefen.messenger.shareinchat.chatbar.inputbar.presenter.InputBarPresenter;
import com.elrefen.messenger.shareinchat.chatbar.inputbar.view.sendbutton.SendButtonMode;
import com.elrefen.messenger.shareinchat.chatbar.inputbar.view.sendbutton.mode.SendButtonDefaultMode;

public class InputBar extends ConstraintLayout implements InputBarPresenter.InputBarView {
  /**
   * Kept in a field so dispose can remove the same instance that bindPresenter added; each change
   * reaches the presenter as the whole current text.
   */
  public final TextWatcher textWatcher =
      new VoidTextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
          presenter.onTextChanged(s.toString());
        }
      };

  /**
   * Null until bindPresenter and again after dispose; the listeners call it directly, which is why
   * they are attached only in bindPresenter and detached in dispose.
   */
  public InputBarPresenter presenter;
  public GifEditText editText;
  public ImageView sendButton;
  public TextView sendSmsButton;
  public TextView counterView;
  public RecordingBar recordingBar;
  /**
   * Decides how sendButton, sendSmsButton and recordingBar look for a given text length and
   * enabled state; the default mode holds until applyInitialData or applyActiveData receives data
   * that carries another mode.
   */
  public SendButtonMode sendButtonMode = new SendButtonDefaultMode();

  /**
   * Passes keyboard media events on to the presenter; the received message string is not
   * forwarded.
   */
  public final GifEditText.MediaFromNativeKeyboard mediaListener =
      new GifEditText.MediaFromNativeKeyboard() {
        @Override
        public void onMediaReceived(String message) {
          presenter.onKeyboardMediaReceived();
        }

        @Override
        public void onMediaUnavailable() {
          presenter.onKeyboardMediaUnavailable();
        }
      };
  public InputBar(Context context) {
    this(context, null);
  }

  public InputBar(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  @SuppressLint("ClickableViewAccessibility")
  public InputBar(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);

    // With attachToRoot true, the layout's views become children of this bar, so the findViewById
    // calls below find them.
    LayoutInflater.from(context).inflate(R.layout.input_bar, this, true);
    editText = findViewById(R.id.inputbar_edittext);
    sendButton = findViewById(R.id.inputbar_send_button);
    sendSmsButton = findViewById(R.id.inputbar_send_sms_button);
    counterView = findViewById(R.id.inputbar_counter);
    recordingBar = findViewById(R.id.recording_bar);

    Resources resources = getContext().getResources();
    Resources.Theme theme = getContext().getTheme();
    ColorStateList sendButtonColor = null;

    // Themed color lookup is only available from API 23 on
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      sendButtonColor = resources.getColorStateList(R.color.send_button_color, theme);
    } else {
      sendButtonColor = resources.getColorStateList(R.color.send_button_color);
    }
    // The wrapped icon is tinted with the color state list, so its color follows the send button's
    // drawable state, such as enabled and activated.
    Drawable drawable =
        DrawableCompat.wrap((ContextCompat.getDrawable(getContext(), R.drawable.icn_send)));
    int version = Build.VERSION.SDK_INT;
    drawable.setTintList(sendButtonColor);
    sendButton.setImageDrawable(drawable);

    this.setFocusable(true);
    this.setFocusableInTouchMode(true);
    // Background taken from the theme's colorBackground attribute
    setBackgroundResource(MediaSessionCompat.resourceIdFromThemeAttribute(context, R.attr.colorBackground));
    // Before any presenter is bound, the button takes the current mode's disabled look for the
    // text length, and the SMS label is set for one message.
    refreshSendButton();
    setSendSMSButtonText(1);
  }

  @Override
  public void bindPresenter(InputBarPresenter presenter) {
    this.setVisibility(VISIBLE);
    this.presenter = presenter;
    // Both send controls report the same event with the current text, so the presenter cannot tell
    // them apart.
    sendButton.setOnClickListener(view -> this.presenter.onSendClicked(editText.getText().toString()));
    sendSmsButton.setOnClickListener(view -> this.presenter.onSendClicked(editText.getText().toString()));
    editText.setOnFocusChangeListener(
        (view, hasFocus) -> {
          if (hasFocus) {
            this.presenter.onInputFocused();
          } else {
            this.presenter.onInputUnfocused();
          }
        });
    editText.addTextChangedListener(textWatcher);
    editText.setListener(mediaListener);
    // Only finger-up events reach the presenter; returning false leaves the event unconsumed, so
    // the edit text still handles it as usual.
    editText.setOnTouchListener(
        (v, event) -> {
          if (event.getAction() == MotionEvent.ACTION_UP) {
            this.presenter.onInputTouched();
          }
          return false;
        });
  }

  public View getFocusableView() {
    return editText;
  }

  /**
   * The mode is applied first and the button is then disabled, so after any mode change it starts
   * disabled even when text is already present.
   */
  public final void refreshSendButton() {
    updateSendButton();
    setSendButtonEnabled(false);
  }

  @Override
  public void applyInitialData(InputBarData inputBarData) {
    inputBarData.getHint().ifPresent(this::showHint);
    this.editText.setGravity(Gravity.NO_GRAVITY);
    inputBarData
        .getSendButtonMode()
        .ifPresent(
            sendButtonMode -> {
              this.sendButtonMode = sendButtonMode;
              refreshSendButton();
              disableSendButton();
            });

    setSendButtonEnabled(false);
    setSendButtonActivated(false);
    this.editText.setFocusable(false);
    this.editText.setFocusableInTouchMode(false);
    this.editText.setLongClickable(false);
  }

  @Override
  public void applyReadOnlyData(InputBarData inputBarData) {
    inputBarData.getHint().ifPresent(this::showHint);
    this.editText.setFocusable(false);
    this.editText.setFocusableInTouchMode(false);
    this.editText.setLongClickable(false);
    this.editText.getText().clear();
    this.sendButton.setVisibility(GONE);
    this.sendSmsButton.setVisibility(GONE);
    this.counterView.setVisibility(GONE);
  }

  @Override
  public void applyActiveData(InputBarData inputBarData) {
    inputBarData.getHint().ifPresent(this::showHint);
    this.editText.setGravity(Gravity.NO_GRAVITY);
    inputBarData
        .getSendButtonMode()
        .ifPresent(
            sendButtonMode -> {
              this.sendButtonMode = sendButtonMode;
              refreshSendButton();
              disableSendButton();
            });
    String text = inputBarData.getText();
    this.editText.setText(text);
    // Puts the cursor after the last character, e.g. at index 5 for "hello".
    this.editText.setSelection(this.editText.getText().length());
    this.editText.setFocusable(true);
    this.editText.setFocusableInTouchMode(true);
    this.editText.setLongClickable(true);
    this.editText.clearFocus();
  }

  public final void updateSendButton() {
    // The mode receives the length in characters, so an empty field passes 0.
    sendButtonMode.updateForLength(editText.length(), sendSmsButton, sendButton, recordingBar);
  }

  private void setSendButtonMode(SendButtonMode sendButtonMode) {
    this.sendButtonMode = sendButtonMode;
    this.updateSendButton();
    setSendButtonEnabled(false);
  }

  /**
   * The count both selects the plural form and is the value formatted into it, e.g. 3 picks the
   * form for 3 and inserts 3.
   */
  private void setSendSMSButtonText(int messages) {
    sendSmsButton.setText(
        getContext()
            .getResources()
            .getQuantityString(R.plurals.chat_action_send_in_smsmode_plural, messages, messages));
  }

  @Override
  public void startRecording() {
    recordingBar.showRecordingBar();
  }

  public void setMessage(String message) {
    editText.setText(message);
  }

  @Override
  public void resetInput() {
    // Enables first, then clears: setText fires the text watcher, so the presenter then sees an
    // empty string and can adjust the button again.
    enableSendButton();
    editText.setText("");
    editText.requestFocus();
  }

  @Override
  public void showSmsMode() {
    setSendSMSButtonText(1);
    counterView.setVisibility(View.GONE);
  }

  @Override
  public void showCounter(int credits, int messages) {
    setSendSMSButtonText(credits);
    counterView.setText(String.format("%s", messages));
    counterView.setVisibility(View.VISIBLE);
  }

  @Override
  public void showHint(int hint) {
    this.editText.setHint(hint);
    // The recording wave starts where the hint's text ends, so the hint reads beside it.
    MarginLayoutParams wave = (MarginLayoutParams) recordingBar.feedbackWave.getLayoutParams();
    wave.setMarginStart(editText.getCompoundPaddingStart()
        + (int) Math.ceil(editText.getPaint().measureText(editText.getHint().toString())));
    recordingBar.feedbackWave.setLayoutParams(wave);
  }

  @Override
  public void showInput() {
    this.editText.setVisibility(VISIBLE);
  }

  @Override
  public void hideBar() {
    this.setVisibility(GONE);
  }

  @Override
  public void enableSendButton() {
    setSendButtonEnabled(true);
    setSendButtonActivated(true);
    updateSendButton();
  }

  @Override
  public void disableSendButton() {
    setSendButtonEnabled(false);
    setSendButtonActivated(true);
    updateSendButton();
  }

  @Override
  public void dispose() {
    this.sendButton.setOnClickListener(null);
    this.sendSmsButton.setOnClickListener(null);
    this.editText.setOnFocusChangeListener(null);
    this.editText.removeTextChangedListener(textWatcher);
    this.editText.setOnTouchListener(null);
    this.editText.setListener(null);
    this.presenter = null;
  }

  @Override
  public String getMessage() {
    return editText.getText().toString();
  }

  @Override
  public RecordingBarPresenter.RecordingBarView getRecordingBarView() {
    return this.recordingBar;
  }

  @Override
  public void hideInput() {
    this.editText.setVisibility(GONE);
  }

  @Override
  public void hideRecordingBar() {
    recordingBar.setVisibility(GONE);
  }

  /**
   * The enabled state goes through the mode, which decides what it means for each of the three
   * controls.
   */
  private void setSendButtonEnabled(boolean enable) {
    sendButtonMode.setEnabled(enable, sendSmsButton, sendButton, recordingBar);
  }

  /**
   * Activation is set directly on both buttons, bypassing the mode; the send icon's tint list can
   * react to it.
   */
  private void setSendButtonActivated(boolean flag) {
    sendButton.setActivated(flag);
    sendSmsButton.setActivated(flag);
  }
}
