package com.elrefen.messenger.chat.muc.ioc;

/**
 * Posted to the main thread to report an upload failure with no details.
 */
public class MUCAvatarUploadInteractor$2 implements Runnable {
  public final MUCAvatarUploadInteractor interactor;

  public MUCAvatarUploadInteractor$2(MUCAvatarUploadInteractor interactor) {
    this.interactor = interactor;
  }
  
  public void run() {
    interactor.callback.onFailure();
  }
}
