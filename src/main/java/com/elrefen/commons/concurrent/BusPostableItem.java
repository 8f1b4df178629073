package com.elrefen.commons.concurrent;

import java.util.Arrays;
import java.util.Collections;
import java.util.EnumSet;
import java.util.Set;

/**
 * An event posted on a BusQueue: it says on which thread its subscribers run (affinity) and to
 * which domains' bus queues it goes (the app's UI queue, the chat engine's queue).
 */
public interface BusPostableItem {

  ItemDomains UI_DOMAINS = new ItemDomains(ItemDomain.APP);
  ItemDomains CHAT_DOMAINS = new ItemDomains(ItemDomain.CHAT);
  ItemDomains DEFAULT_ITEM_DOMAINS = UI_DOMAINS;
  ItemDomains USER_ACTIVITY_DOMAINS = new ItemDomains(ItemDomain.APP, ItemDomain.CHAT);

  Affinity getAffinity();

  ItemDomains getItemDomains();

  /** Where subscribers are called: the main thread, a background job, or the poster's thread. */
  enum Affinity {
    MAIN_THREAD, THREAD, ANY
  }

  enum ItemDomain {
    APP("app"), CHAT("chat");

    private final String domain;

    ItemDomain(String domain) {
      this.domain = domain;
    }

    public String getDomain() {
      return domain;
    }
  }

  final class ItemDomains {
    public final Set<ItemDomain> domains;

    public ItemDomains(ItemDomain... domains) {
      this.domains = Collections.unmodifiableSet(EnumSet.copyOf(Arrays.asList(domains)));
    }
  }
}
