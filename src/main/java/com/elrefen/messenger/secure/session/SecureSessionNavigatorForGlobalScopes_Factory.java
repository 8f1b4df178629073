/*
 * Creates a new SecureSessionNavigatorForGlobalScopes on each get call and needs no providers,
 * because its constructor takes no arguments.
 */
package com.elrefen.messenger.secure.session;

import dagger.internal.Factory;

public final class SecureSessionNavigatorForGlobalScopes_Factory
  implements Factory<SecureSessionNavigatorForGlobalScopes>
{
  static
  {
    new SecureSessionNavigatorForGlobalScopes_Factory();
  }
  
  @Override
  public SecureSessionNavigatorForGlobalScopes get()
  {
    return new SecureSessionNavigatorForGlobalScopes();
  }
}
