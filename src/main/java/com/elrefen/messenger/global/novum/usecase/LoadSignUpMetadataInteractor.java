/*
 * Satisfies LoadSignUpMetadata by delegating to LoginRepository.getSignUpMetadata().
 */
package com.elrefen.messenger.global.novum.usecase;

import com.elrefen.deferred.Promise;
import com.elrefen.messenger.global.novum.domain.LoginRepository;
import com.elrefen.messenger.global.novum.domain.model.SignUpMetadata;

import javax.inject.Inject;

public class LoadSignUpMetadataInteractor implements LoadSignUpMetadata {

  public final LoginRepository loginRepository;

  @Inject public LoadSignUpMetadataInteractor(LoginRepository loginRepository) {
    this.loginRepository = loginRepository;
  }

  @Override public Promise<SignUpMetadata, Exception, Void> execute() {
    // The promise is returned unchanged, so both the metadata and any Exception come directly from
    // the repository.
    return loginRepository.getSignUpMetadata();
  }
}
