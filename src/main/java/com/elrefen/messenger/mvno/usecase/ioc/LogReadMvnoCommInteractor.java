/*
 * Records that a communication has been read by passing its id straight to the repository's
 * markAsRead. The interactor holds no state beyond that repository.
 */
package com.elrefen.messenger.mvno.usecase.ioc;

import com.elrefen.messenger.mvno.domain.repository.ioc.MvnoCommRepository;
import com.elrefen.messenger.mvno.usecase.LogReadMvnoComm;

import javax.inject.Inject;

public class LogReadMvnoCommInteractor implements LogReadMvnoComm {
  public final MvnoCommRepository commRepository;

  @Inject
  public LogReadMvnoCommInteractor(MvnoCommRepository commRepository) {
    this.commRepository = commRepository;
  }

  @Override
  public void execute(String commId) {
    // The id is forwarded unchanged; any handling of unknown or repeated ids rests with the
    // repository.
    commRepository.markAsRead(commId);
  }
}
