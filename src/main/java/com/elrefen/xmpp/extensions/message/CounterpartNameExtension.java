/*
 * Carries a counterpart display name as the text of a counterpart_name element in the
 * novum:xmpp:msg-counterpart-name namespace. toXML and the nested Provider convert between that
 * text and the counterpartName field.
 */
package com.elrefen.xmpp.extensions.message;

import java.io.IOException;

import org.jivesoftware.smack.packet.ExtensionElement;
import org.jivesoftware.smack.provider.ExtensionElementProvider;
import org.jivesoftware.smack.util.XmlStringBuilder;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class CounterpartNameExtension implements ExtensionElement {
  public final String counterpartName;

  public CounterpartNameExtension(String counterpartName) {
    this.counterpartName = counterpartName;
  }

  public String getCounterpartName() {
    return this.counterpartName;
  }

  public CharSequence toXML() {
    XmlStringBuilder buf = new XmlStringBuilder();
    buf.prelude(this);
    buf.rightAngleBracket();
    // Escaping turns characters such as < and & into entities, so a name like A<B is sent as
    // A&lt;B and nextText returns A<B on the way in.
    buf.escape(this.counterpartName);
    buf.closeElement(this);

    return buf;
  }

  public String getElementName() {
    return "counterpart_name";
  }

  @Override
  public String getNamespace() {
    return "novum:xmpp:msg-counterpart-name";
  }

  public static class Provider extends ExtensionElementProvider<CounterpartNameExtension> {

    @Override
    public CounterpartNameExtension parse(XmlPullParser xmlPullParser, int initialDepth)
        throws IOException, XmlPullParserException {
      // nextText returns the text of the element the parser is on and leaves the parser on its end
      // tag. An empty element gives an empty string, and a child element inside makes it throw
      // XmlPullParserException.
      return new CounterpartNameExtension(xmlPullParser.nextText());
    }
  }
}
