/*
 * Renders a fixed-height horizontal row for the support chat bar. A text label is built in the
 * constructor, while a circular timer and an icon are created only on their first show call and
 * inserted ahead of the label. Callers use the SupportChatProgressInformationBar interface to
 * switch those two on and off and to set the label text. Hidden children stay attached as GONE, so
 * a later show call reuses the same instance and its layout settings.
 */
package com.elrefen.messenger.shareinchat.chatbar.eventsbar.views.customercarebar.view;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.support.v4.media.session.MediaSessionCompat;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.appcompat.widget.AppCompatTextView;

import com.elrefen.messenger.R;
import com.elrefen.messenger.shareinchat.chatbar.eventsbar.views.customercarebar.presenter.SupportChatInformationBar;
import com.elrefen.messenger.support.chat.ui.view.CircleTimerView;

public class SupportChatProgressInformationView extends LinearLayout
    implements SupportChatInformationBar.SupportChatProgressInformationBar {

  public ImageView iconView;
  public TextView textView;
  public CircleTimerView timerView;

  public SupportChatProgressInformationView(Context context) {
    super(context, null);

    setGravity(Gravity.CENTER_VERTICAL);
    int height = (int) getResources().getDimension(R.dimen.events_panel_height);
    setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, height));
    setOrientation(LinearLayout.HORIZONTAL);

    textView = new AppCompatTextView(getContext());
    // The int-only setTextAppearance exists from API 23; older releases need the overload that
    // also takes a Context.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      textView.setTextAppearance(R.style.AppTheme_TextAppearance_Body1);
    } else {
      textView.setTextAppearance(getContext(), R.style.AppTheme_TextAppearance_Body1);
    }
    // Set after the text appearance so this themed secondary color wins over any color the style
    // brings.
    textView.setTextColor(MediaSessionCompat.colorFromThemeAttribute(getContext(), R.attr.colorTextSecondary));

    Resources resources = getResources();
    LayoutParams textViewLayoutParams = new LayoutParams(
        LayoutParams.WRAP_CONTENT,
        LayoutParams.WRAP_CONTENT
    );
    textViewLayoutParams.leftMargin = (int) resources.getDimension(R.dimen.space_16dp);
    textView.setLayoutParams(textViewLayoutParams);
    addView(textView);
  }

  @Override public void showTimer(int percentage, long timeLeft) {
    if (timerView == null) {
      timerView = new CircleTimerView(getContext());
      // Index 0 puts the timer left of the label; if the icon is added later it takes index 0 in
      // turn, giving icon, timer, label. addView gives the child default LinearLayout params,
      // which is why the cast below holds.
      addView(timerView, 0);

      Resources resources = getResources();
      LinearLayout.LayoutParams timerLayoutParams =
          (LinearLayout.LayoutParams) timerView.getLayoutParams();
      timerLayoutParams.leftMargin = (int) resources.getDimension(R.dimen.space_16dp);
      timerLayoutParams.height =
          (int) resources.getDimension(R.dimen.chat_bar_customer_care_timer_size);
      timerLayoutParams.width =
          (int) resources.getDimension(R.dimen.chat_bar_customer_care_timer_size);
      timerView.setLayoutParams(timerLayoutParams);
    }
    // Runs on every call, also for an existing timer, so a timer hidden by hideTimer comes back
    // and restarts from the given percentage and time left.
    timerView.setVisibility(VISIBLE);
    timerView.startAnimation(percentage, timeLeft);
  }

  @Override public void showIcon() {
    if (iconView == null) {
      iconView = new ImageView(getContext());
      iconView.setImageResource(R.drawable.icn_chat_selected);
      addView(iconView, 0);

      Resources resources = getResources();
      LayoutParams iconLayoutParams = (LayoutParams) iconView.getLayoutParams();
      iconLayoutParams.leftMargin = (int) resources.getDimension(R.dimen.space_16dp);
      iconLayoutParams.height =
          (int) resources.getDimension(R.dimen.chat_bar_customer_care_timer_size);
      iconLayoutParams.width =
          (int) resources.getDimension(R.dimen.chat_bar_customer_care_timer_size);
      iconView.setLayoutParams(iconLayoutParams);
    }
    iconView.setVisibility(VISIBLE);
  }

  @Override
  public void setTextColor(@ColorRes int color) {
    textView.setTextColor(MediaSessionCompat.colorFromThemeAttribute(getContext(), color));
  }

  @Override
  public void setQuantityText(int pluralId, int quantity) {
    // quantity both picks the plural form and fills the format argument: with 3, the form for 3 is
    // chosen and its placeholder becomes 3.
    textView.setText(getResources().getQuantityString(pluralId, quantity, quantity));
  }

  @Override
  public void setTextResource(int id) {
    textView.setText(getResources().getString(id));
  }

  @Override
  public void hideTimer() {
    if (timerView != null) {
      // Stops the animation before hiding; GONE, unlike INVISIBLE, frees the timer's space so the
      // label shifts left.
      timerView.cancelAnimation();
      timerView.setVisibility(GONE);
    }
  }

  @Override
  public void hideIcon() {
    if (iconView != null) {
      iconView.setVisibility(GONE);
    }
  }
}
