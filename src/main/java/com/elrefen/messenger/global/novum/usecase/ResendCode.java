/*
 * Requests another code; resolves to a CodeConfig or fails with a ResendCodeError, with no
 * progress updates.
 */
package com.elrefen.messenger.global.novum.usecase;

import com.elrefen.deferred.Promise;
import com.elrefen.messenger.global.novum.domain.model.CodeConfig;
import com.elrefen.messenger.global.novum.domain.model.ResendCodeError;

public interface ResendCode {
  Promise<CodeConfig, ResendCodeError, Void> execute();
}
