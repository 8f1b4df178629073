package com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.model;

import com.annimon.stream.Optional;
import com.elrefen.messenger.richmedia.RichMediaLocationChunk;

import javax.inject.Inject;

/**
 * The address line under a location bubble: empty when the shared location carries no address.
 */
public class AddressFactory {

  @Inject public AddressFactory() {
  }

  public Optional<String> create(RichMediaLocationChunk chunk) {
    String address = chunk.getAddress();
    return address == null || address.isEmpty() ? Optional.empty() : Optional.of(address);
  }
}
