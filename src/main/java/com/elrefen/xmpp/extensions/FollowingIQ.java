/*
 * Models a set-type roster query asking to follow or unfollow a set of addresses, and parses such
 * queries back. Callers build one with createFollow or createUnfollow and then chain addWho calls.
 * Serialization writes the action element inside the query, with one who element per address. The
 * Provider walks parser events until the query end tag: it creates the IQ at the first follow or
 * unfollow start tag and adds the most recent text at each who end tag.
 */
package com.elrefen.xmpp.extensions;

import java.io.IOException;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import org.jivesoftware.smack.packet.Element;
import org.jivesoftware.smack.packet.IQ;
import org.jivesoftware.smack.provider.IQProvider;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class FollowingIQ extends IQ {
    private final static String NAMESPACE = "http://elrefen.com/jabber/roster";

    public final String action;

    /**
     * A HashSet, so adding the same address twice keeps one entry, and the serialized order of who
     * elements is not the insertion order.
     */
    public final Set<String> who;

    public FollowingIQ(final String action) {
        super("query", NAMESPACE);
        this.action = action;
        this.who = new HashSet<String>();
    }

    public static FollowingIQ createFollow() {
        return new FollowingIQ("follow");
    }

    public static FollowingIQ createUnfollow() {
        return new FollowingIQ("unfollow");
    }

    /**
     * Returns a read-only view: callers must go through addWho to change the set.
     */
    public Set<String> getWho() {
        return Collections.unmodifiableSet(this.who);
    }

    public FollowingIQ addWho(final String who) {
        this.who.add(who);
        return this;
    }

    @Override
    public IQChildElementXmlStringBuilder getIQChildElementBuilder(final IQChildElementXmlStringBuilder xml) {
        xml.rightAngleBracket();
        xml.openElement(this.action);
        for (final String who : getWho()) {
            xml.element("who", who);
        }
        xml.closeElement(this.action);
        return xml;
    }

    /**
     * Always reports set, whatever setType has been given, so these IQs always go out as set
     * requests.
     */
    @Override
    public Type getType() {
        return IQ.Type.set;
    }

    public static class Provider extends IQProvider {
        @Override
        public Element parse(final XmlPullParser parser, final int initialDepth) throws IOException, XmlPullParserException {
            FollowingIQ iq = null;

            // Holds the text of the latest TEXT event, which is what the next who end tag adds.
            String who = "";
            boolean done = false;
            while (!done) {
                switch (parser.next()) {
                case XmlPullParser.TEXT:
                    who = parser.getText();
                    break;
                case XmlPullParser.START_TAG:
                    // Only the first follow or unfollow start tag decides the action; later start
                    // tags, including who, are ignored here.
                    if (iq == null) {
                        // Query
                        if (parser.getName().equals("follow")) {
                            iq = FollowingIQ.createFollow();
                        } else if (parser.getName().equals("unfollow")) {
                            iq = FollowingIQ.createUnfollow();
                        }
                    }
                    break;
                case XmlPullParser.END_TAG:
                    // who end tags count only once the IQ exists; the query end tag always counts.
                    if (parser.getName().equals("query")) {
                        // An enclosing element terminates the loop
                        done = true;
                    } else if (iq != null && parser.getName().equals("who")) {
                        iq.addWho(who);
                    }
                    break;
                }
            }
            // Returns null if the query ended without any follow or unfollow element.
            return iq;
        }
    }
}
