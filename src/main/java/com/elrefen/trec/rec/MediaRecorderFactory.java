package com.elrefen.trec.rec;

import android.media.MediaRecorder;

public class MediaRecorderFactory {

  public MediaRecorder create() {
    return new MediaRecorder();
  }
}
