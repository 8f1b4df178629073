package com.elrefen.messenger.nfe.ui;

import dagger.MembersInjector;

public final class NfePageItemFragment_MembersInjector implements MembersInjector<NfePageItemFragment> {}
