/*
 * Dagger factory that builds a QueueTangleIQSender by delegating to
 * XmppModule.provideQueueTangleIQSender with values drawn from four providers.
 */
package com.elrefen.xmpp;

import com.elrefen.xmpp.util.XmppUtils;
import com.elrefen.xmpp.voip.RealTimeConnectionChecker;
import com.elrefen.xmpp.voip.senders.QueueTangleIQSender;
import com.elrefen.xmpp.voip.senders.TangleIQSender;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class XmppModule_ProvideQueueTangleIQSenderFactory implements Factory<QueueTangleIQSender> {
  public final XmppModule module;
  public final Provider<TangleIQSender> senderProvider;
  public final Provider<XmppConnectionManager> connectionManagerProvider;
  public final Provider<RealTimeConnectionChecker> checkerProvider;
  public final Provider<XmppUtils> utilsProvider;

  public XmppModule_ProvideQueueTangleIQSenderFactory(XmppModule module,
      Provider<TangleIQSender> senderProvider,
      Provider<XmppConnectionManager> connectionManagerProvider,
      Provider<RealTimeConnectionChecker> checkerProvider,
      Provider<XmppUtils> utilsProvider) {
    this.module = module;
    this.senderProvider = senderProvider;
    this.connectionManagerProvider = connectionManagerProvider;
    this.checkerProvider = checkerProvider;
    this.utilsProvider = utilsProvider;
  }

  /**
   * Takes a fresh value from each of the four providers on every call, in argument order, and
   * builds a new sender through the module. A null result is rejected with a NullPointerException
   * carrying the given message. No instance is cached here.
   */
  @Override
  public QueueTangleIQSender get() {
    QueueTangleIQSender provided = module.provideQueueTangleIQSender(senderProvider.get(), connectionManagerProvider.get(), checkerProvider.get(), utilsProvider.get());
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }
}
