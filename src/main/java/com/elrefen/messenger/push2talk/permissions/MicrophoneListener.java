/*
 * Callback interface notified when the microphone becomes available.
 */
package com.elrefen.messenger.push2talk.permissions;

public interface MicrophoneListener {
    void onMicrophoneAvailable();
}
