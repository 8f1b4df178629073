package com.elrefen.interactivenotifications.model.dismiss;

import com.elrefen.interactivenotifications.model.DismissStrategy;
import com.elrefen.interactivenotifications.model.NotificationType;
import com.elrefen.interactivenotifications.presentation.CancelerHandler;

/**
 * Gives each built notification the dismiss strategy of its type. Delayed strategies share the
 * one CancelerHandler.
 */
public class DismissStrategyFactory {

    public final CancelerHandler canceler;

    public DismissStrategyFactory(CancelerHandler canceler) {
        this.canceler = canceler;
    }

    public DismissStrategy createStrategy(NotificationType type) {
        return new DismissStrategy(type);
    }

    public DismissStrategy createDelayedStrategy(int delayMillis, NotificationType type) {
        return new AutoDelayedDismissStrategy(canceler, delayMillis);
    }
}
