package com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.renderer;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.VisibleForTesting;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.annimon.stream.Optional;
import com.elrefen.messenger.R;
import com.elrefen.messenger.conversations.conversationscreen.conversationmenu.editmode.ConversationSelection;
import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.ConversationMessageAligner;
import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.model.ConversationMessage;
import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.model.MessageBottomContent;
import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.textprocessor.TextBubbleProcessor;
import com.elrefen.messenger.conversations.markdown.MarkDownRenderer;
import com.elrefen.messenger.ui.component.view.EndPaddingTextView;

import javax.inject.Inject;

public class TextMessageRenderer extends MessageRenderer {

    public final ConversationMessageAligner aligner;
    public final GroupMessageHeaderRenderer groupMessageHeaderRenderer;
    public final TextBubbleProcessor textBubbleProcessor;
    public final MessageStateFeedbackRenderer stateFeedbackRenderer;
    public final MarkDownRenderer markDownRenderer;
    public ImageView authorAvatar;
    public TextView authorName;
    public ConstraintLayout messageView;
    public EndPaddingTextView bottomContentText;
    public TextView timeText;

    @Inject
    public TextMessageRenderer(ConversationMessageAligner aligner,
            GroupMessageHeaderRenderer groupMessageHeaderRenderer,
            TextBubbleProcessor textBubbleProcessor,
            MarkDownRenderer markDownRenderer,
            ConversationSelection selection,
            MessageStateFeedbackRenderer messageStateFeedbackRenderer) {
        super(selection, messageStateFeedbackRenderer);
        this.aligner = aligner;
        this.groupMessageHeaderRenderer = groupMessageHeaderRenderer;
        this.textBubbleProcessor = textBubbleProcessor;
        this.stateFeedbackRenderer = messageStateFeedbackRenderer;
        this.markDownRenderer = markDownRenderer;
    }

    @VisibleForTesting
    public void setViews(ImageView authorAvatar, TextView authorName,
            ConstraintLayout messageView, EndPaddingTextView bottomContentText, TextView timeText,
            ImageView stateFeedbackView, View errorAlphaView) {
        this.authorAvatar = authorAvatar;
        this.authorName = authorName;
        this.messageView = messageView;
        this.bottomContentText = bottomContentText;
        this.timeText = timeText;
        this.stateFeedbackView = stateFeedbackView;
        this.errorAlphaView = errorAlphaView;
    }

    @Override
    public View inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return aligner.inflate(layoutInflater, viewGroup,
                R.layout.conversation_text_message_view);
    }

    @Override
    public void setUpView(View view) {
        setViews(
                (ImageView) view.findViewById(R.id.iv_avatar),
                (TextView) view.findViewById(R.id.author),
                (ConstraintLayout) view.findViewById(R.id.conversation_message_view),
                (EndPaddingTextView) view.findViewById(R.id.bottom_content_text),
                (TextView) view.findViewById(R.id.time_text),
                (ImageView) view.findViewById(R.id.state_feedback),
                view.findViewById(R.id.error_alpha));
    }

    @Override
    public void render() {
        super.render();
        @DrawableRes int bubbleBackground = getContent().isOutgoing() ?
                R.drawable.bg_message_bubble_outgoing : R.drawable.bg_message_bubble_incoming;
        bottomContentText.setBackgroundResource(bubbleBackground);
        final MessageBottomContent bottomContent = getContent().getContent().getBottomContent();
        Optional<String> messageBody = bottomContent.getAuthor();
        String time = bottomContent.getTimestamp();
        messageBody.ifPresent(text -> {
            markDownRenderer.renderMarkdownInto(getContent().getMarkdownMessageOptions(), text,
                    bottomContentText);
            bottomContentText.setTextWithEndPadding(bottomContentText.getText(),
                    getTextWidthWithPadding(time, timeText));
            textBubbleProcessor
                    .process(bottomContentText, getTextWidthWithPadding(time, timeText),
                            getContent().getContent().getBottomContent().getAuthor().orElse(""));
            timeText.setText(time);
        });

        groupMessageHeaderRenderer
                .render(getContent().getGroupedMessageHeader(), getRootView(), authorAvatar, authorName);
        stateFeedbackRenderer.updateStateFeedback(getContent().getState(), stateFeedbackView, messageView,
                R.id.state_feedback, R.id.bottom_content_text);
        aligner.align(getRootView(), R.id.conversation_message_view, R.id.iv_avatar,
                getContent().getDirection());

        int rightMarginResId;
        int leftMarginResId;
        if (getContent().getDirection() == ConversationMessage.Direction.INCOMING) {
            rightMarginResId = R.dimen.bubble_other_right_margin;
            leftMarginResId = R.dimen.bubble_other_left_margin;
        } else {
            rightMarginResId = R.dimen.bubble_me_right_margin;
            leftMarginResId = R.dimen.bubble_me_left_margin;
        }
        int rightMarginInPixels = messageView.getResources()
                .getDimensionPixelSize(rightMarginResId);

        int leftMarginInPixels = messageView.getResources()
                .getDimensionPixelSize(leftMarginResId);

        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(messageView);
        constraintSet.setMargin(R.id.bottom_content_text, ConstraintSet.START, leftMarginInPixels);
        constraintSet.setMargin(R.id.bottom_content_text, ConstraintSet.LEFT, leftMarginInPixels);
        constraintSet.setMargin(R.id.bottom_content_text, ConstraintSet.END, rightMarginInPixels);
        constraintSet.setMargin(R.id.bottom_content_text, ConstraintSet.RIGHT, rightMarginInPixels);
        constraintSet.applyTo(messageView);
    }

    @Override
    public Optional<View> getClickTargetView() {
        return Optional.ofNullable(bottomContentText);
    }

    public final int getTextWidthWithPadding(String text, TextView timeTextView) {
        return (int) timeTextView.getPaint().measureText(text)
                + timeTextView.getPaddingLeft();
    }
}
