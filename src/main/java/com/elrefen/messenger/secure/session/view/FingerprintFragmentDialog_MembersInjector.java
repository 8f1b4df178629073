package com.elrefen.messenger.secure.session.view;

import dagger.MembersInjector;

/**
 * Pairs FingerprintFragmentDialog with MembersInjector, and its body declares nothing.
 */
public final class FingerprintFragmentDialog_MembersInjector implements MembersInjector<FingerprintFragmentDialog> {}
