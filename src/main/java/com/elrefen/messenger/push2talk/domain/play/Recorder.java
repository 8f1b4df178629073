package com.elrefen.messenger.push2talk.domain.play;

/**
 * The push-to-talk recorder handed to the chat's ChatRecorderController (RecorderImpl, built on
 * the AudioPlayer). No member of it is called by the code in the tree.
 */
public interface Recorder {
}
