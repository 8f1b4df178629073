/*
 * Defines one bus event, with THREAD affinity and UI_DOMAINS, that a producer posts after
 * receiving an MVNO confirmation.
 */
package com.elrefen.chat.bus;

import com.elrefen.commons.concurrent.BusPostableItem;

public interface MvnoEvent {

  class MvnoConfirmReceivedEvent implements BusPostableItem {

    public MvnoConfirmReceivedEvent(String phoneNumber) {
    }

    @Override public Affinity getAffinity() {
      return Affinity.THREAD;
    }

    @Override public ItemDomains getItemDomains() {
      return BusPostableItem.UI_DOMAINS;
    }
  }

}
