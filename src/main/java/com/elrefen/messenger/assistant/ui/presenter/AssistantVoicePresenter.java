package com.elrefen.messenger.assistant.ui.presenter;

import javax.inject.Inject;

/**
 * The voice input presenter handed to AssistantMainPresenter (AssistantMainPresenter_Factory). No
 * file in the tree names its constructor or members (it has no factory, AssistantVoiceView declares
 * nothing), so it holds none; voice input is not worked out.
 */
public class AssistantVoicePresenter {

  @Inject
  public AssistantVoicePresenter() {
  }
}
