/*
 * Renders a video message bubble in a conversation list. After inflate creates the row through the
 * aligner, setUpView looks up the child views once and caches them in fields. Each render then
 * gets a presenter for the current content, binds it to the video layout, aligns the bubble and
 * avatar by message direction, draws the group header and refreshes the delivery-state indicator.
 * releasePlayer and initVideoLayout act on the cached video layout, so it has to be found first.
 */
package com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.renderer;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.VisibleForTesting;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.annimon.stream.Optional;
import com.elrefen.messenger.R;
import com.elrefen.messenger.conversations.conversationscreen.conversationmenu.editmode.ConversationSelection;
import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.ConversationMessageAligner;
import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.model.ConversationMessage;
import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.player.VideoPlayerBubblePresenter;
import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.player.VideoPlayerBubblePresenterFactory;
import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.view.VideoPlayerBubbleLayout;

import javax.inject.Inject;

public class VideoMessageRenderer extends MessageRenderer {
    public final ConversationMessageAligner aligner;
    public final VideoPlayerBubblePresenterFactory presenterFactory;
    public final GroupMessageHeaderRenderer headerRenderer;
    /**
     * Also handed to the superclass, and kept here so render can call updateStateFeedback
     * directly.
     */
    public final MessageStateFeedbackRenderer stateFeedbackRenderer;
    public ConstraintLayout messageView;
    public VideoPlayerBubbleLayout videoLayout;
    public TextView authorView;
    public ImageView avatarView;

    @Inject
    public VideoMessageRenderer(ConversationMessageAligner aligner,
                                VideoPlayerBubblePresenterFactory presenterFactory,
                                GroupMessageHeaderRenderer headerRenderer,
                                ConversationSelection conversationSelection,
                                MessageStateFeedbackRenderer stateFeedbackRenderer) {
        super(conversationSelection, stateFeedbackRenderer);
        this.aligner = aligner;
        this.presenterFactory = presenterFactory;
        this.headerRenderer = headerRenderer;
        this.stateFeedbackRenderer = stateFeedbackRenderer;
    }

    /**
     * Besides this class's own view fields, it fills the inherited stateFeedbackView and
     * errorAlphaView, so tests can supply views without inflating a layout. The avatar comes
     * before the author here, and setUpView passes them in that order.
     */
    @VisibleForTesting public void setViews(ConstraintLayout messageView,
                                     VideoPlayerBubbleLayout videoLayout,
                                     ImageView avatarView,
                                     TextView authorView,
                                     ImageView stateFeedbackView,
                                     View messageAlphaView) {
        this.messageView = messageView;
        this.videoLayout = videoLayout;
        this.avatarView = avatarView;
        this.authorView = authorView;
        this.stateFeedbackView = stateFeedbackView;
        this.errorAlphaView = messageAlphaView;
    }

    @Override
    public void setUpView(View root) {
        setViews(root.findViewById(R.id.conversation_message_view),
                root.findViewById(R.id.conversation_video_message_layout),
                root.findViewById(R.id.iv_avatar),
                root.findViewById(R.id.author),
                root.findViewById(R.id.state_feedback),
                root.findViewById(R.id.error_alpha));
    }

    @Override
    public void render() {
        super.render();
        // A presenter is requested from the factory on every render, for whichever content is
        // current at that moment.
        VideoPlayerBubblePresenter presenter = presenterFactory.create(getContent());
        videoLayout.bind(presenter);
        // Alignment works through view ids inside the root, placing the message view and the
        // avatar according to the message direction.
        aligner.align(getRootView(), R.id.conversation_message_view,
                R.id.iv_avatar, getContent().getDirection());
        headerRenderer.render(getContent().getGroupedMessageHeader(), getRootView(), avatarView, authorView);
        // The state is drawn into stateFeedbackView inside messageView, and the two ids name the
        // state view and the video layout that the renderer lays out against.
        stateFeedbackRenderer.updateStateFeedback(getContent().getState(), stateFeedbackView, messageView,
                R.id.state_feedback, R.id.conversation_video_message_layout);
    }

    /**
     * Does nothing here; inside this class, only releasePlayer unbinds the player.
     */
    public void onViewRecycled(View view) {
    }

    @Override
    public Optional<View> getClickTargetView() {
        // Empty until setUpView or initVideoLayout has found the video layout.
        return Optional.ofNullable(videoLayout);
    }

    public void releasePlayer() {
        // Throws NullPointerException if the video layout has not been looked up yet.
        videoLayout.unbind();
    }

    @Override
    public View inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return aligner.inflate(layoutInflater, viewGroup,
                R.layout.conversation_video_message_view);
    }

    /**
     * Re-finds the video layout inside the given view, replacing the cached one, and stops any
     * playback in it.
     */
    public void initVideoLayout(View messageView) {
        videoLayout = messageView.findViewById(R.id.conversation_video_message_layout);
        videoLayout.stopPlayback();
    }
}
