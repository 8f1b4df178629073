package com.elrefen.messenger.push2talk.util;

import android.media.AudioManager;

import com.elrefen.messenger.push2talk.domain.play.AudioPlayer;

import javax.inject.Inject;

/**
 * Listens for audio focus changes of the push to talk player: when another app takes the focus,
 * the clip being played is paused.
 */
public class PushToTalkAudioFocusRequester implements AudioManager.OnAudioFocusChangeListener {

  public final AudioPlayer audioPlayer;
  public final AudioManager audioManager;

  @Inject
  public PushToTalkAudioFocusRequester(AudioPlayer audioPlayer, AudioManager audioManager) {
    this.audioPlayer = audioPlayer;
    this.audioManager = audioManager;
  }

  @Override
  public void onAudioFocusChange(int focusChange) {
    if (focusChange < 0 && audioPlayer.getState() == AudioPlayer.State.PLAYING) {
      audioPlayer.pause(audioPlayer.getSessionId());
    }
  }
}
