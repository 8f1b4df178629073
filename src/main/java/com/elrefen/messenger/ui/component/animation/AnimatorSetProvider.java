/*
 * Injectable singleton with an empty constructor; it holds no state.
 */
package com.elrefen.messenger.ui.component.animation;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class AnimatorSetProvider {

    @Inject
    public AnimatorSetProvider() {
    }
}
