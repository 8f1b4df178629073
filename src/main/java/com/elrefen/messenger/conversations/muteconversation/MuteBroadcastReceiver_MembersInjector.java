package com.elrefen.messenger.conversations.muteconversation;

import dagger.MembersInjector;

/**
 * Dagger members injector for MuteBroadcastReceiver; it declares no fields or methods of its own.
 */
public final class MuteBroadcastReceiver_MembersInjector implements MembersInjector<MuteBroadcastReceiver> {}
