package com.elrefen.messenger.shareinchat.chatbar.eventsbar.views.actionsbar.model;

import java.util.List;

/**
 * The items the actions bar shows, in order.
 */
public class ActionsBarData {

  public final List<ActionBarItemData> items;

  public ActionsBarData(List<ActionBarItemData> items) {
    this.items = items;
  }

  public List<ActionBarItemData> getItems() {
    return items;
  }
}
