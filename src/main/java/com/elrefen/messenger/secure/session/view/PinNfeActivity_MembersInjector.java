package com.elrefen.messenger.secure.session.view;

import dagger.MembersInjector;

/**
 * Pairs PinNfeActivity with MembersInjector, and its body declares nothing.
 */
public final class PinNfeActivity_MembersInjector implements MembersInjector<PinNfeActivity> {}
