/*
 * Contract for a no-argument call whose promise carries a CodeConfig.
 */
package com.elrefen.messenger.global.novum.usecase;

import com.elrefen.deferred.Promise;
import com.elrefen.messenger.global.novum.domain.model.CodeConfig;

public interface LoadCodeConfig {

  Promise<CodeConfig, Void, Void> execute();
}
