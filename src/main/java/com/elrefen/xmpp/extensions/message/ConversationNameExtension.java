/*
 * Carries a conversation display name as the text of a conversation_name element in the
 * novum:xmpp:msg-conversation-name namespace. toXML and the nested Provider convert between that
 * text and the conversationName field.
 */
package com.elrefen.xmpp.extensions.message;

import java.io.IOException;

import org.jivesoftware.smack.packet.ExtensionElement;
import org.jivesoftware.smack.provider.ExtensionElementProvider;
import org.jivesoftware.smack.util.XmlStringBuilder;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class ConversationNameExtension implements ExtensionElement {
  public final String conversationName;

  public ConversationNameExtension(String conversationName) {
    this.conversationName = conversationName;
  }

  public String getConversationName() {
    return this.conversationName;
  }

  public CharSequence toXML() {
    XmlStringBuilder buf = new XmlStringBuilder();
    buf.prelude(this);
    buf.rightAngleBracket();
    // Escaping turns characters such as < and & into entities, so a name like A&B is sent as
    // A&amp;B and nextText returns A&B on the way in.
    buf.escape(this.conversationName);
    buf.closeElement(this);

    return buf;
  }

  public String getElementName() {
    return "conversation_name";
  }

  @Override
  public String getNamespace() {
    return "novum:xmpp:msg-conversation-name";
  }

  public static class Provider extends ExtensionElementProvider<ConversationNameExtension> {

    @Override
    public ConversationNameExtension parse(XmlPullParser xmlPullParser, int initialDepth)
        throws IOException, XmlPullParserException {
      // nextText returns the text of the element the parser is on and leaves the parser on that
      // element's end tag. An empty element gives an empty string, and a child element inside
      // makes it throw XmlPullParserException.
      return new ConversationNameExtension(xmlPullParser.nextText());
    }
  }
}
