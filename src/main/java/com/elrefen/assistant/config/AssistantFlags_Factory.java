/*
 * Factory for AssistantFlags, which has no dependencies, so one shared static factory instance
 * serves all callers; each get still constructs a new AssistantFlags.
 */
package com.elrefen.assistant.config;

import dagger.internal.Factory;

public final class AssistantFlags_Factory implements Factory<AssistantFlags> {
    public static final AssistantFlags_Factory instance = new AssistantFlags_Factory();

    @Override
    public AssistantFlags get() {
        return new AssistantFlags();
    }
}
