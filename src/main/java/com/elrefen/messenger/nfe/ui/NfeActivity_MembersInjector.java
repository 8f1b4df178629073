package com.elrefen.messenger.nfe.ui;

import dagger.MembersInjector;

public final class NfeActivity_MembersInjector implements MembersInjector<NfeActivity> {}
