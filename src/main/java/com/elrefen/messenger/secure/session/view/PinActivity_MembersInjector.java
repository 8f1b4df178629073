package com.elrefen.messenger.secure.session.view;

import dagger.MembersInjector;

/**
 * Pairs PinActivity with MembersInjector, and its body declares nothing.
 */
public final class PinActivity_MembersInjector implements MembersInjector<PinActivity> {}
