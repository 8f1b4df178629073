/*
 * Dagger Factory for the argument-free AuthorTypeFactory. create() returns the one shared
 * INSTANCE, and each get() builds a fresh AuthorTypeFactory.
 */
package com.elrefen.chat.conversation;

import dagger.internal.Factory;

public final class AuthorTypeFactory_Factory implements Factory<AuthorTypeFactory> {
    public static final AuthorTypeFactory_Factory INSTANCE = new AuthorTypeFactory_Factory();

    public static AuthorTypeFactory_Factory create() {
        return INSTANCE;
    }

    @Override
    public AuthorTypeFactory get() {
        return new AuthorTypeFactory();
    }
}
