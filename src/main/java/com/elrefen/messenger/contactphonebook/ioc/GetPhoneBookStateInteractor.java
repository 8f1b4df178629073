/*
 * Decides whether the local phone book must be uploaded before the phone book is ready.
 * computeResult looks up the client phone book and answers UPLOAD_LOCAL_PHONEBOOK in three cases:
 * there is none, the PhoneBook companion says it requires upload, or contacts permissions are
 * missing and the book is local. Otherwise it answers READY. The executor and deferred factory go
 * only to the PromiseInteractor base.
 */
package com.elrefen.messenger.contactphonebook.ioc;

import com.elrefen.commons.promise.PromiseInteractor;
import com.elrefen.deferred.DeferredFactory;
import com.elrefen.interactor.Executor;
import com.elrefen.messenger.contactphonebook.domain.PhoneBookState;
import com.elrefen.messenger.contactphonebook.interactor.GetPhoneBookState;
import com.elrefen.messenger.permissions.ContactsPermissionsManager;
import com.elrefen.phonebooks.domain.PhoneBook;
import com.elrefen.phonebooks.usecase.GetClientPhoneBook;

import javax.inject.Inject;

public class GetPhoneBookStateInteractor extends PromiseInteractor<PhoneBookState>
    implements GetPhoneBookState {

  public final ContactsPermissionsManager permissionsManager;
  public final GetClientPhoneBook clientPhoneBook;

  @Inject
  public GetPhoneBookStateInteractor(
      final Executor executor,
      final DeferredFactory deferredFactory,
      final ContactsPermissionsManager permissionsManager,
      final GetClientPhoneBook clientPhoneBook) {
    super(executor, deferredFactory);
    this.permissionsManager = permissionsManager;
    this.clientPhoneBook = clientPhoneBook;
  }

  @Override
  public PhoneBookState computeResult() {
    // Without a client phone book the local one has to be uploaded.
    final boolean shouldUploadPhoneBook =
        clientPhoneBook
            .getPhoneBook()
            .map(
                phoneBook ->
                    PhoneBook.Companion.requiresUpload(phoneBook)
                        || (!permissionsManager.hasPermissions()
                            && phoneBook.isLocal()))
            .orElse(true);

    // Example: a local book that does not need upload gives READY while permissions are granted,
    // and UPLOAD_LOCAL_PHONEBOOK once they are revoked.
    return shouldUploadPhoneBook ? PhoneBookState.UPLOAD_LOCAL_PHONEBOOK : PhoneBookState.READY;
  }
}
