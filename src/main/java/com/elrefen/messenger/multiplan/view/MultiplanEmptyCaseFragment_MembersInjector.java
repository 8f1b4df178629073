/*
 * Dagger members injector for the empty-case fragment; its injectMembers sets nothing on the
 * instance.
 */
package com.elrefen.messenger.multiplan.view;

import dagger.MembersInjector;

public final class MultiplanEmptyCaseFragment_MembersInjector implements
    MembersInjector<MultiplanEmptyCaseFragment> {

  @Override
  public void injectMembers(MultiplanEmptyCaseFragment instance) {
  }
}
