/*
 * Shows push-to-talk hints: a discovery tooltip on an anchor view and a toast when playback volume
 * becomes low. showTooltip needs setView first. It shows the tooltip only while the feature is
 * enabled and no tooltip is on screen, and then either whenever the static tutorShown flag is set
 * or while the stored discovery flag is false. That flag is read once, cached in discovered, and
 * written by markDiscovered; volume changes arrive through onVolumeChanged.
 */
package com.elrefen.messenger.push2talk.ui;

import android.app.Activity;
import android.view.View;

import com.annimon.stream.Optional;
import com.elrefen.chat.data.message.AudioClipProvider;
import com.elrefen.commons.promise.PromiseResolver;
import com.elrefen.commons.util.persistence.uservariablestorage.UserStorage;
import com.elrefen.deferred.Promise;
import com.elrefen.messenger.R;
import com.elrefen.messenger.push2talk.config.usecase.IsPushToTalkEnabled;
import com.elrefen.messenger.push2talk.domain.play.AudioPlaybackListenerAdapter;
import com.elrefen.messenger.push2talk.domain.play.AudioPlayer;
import com.elrefen.storage.SharedPreferenceConstantsKt;
import com.elrefen.ui.feedback.FeedbackProvider;
import com.elrefen.ui.feedback.tooltip.Tooltip;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

import javax.inject.Inject;

public class PushToTalkTutor extends AudioPlaybackListenerAdapter {

    /**
     * Static, so one true value affects every instance.
     */
    public static boolean tutorShown;

    public final AudioPlayer audioPlayer;
    public final FeedbackProvider feedbackProvider;
    public final IsPushToTalkEnabled pushToTalkEnabled;
    public final UserStorage userStorage;

    /**
     * A cleared weak reference makes showTooltip show nothing.
     */
    public Reference<View> viewRef;
    /**
     * -1 means no reading yet, so the first callback with any other volume is checked.
     */
    public float volume = -1f;
    public Tooltip tooltip;
    /**
     * Null until read from storage once; markDiscovered sets it true.
     */
    public Boolean discovered;

    public enum Message {
        DISCOVER_PTT(R.string.chat_push_to_talk_discoverability_message),
        RECORDING_TOO_SHORT(R.string.chat_push_to_talk_recording_too_short_message);

        public final int textResId;

        Message(int textResId) {
            this.textResId = textResId;
        }

        public int getTextResId() {
            return textResId;
        }
    }

    @Inject
    public PushToTalkTutor(
            AudioPlayer audioPlayer,
            UserStorage userStorage,
            IsPushToTalkEnabled pushToTalkEnabled,
            FeedbackProvider feedbackProvider) {
        this.audioPlayer = audioPlayer;
        this.userStorage = userStorage;
        this.feedbackProvider = feedbackProvider;
        this.pushToTalkEnabled = pushToTalkEnabled;
    }

    public void setView(View view) {
        this.viewRef = new WeakReference<>(view);
    }

    public void showTooltip() {
        if (viewRef == null) {
            return;
        }
        boolean shouldDisplayMessage = false;
        boolean discoveredMessage;
        // Checking isShowing keeps repeated calls from stacking tooltips.
        if (pushToTalkEnabled.isEnabled()) {
            discoveredMessage = tooltip == null || !tooltip.isShowing();
        } else {
            discoveredMessage = false;
        }
        if (discoveredMessage) {
            if (tutorShown) {
                shouldDisplayMessage = true;
            } else {
                // The stored flag is read once and cached afterwards
                if (discovered == null) {
                    Promise promise = userStorage.getBoolean(
                            SharedPreferenceConstantsKt.atLeastOnePttRecordingPerformed, false);
                    Optional storedFlag = new PromiseResolver<>(promise).awaitValue();
                    // An absent stored value counts as not discovered.
                    discovered = storedFlag.isPresent() && (Boolean) storedFlag.get();
                }
                shouldDisplayMessage = !discovered;
            }
        }
        if (shouldDisplayMessage) {
            Message message = Message.DISCOVER_PTT;
            View view = viewRef.get();
            if (view != null) {
                // The anchor's context is cast to Activity, so a view in any other context throws
                // ClassCastException; the tooltip is kept for the isShowing check.
                tooltip = feedbackProvider.attachTooltip(view).setDuration(5000).withText(message.getTextResId()).show((Activity) view.getContext());
            }
        }
    }

    /**
     * Storage is written only while the cached flag is null or false.
     */
    public void markDiscovered() {
        if (!Boolean.TRUE.equals(discovered)) {
            userStorage.putBoolean(SharedPreferenceConstantsKt.atLeastOnePttRecordingPerformed, true);
            discovered = true;
        }
    }

    @Override public void onVolumeChanged(AudioClipProvider audioClipProvider) {
        float newVolume = audioPlayer.getVolume();
        // Repeated equal readings are skipped: 0.05, 0.05 gives one toast, while 0.05, 0.3, 0.05
        // gives two.
        if (volume == newVolume) {
            return;
        }
        volume = newVolume;
        if (volume < 0.1f) {
            feedbackProvider.makeToast(R.string.chat_push_to_talk_volume_too_low_message, 1).show();
        }
    }
}
