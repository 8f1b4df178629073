package com.elrefen.assistant.ui.voice;

/**
 * The voice input side of the assistant screen (AssistantMainView extends it). No caller in the
 * tree names a member of it, so it declares none.
 */
public interface AssistantVoiceView {
}
