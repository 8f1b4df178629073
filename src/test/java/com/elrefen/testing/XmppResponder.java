package com.elrefen.testing;

import android.util.Base64;
import android.util.Xml;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.xmlpull.v1.XmlPullParser;

/**
 * The chat server as the started app meets it: a plain XMPP stream on 127.0.0.1 (no TLS, no
 * compression offered) that takes a SASL PLAIN login, binds the resource, answers every other iq
 * with an empty result and keeps the stanzas it got. One client at a time; closed by the test.
 */
public class XmppResponder implements AutoCloseable {

  public final ServerSocket socket = new ServerSocket(0, 5, InetAddress.getByName("127.0.0.1"));
  /** The stanzas the app sent, as XML, and the user and password of its last login. */
  public final List<String> stanzas = new CopyOnWriteArrayList<>();
  public volatile String user;
  public volatile String password;
  private volatile OutputStream out;

  public XmppResponder() throws IOException {
    Thread thread = new Thread(() -> {
      while (!socket.isClosed()) {
        try (Socket client = socket.accept()) {
          client.setSoTimeout(60_000);
          out = client.getOutputStream();
          serve(client);
        } catch (Exception ignored) {
          // the client went away (or the test closed the server): wait for the next
        }
      }
    }, "XmppResponder");
    thread.setDaemon(true);
    thread.start();
  }

  public int port() {
    return socket.getLocalPort();
  }

  /** Sends raw XML to the connected app. */
  public synchronized void send(String xml) throws IOException {
    out.write(xml.getBytes(StandardCharsets.UTF_8));
    out.flush();
  }

  private void serve(Socket client) throws Exception {
    XmlPullParser parser = Xml.newPullParser();
    parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true);
    parser.setInput(client.getInputStream(), "UTF-8");
    boolean authenticated = false;
    for (int event = parser.next(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
      if (event != XmlPullParser.START_TAG) {
        continue;
      }
      if ("stream".equals(parser.getName())) {
        send("<stream:stream xmlns='jabber:client' xmlns:stream='http://etherx.jabber.org/streams'"
            + " id='s" + System.nanoTime() + "' from='127.0.0.1' version='1.0'><stream:features>"
            + (authenticated ? "<bind xmlns='urn:ietf:params:xml:ns:xmpp-bind'/>"
            : "<mechanisms xmlns='urn:ietf:params:xml:ns:xmpp-sasl'><mechanism>PLAIN</mechanism></mechanisms>")
            + "</stream:features>");
        continue;
      }
      String stanza = read(parser);
      stanzas.add(stanza);
      if (stanza.startsWith("<auth")) {
        String[] plain = new String(Base64.decode(text(stanza), Base64.DEFAULT), StandardCharsets.UTF_8).split("\0");
        user = plain[1];
        password = plain[2];
        authenticated = true;
        send("<success xmlns='urn:ietf:params:xml:ns:xmpp-sasl'/>");
      } else if (stanza.startsWith("<iq") && !stanza.contains("type=\"result\"") && !stanza.contains("type=\"error\"")) {
        String id = attribute(stanza, "id");
        String bind = stanza.contains("jabber:iq:roster") ? "<query xmlns='jabber:iq:roster'/>" : stanza.contains("<bind") ? "<bind xmlns='urn:ietf:params:xml:ns:xmpp-bind'><jid>" + user
            + "@127.0.0.1/" + text(stanza.substring(stanza.indexOf("<resource"))) + "</jid></bind>" : "";
        send("<iq type='result' id='" + id + "'>" + bind + "</iq>");
      }
    }
  }

  /** The element the parser is on, with its children, back as XML (attributes in double quotes). */
  private static String read(XmlPullParser parser) throws Exception {
    StringBuilder xml = new StringBuilder();
    int depth = parser.getDepth();
    do {
      if (parser.getEventType() == XmlPullParser.START_TAG) {
        xml.append('<').append(parser.getName());
        if (!parser.getNamespace().isEmpty() && !"jabber:client".equals(parser.getNamespace())) {
          xml.append(" xmlns=\"").append(parser.getNamespace()).append('"');
        }
        for (int i = 0; i < parser.getAttributeCount(); i++) {
          xml.append(' ').append(parser.getAttributeName(i)).append("=\"").append(parser.getAttributeValue(i)).append('"');
        }
        xml.append('>');
      } else if (parser.getEventType() == XmlPullParser.TEXT) {
        xml.append(parser.getText());
      } else if (parser.getEventType() == XmlPullParser.END_TAG) {
        xml.append("</").append(parser.getName()).append('>');
        if (parser.getDepth() == depth) {
          break;
        }
      }
      parser.next();
    } while (true);
    return xml.toString();
  }

  public static String attribute(String xml, String name) {
    Matcher m = Pattern.compile(" " + name + "=\"([^\"]*)\"").matcher(xml);
    return m.find() ? m.group(1) : null;
  }

  /** The text of the first element of the XML that holds text. */
  public static String text(String xml) {
    Matcher m = Pattern.compile(">([^<]+)<").matcher(xml);
    return m.find() ? m.group(1) : null;
  }

  @Override public void close() throws IOException {
    socket.close();
  }
}
