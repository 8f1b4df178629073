/*
 * Maps a GetSecureSessionResponse into a SecureSessionLockConfig by copying the lock timeout and
 * lock policy from the response's nested lock section.
 */
package com.elrefen.messenger.config.ioc;

import com.elrefen.commons.mapper.MapperAdapter;
import com.elrefen.messenger.login.network.GetSecureSessionResponse;
import com.elrefen.secure.domain.model.SecureSessionLockConfig;

import javax.inject.Inject;

public class GetSecureSessionResponseToSecureSessionLockConfigMapper
    extends MapperAdapter<GetSecureSessionResponse, SecureSessionLockConfig> {

  @Inject
  public GetSecureSessionResponseToSecureSessionLockConfigMapper() {
  }

  /**
   * The nested section is read twice, and the timeout is passed first and the policy second; if
   * the response has no lock section, this throws NullPointerException.
   */
  @Override
  public SecureSessionLockConfig map(GetSecureSessionResponse from) {
    return new SecureSessionLockConfig(from.getSecureSessionLockConfig().getLockTimeout(),
        from.getSecureSessionLockConfig().getLockPolicy());
  }
}
