package com.elrefen.commons.concurrent;

import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * An item posted on the app's bus queues. Its affinity says on which thread subscribers get it;
 * its domains say which queues (app, chat) it goes to.
 */
public interface BusPostableItem {

  /** The thread subscribers receive the item on. */
  enum Affinity {
    /** The posting thread. */
    ANY,
    /** The main (UI) thread. */
    MAIN_THREAD,
    /** A background job. */
    THREAD
  }

  /** The bus queues of the app; getDomain() keys MessengerBusQueue.busQueues. */
  enum ItemDomain {
    APP("APP_ITEM_DOMAIN"),
    CHAT("CHAT_ITEM_DOMAIN");

    private final String domain;

    ItemDomain(String domain) {
      this.domain = domain;
    }

    public String getDomain() {
      return domain;
    }
  }

  /** How a queue hands the item over (see TChatCore.postItem). */
  enum PostType {
    ENQUEUE,
    IMMEDIATELY,
    POST
  }

  /** A fixed set of domains. */
  final class ItemDomains implements Iterable<ItemDomain> {
    private final List<ItemDomain> domains;

    public ItemDomains(ItemDomain... domains) {
      this.domains = Collections.unmodifiableList(Arrays.asList(domains));
    }

    @Override public Iterator<ItemDomain> iterator() {
      return domains.iterator();
    }
  }

  ItemDomains UI_DOMAINS = new ItemDomains(ItemDomain.APP);
  ItemDomains CHAT_DOMAINS = new ItemDomains(ItemDomain.CHAT);
  ItemDomains USER_ACTIVITY_DOMAINS = new ItemDomains(ItemDomain.APP, ItemDomain.CHAT);
  ItemDomains DEFAULT_ITEM_DOMAINS = UI_DOMAINS;

  Affinity getAffinity();

  ItemDomains getItemDomains();

  default Iterable<ItemDomain> getDomains() {
    return getItemDomains();
  }

  default PostType getPostType() {
    return PostType.POST;
  }
}
