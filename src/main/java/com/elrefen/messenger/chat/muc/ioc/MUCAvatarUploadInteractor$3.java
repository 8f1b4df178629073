package com.elrefen.messenger.chat.muc.ioc;

/**
 * Posted to the main thread to pass the server's data error code and message to the interactor's
 * callback.
 */
public class MUCAvatarUploadInteractor$3 implements Runnable {
  public final MUCAvatarUploadInteractor interactor;
  public final int errorCode;
  public final String errorMessage;

  public MUCAvatarUploadInteractor$3(MUCAvatarUploadInteractor interactor, int errorCode, String errorMessage) {
    this.interactor = interactor;
    this.errorCode = errorCode;
    this.errorMessage = errorMessage;
  }
  
  public void run() {
    interactor.callback.onDataError(errorCode, errorMessage);
  }
}
