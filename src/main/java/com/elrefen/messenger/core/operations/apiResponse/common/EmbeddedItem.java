package com.elrefen.messenger.core.operations.apiResponse.common;

/**
 * An item embedded in a response: its numeric type, the XMPP timestamp it carries and its payload
 * (EmbeddedItemDeserializer fills it).
 */
public class EmbeddedItem {

  private int type;
  private String xmppTimestamp;
  private Embeddable embeddable;

  public int getType() {
    return type;
  }

  public void setType(int type) {
    this.type = type;
  }

  public String getXmppTimestamp() {
    return xmppTimestamp;
  }

  public void setXmppTimestamp(String xmppTimestamp) {
    this.xmppTimestamp = xmppTimestamp;
  }

  public Embeddable getEmbeddable() {
    return embeddable;
  }

  public void setEmbeddable(Embeddable embeddable) {
    this.embeddable = embeddable;
  }
}
