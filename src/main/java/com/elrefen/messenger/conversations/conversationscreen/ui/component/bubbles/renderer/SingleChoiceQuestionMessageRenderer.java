package com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.renderer;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.model.SupportConversationOption;
import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.textprocessor.TextBubbleProcessor;
import com.elrefen.messenger.conversations.markdown.MarkDownRenderer;
import com.elrefen.messenger.ui.component.view.EndPaddingTextView;

import java.util.List;

import javax.inject.Inject;

public class SingleChoiceQuestionMessageRenderer extends MessageRenderer {

    public final ConversationMessageAligner aligner;
    public final GroupMessageHeaderRenderer groupMessageHeaderRenderer;
    public final TextBubbleProcessor textBubbleProcessor;
    public final MarkDownRenderer markDownRenderer;
    public TextView authorName;
    public ImageView avatar;
    public ConstraintLayout messageView;
    public EndPaddingTextView bottomContentText;
    public TextView timeText;
    public Button[] supportChoiceButtons;

    @Inject
    public SingleChoiceQuestionMessageRenderer(ConversationMessageAligner aligner,
            GroupMessageHeaderRenderer groupMessageHeaderRenderer,
            TextBubbleProcessor textBubbleProcessor,
            ConversationSelection selection,
            MessageStateFeedbackRenderer messageStateFeedbackRenderer,
            MarkDownRenderer markDownRenderer) {
        super(selection, messageStateFeedbackRenderer);
        this.aligner = aligner;
        this.groupMessageHeaderRenderer = groupMessageHeaderRenderer;
        this.textBubbleProcessor = textBubbleProcessor;
        this.markDownRenderer = markDownRenderer;
    }

    @VisibleForTesting
    public void setViews(ImageView avatar, TextView authorName,
            ConstraintLayout messageView, EndPaddingTextView bottomContentText, TextView timeText,
            Button choice1, Button choice2, Button choice3, Button choice4, Button choice5) {
        this.avatar = avatar;
        this.authorName = authorName;
        this.messageView = messageView;
        this.bottomContentText = bottomContentText;
        this.timeText = timeText;
        this.supportChoiceButtons = new Button[] { choice1, choice2, choice3, choice4, choice5 };
    }

    @Override
    public View inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return aligner.inflate(layoutInflater, viewGroup,
                R.layout.conversation_single_choice_question_message_view);
    }

    @Override
    public void setUpView(View view) {
        setViews(
                (ImageView) view.findViewById(R.id.iv_avatar),
                (TextView) view.findViewById(R.id.author),
                (ConstraintLayout) view.findViewById(R.id.conversation_message_view),
                (EndPaddingTextView) view.findViewById(R.id.bottom_content_text),
                (TextView) view.findViewById(R.id.time_text),
                (Button) view.findViewById(R.id.support_choice_1),
                (Button) view.findViewById(R.id.support_choice_2),
                (Button) view.findViewById(R.id.support_choice_3),
                (Button) view.findViewById(R.id.support_choice_4),
                (Button) view.findViewById(R.id.support_choice_5));
    }

    @Override
    public void render() {
        super.render();
        ConversationMessage message = getContent();
        @DrawableRes int bubbleBackground = getContent().isOutgoing() ?
                R.drawable.bg_message_bubble_outgoing : R.drawable.bg_message_bubble_incoming;
        bottomContentText.setBackgroundResource(bubbleBackground);
        final MessageBottomContent bottomContent = getContent().getContent().getBottomContent();
        Optional<String> messageBody = bottomContent.getAuthor();
        String time = bottomContent.getTimestamp();
        messageBody.ifPresent(text -> {
            markDownRenderer.renderMarkdownInto(getContent().getMarkdownMessageOptions(), text, bottomContentText);
            int textWidthWithPadding = (int) timeText.getPaint().measureText(time)
                    + timeText.getPaddingLeft();
            bottomContentText.setTextWithEndPadding(bottomContentText.getText(),
                    textWidthWithPadding);
            textBubbleProcessor
                    .process(bottomContentText, textWidthWithPadding,
                            getContent().getContent().getBottomContent().getAuthor().orElse(""));
            timeText.setText(time);
        });
        groupMessageHeaderRenderer
                .render(getContent().getGroupedMessageHeader(), getRootView(), avatar, authorName);
        message.getContent().getOptions().ifPresentOrElse(
                this::setOptions,
                this::clearOptions);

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
        return Optional.empty();
    }

    public final void setOptions(List<SupportConversationOption> supportConversationOptions) {
        int supportOptionsCount = supportConversationOptions.size();
        for (int i = 0; i < supportChoiceButtons.length; i++) {
            if (i < supportOptionsCount) {
                SupportConversationOption option = supportConversationOptions.get(i);
                Button button = supportChoiceButtons[i];
                button.setVisibility(View.VISIBLE);
                button.setText(option.getText());
                button.setOnClickListener(v -> {
                    option.getAction().execute();
                });
            } else {
                Button button = supportChoiceButtons[i];
                button.setVisibility(View.GONE);
                button.setText("");
                button.setOnClickListener(null);
            }
        }
    }

    public final void clearOptions() {
        for (Button supportChoiceButton : supportChoiceButtons) {
            supportChoiceButton.setVisibility(View.GONE);
            supportChoiceButton.setText("");
            supportChoiceButton.setOnClickListener(null);
        }
    }
}
