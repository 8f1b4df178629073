package com.elrefen.messenger.chat.muc.ioc;

import com.elrefen.chat.data.api.GroupAvatarDTO;

/**
 * Posted to the main thread to hand the uploaded avatar DTO to the interactor's callback.
 */
public class MUCAvatarUploadInteractor$1 implements Runnable {
  public final MUCAvatarUploadInteractor interactor;
  public final GroupAvatarDTO dto;

  public MUCAvatarUploadInteractor$1(MUCAvatarUploadInteractor interactor, GroupAvatarDTO dto) {
    this.interactor = interactor;
    this.dto = dto;
  }
  
  public void run() {
    interactor.callback.onSuccess(dto);
  }
}
