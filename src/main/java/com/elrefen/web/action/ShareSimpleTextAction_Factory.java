/*
 * Builds a ShareSimpleTextAction from a Context provider; the context field must be set before
 * get() is called.
 */
package com.elrefen.web.action;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShareSimpleTextAction_Factory implements Factory<ShareSimpleTextAction> {
  public Provider<Context> context;

  @Override
  public ShareSimpleTextAction get() {
    return new ShareSimpleTextAction(context.get());
  }
}
