/*
 * Injectable class with an empty constructor and no state or behaviour.
 */
package com.elrefen.messenger.ui.component.animation;

import javax.inject.Inject;

public class PushInPushOutAnimator {

    @Inject
    public PushInPushOutAnimator() {}
}
