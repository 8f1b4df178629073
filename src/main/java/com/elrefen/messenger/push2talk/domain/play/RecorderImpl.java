package com.elrefen.messenger.push2talk.domain.play;

import javax.inject.Inject;

/**
 * The Recorder bound for the chat bar's ChatRecorderController, over the app's AudioPlayer
 * (RecorderImpl_Factory builds it from that player). Recorder has no member the tree calls.
 */
public class RecorderImpl implements Recorder {

  public final AudioPlayer audioPlayer;

  @Inject
  public RecorderImpl(AudioPlayer audioPlayer) {
    this.audioPlayer = audioPlayer;
  }
}
