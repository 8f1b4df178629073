/*
 * Contract for a playable audio clip: callers read its key, length, URI and feature, can mark it
 * recorded, and ask for its bytes through loadAudio, which hands the resulting stream to an
 * AudioStreamListener.
 */
package com.elrefen.chat.data.message;

import android.net.Uri;

import com.elrefen.chat.data.AudioCache;

import java.io.InputStream;

public interface AudioClipProvider {

    void setRecorded(boolean isRecorded);

    void loadAudio(AudioCache audioCache, AudioStreamListener audioStreamListener);

    boolean isSameClip(AudioClipProvider audioClipProvider);

    ChatAudioMessage.AudioFeature getFeature();

    interface AudioStreamListener {
        void onStreamReady(InputStream audioStream);
    }

    boolean isRecorded();
    boolean isSentByMe();
    String getKey();
    int getLength();
    Uri getUri();
}
