package com.elrefen.messenger.push2talk.ui;

/**
 * What the chat screen offers push-to-talk: starting the microphone.
 */
public interface PushToTalkModel {
    void startMicrophone();
}
