/*
 * Delivers one RecordedAudio, fixed at construction, to each RecordingBarListener through
 * onAudioRecorded.
 */
package com.elrefen.messenger.shareinchat.chatbar.eventsbar.views.recordingbar.presenter;

import com.annimon.stream.function.Consumer;
import com.elrefen.messenger.shareinchat.chatbar.eventsbar.views.recordingbar.model.RecordedAudio;
import com.elrefen.messenger.shareinchat.chatbar.eventsbar.views.recordingbar.view.RecordingBarListener;

public final class RecordedAudioConsumer implements Consumer {
    /**
     * Final, so every listener sees the recording chosen when the consumer was built.
     */
    private final RecordedAudio recordedAudio;

    /**
     * Each listener gets the same RecordedAudio reference; a non-listener argument throws
     * ClassCastException.
     */
    @Override
    public final void accept(Object recordingBarListener) {
        ((RecordingBarListener) recordingBarListener).onAudioRecorded(this.recordedAudio);
    }

    public RecordedAudioConsumer(RecordedAudio recordedAudio) {
        this.recordedAudio = recordedAudio;
    }
}
