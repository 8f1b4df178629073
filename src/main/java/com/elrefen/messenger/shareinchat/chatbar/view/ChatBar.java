/*
 * Vertical compound bar that inflates its layout into itself, finds its events bar, input bar,
 * error text bar and separator line, and hands them to a presenter through the ChatBarView
 * interface. Each constructor runs inflate, configure and bind in that order, because bindViews
 * can only find the children after they are inflated. Keyboard calls go through a
 * SoftKeyboardDetector, which must be set with setKeyboardDetector before isKeyboardVisible,
 * hideKeyboard or postRunnable are called, since each of them dereferences it. A tooltip opened by
 * showFeedback is kept so that dismissTooltip can close it later.
 */
package com.elrefen.messenger.shareinchat.chatbar.view;

import android.animation.LayoutTransition;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.StringRes;

import com.elrefen.messenger.R;
import com.elrefen.messenger.shareinchat.chatbar.eventsbar.presenter.EventsBarPresenter;
import com.elrefen.messenger.shareinchat.chatbar.eventsbar.views.EventsBar;
import com.elrefen.messenger.shareinchat.chatbar.inputbar.presenter.InputBarPresenter;
import com.elrefen.messenger.shareinchat.chatbar.inputbar.view.InputBar;
import com.elrefen.messenger.shareinchat.chatbar.presenter.ChatBarPresenter;
import com.elrefen.messenger.ui.activity.helper.SoftKeyboardDetector;
import com.elrefen.ui.feedback.FeedbackProvider;
import com.elrefen.ui.feedback.tooltip.Tooltip;

public class ChatBar extends LinearLayout implements ChatBarPresenter.ChatBarView {

    public EventsBar eventsBar;
    public InputBar inputBar;
    public TextView notMemberGroupTextBar;
    public View separatorLine;

    public SoftKeyboardDetector keyboardDetector;
    /**
     * Null until showFeedback finds the push-to-record view, so dismissTooltip checks it before
     * dismissing.
     */
    public Tooltip tooltip;

    public ChatBar(Context context) {
        super(context, null);
        inflateLayout();
        configureLayout();
        bindViews();
    }

    public ChatBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateLayout();
        configureLayout();
        bindViews();
    }

    public ChatBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        inflateLayout();
        configureLayout();
        bindViews();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public ChatBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        inflateLayout();
        configureLayout();
        bindViews();
    }

    /**
     * Passing attachToRoot true adds the inflated children straight to this layout, which lets
     * findViewById on this view reach them in bindViews.
     */
    public final void inflateLayout() {
        LayoutInflater.from(getContext()).inflate(R.layout.chat_bar, this, true);
    }

    public final void bindViews() {
        // findViewById returns null when an id is absent from the layout, and the casts assume
        // each id maps to the declared view type.
        eventsBar = (EventsBar) findViewById(R.id.events_bar);
        inputBar = (InputBar) findViewById(R.id.input_bar);
        notMemberGroupTextBar = (TextView) findViewById(R.id.not_member_group_text_bar);
        separatorLine = findViewById(R.id.separator_line);
    }

    public final void configureLayout() {
        setOrientation(LinearLayout.VERTICAL);
        // The transition animates children as their visibility changes, for example the error text
        // bar switching between VISIBLE and GONE.
        LayoutTransition transition = new LayoutTransition();
        setLayoutTransition(transition);
    }

    @Override public void showErrorMessage(@StringRes int notMemberMessage) {
        notMemberGroupTextBar.setText(notMemberMessage);
        notMemberGroupTextBar.setVisibility(View.VISIBLE);
    }

    @Override public boolean isKeyboardVisible() {
        return keyboardDetector.isKeyboardVisible();
    }

    public void refresh() {
        eventsBar.refreshBar();
    }

    public void reset() {
        inputBar.resetInput();
    }

    public void showSeparator() {
        separatorLine.setVisibility(View.VISIBLE);
    }

    public void hideSeparator() {
        // INVISIBLE keeps the separator's space, so hiding it does not move the other children,
        // unlike the GONE used for the error text bar.
        separatorLine.setVisibility(View.INVISIBLE);
    }

    @Override public EventsBarPresenter.EventsBarView getEventsBarView() {
        return eventsBar;
    }
    @Override public InputBarPresenter.InputBarView getInputBarView() {
        return inputBar;
    }

    @Override public void setKeyboardDetector(SoftKeyboardDetector keyboardDetector) {
        this.keyboardDetector = keyboardDetector;
    }

    @Override public void hideKeyboard() {
        // Passes the input bar's focusable view, so the detector hides the keyboard that this view
        // opened.
        keyboardDetector.hideKeyboard(inputBar.getFocusableView());
    }

    @Override public void postRunnable(Runnable runnable) {
        keyboardDetector.post(runnable);
    }

    @Override
    public void showFeedback(FeedbackProvider feedbackProvider) {
        // The tooltip is shown only if a pushToRecord view exists under this bar. Otherwise
        // nothing is shown and any earlier tooltip reference is kept. The cast requires the bar's
        // context to be an Activity.
        View element = findViewById(R.id.pushToRecord);
        if (element != null) {
            tooltip = feedbackProvider.tooltipFor(element)
                    .text(R.string.chat_bar_push_to_talk_in_support_tooltip)
                    .show((Activity) getContext());
        }
    }

    @Override public void hideErrorMessage() {
        // GONE removes the text bar's space, so the bar shrinks back, animated by the layout
        // transition.
        notMemberGroupTextBar.setVisibility(GONE);
    }

    @Override public void dismissTooltip() {
        if(tooltip != null) {
            tooltip.dismiss();
        }
    }
}
