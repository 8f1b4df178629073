/*
 * Singleton holding a mutable assistant on/off flag that starts as true.
 */
package com.elrefen.assistant.config;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class AssistantFlags {
    public boolean enabled = true;

    @Inject
    public AssistantFlags() {
    }

    public boolean getEnabled() {
        return enabled;
    }
}
