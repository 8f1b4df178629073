/*
 * Contract for a no-argument call whose promise carries a SignUpMetadata, typed with Exception.
 */
package com.elrefen.messenger.global.novum.usecase;

import com.elrefen.deferred.Promise;
import com.elrefen.messenger.global.novum.domain.model.SignUpMetadata;

public interface LoadSignUpMetadata {

  Promise<SignUpMetadata, Exception, Void> execute();
}
