/*
 * Base for UI events posted on the bus; each subclass gets ANY affinity and the default item
 * domains unless it overrides them.
 */
package com.elrefen.messenger.ui.events;

import com.elrefen.commons.concurrent.BusPostableItem;

public abstract class MessengerUIEvent implements BusPostableItem {

    @Override
    public Affinity getAffinity() {
        return Affinity.ANY;
    }

    @Override
    public ItemDomains getItemDomains() {
        return BusPostableItem.DEFAULT_ITEM_DOMAINS;
    }

}
