/*
 * Dagger module that wires the VoIP signalling senders and receivers and exposes the shared XMPP
 * state provider. Two TangleIQSender bindings coexist. The unqualified one resolves to
 * QueueTimedTangleIQSender, and the @Named("xmpp") one resolves to XmppTangleIQSender.
 * QueueTangleIQSender wraps the named sender together with the connection manager, connection
 * checker and XMPP utilities.
 */
package com.elrefen.xmpp;

import com.elrefen.xmpp.util.XmppUtils;
import com.elrefen.xmpp.voip.RealTimeConnectionChecker;
import com.elrefen.xmpp.voip.TanglePacketHandler;
import com.elrefen.xmpp.voip.TangleSignalingSender;
import com.elrefen.xmpp.voip.receivers.TangleIQExternalReceiver;
import com.elrefen.xmpp.voip.receivers.util.TangleIQParser;
import com.elrefen.xmpp.voip.senders.QueueTangleIQSender;
import com.elrefen.xmpp.voip.senders.QueueTimedTangleIQSender;
import com.elrefen.xmpp.voip.senders.TangleIQSender;
import com.elrefen.xmpp.voip.senders.XmppTangleIQSender;

import dagger.Provides;

import javax.inject.Named;
import javax.inject.Singleton;

@dagger.Module
public class XmppModule {

  /**
   * Not a singleton, so each injection builds a new queue sender around the named XMPP sender.
   */
  @Provides
  public QueueTangleIQSender provideQueueTangleIQSender(@Named("xmpp") TangleIQSender other, XmppConnectionManager connectionManager,
      RealTimeConnectionChecker realTimeConnectionChecker, XmppUtils xmppUtils) {
    return new QueueTangleIQSender(other, connectionManager, realTimeConnectionChecker, xmppUtils);
  }

  /**
   * A singleton: every consumer shares one signalling sender, built on the unqualified,
   * queue-timed IQ sender.
   */
  @Provides
  @Singleton
  public TangleSignalingSender provideTangleSignalingSender(TangleIQSender tangleIQSender, TanglePacketHandler tanglePacketHandler) {
    return new TangleSignalingSender(tangleIQSender, tanglePacketHandler);
  }


  @Provides
  public TangleIQExternalReceiver provideTangleIQExternalReceiver(TanglePacketHandler eventBus, TangleIQParser tangleIQParser) {
    return new TangleIQExternalReceiver(eventBus, tangleIQParser);
  }


  /**
   * Returns the static state provider held by ElrefenXmpp, so injected and static access see the
   * same object.
   */
  @Provides
  @Singleton
  public XmppStateProvider provideXmppStateProvider() {
    return ElrefenXmpp.stateProvider;
  }

  @Provides
  public TangleIQSender provideQueueTimedTangleIQSender(QueueTimedTangleIQSender queueTimedTangleIQSender) {
    return queueTimedTangleIQSender;
  }

  @Provides
  @Named("xmpp")
  public TangleIQSender provideXmppTangleIQSender(XmppTangleIQSender xmppTangleIQSender) {
    return xmppTangleIQSender;
  }



}
