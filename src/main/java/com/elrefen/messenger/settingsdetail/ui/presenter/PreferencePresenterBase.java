/*
 * Holds the shared load and save flow for personal-data preference screens, with subclasses
 * getting results through five abstract callbacks. loadPersonalData runs the get use case, sends
 * success to onPersonalDataLoaded and sends any failure to onLoadError. savePersonalData runs the
 * set use case and sends success to onPersonalDataSaved. It sends a ValidationException to
 * onValidationError and any other failure to onSaveError, each failure with a Runnable that
 * repeats the save. The view field must be set by the subclass before loading or saving, because
 * each callback is created with it.
 */
package com.elrefen.messenger.settingsdetail.ui.presenter;

import com.elrefen.deferred.Done;
import com.elrefen.deferred.Fail;
import com.elrefen.messenger.settingsdetail.ui.view.PreferenceView;
import com.elrefen.personaldata.domain.GetPersonalData;
import com.elrefen.personaldata.domain.PersonalData;
import com.elrefen.personaldata.domain.SetPersonalData;
import com.elrefen.personaldata.domain.ValidationException;

public abstract class PreferencePresenterBase<V extends PreferenceView> {

  public final GetPersonalData getPersonalDataUseCase;
  public final SetPersonalData setPersonalDataUseCase;
  /**
   * Set by subclasses (for example in their attach) and handed as context to every done and fail
   * callback created here.
   */
  public V view;

  public abstract void onPersonalDataLoaded(final PersonalData personalData);

  public abstract void onValidationError(ValidationException error, Runnable tryDataSaveAgain);

  public abstract void onSaveError(Exception error, Runnable tryDataSaveAgain);

  public abstract void onPersonalDataSaved(final PersonalData personalData);

  public abstract void onLoadError();

  public PreferencePresenterBase(GetPersonalData getPersonalDataUseCase,
      SetPersonalData setPersonalDataUseCase) {
    this.getPersonalDataUseCase = getPersonalDataUseCase;
    this.setPersonalDataUseCase = setPersonalDataUseCase;
  }

  public void savePersonalData(final PersonalData personalData, String password) {
    // A retry saves the data as it was before this attempt
    final PersonalData dataCopy = personalData.clone();
    // The caller's instance is the one sent to the use case, while the copy is taken before the
    // call and is what any retry will use.
    setPersonalDataUseCase.save(personalData, password)
        .done(new Done.UIContextual<PersonalData, V>(view) {
          @Override public void onDone(PersonalData data) {
            onPersonalDataSaved(data);
          }
        })
        .fail(new Fail.UIContextual<Exception, V>(view) {
          @Override public void onFail(Exception error) {
            // Validation failures are split out so that subclasses can treat them apart; every
            // other exception type goes to onSaveError.
            if (error instanceof ValidationException) {
              onValidationError((ValidationException) error,
                  () -> savePersonalData(dataCopy, password));
            } else {
              onSaveError(error, () -> savePersonalData(dataCopy, password));
            }
          }
        });
  }

  /**
   * Has no debouncing, so overlapping calls each run the use case and each delivers its own
   * callback to the subclass.
   */
  public void loadPersonalData() {
    getPersonalDataUseCase.execute()
        .done(new Done.UIContextual<PersonalData, PreferenceView>(view) {
          @Override public void onDone(PersonalData personalData) {
            onPersonalDataLoaded(personalData);
          }
        })
        .fail(new Fail.UIContextual<Exception, PreferenceView>(view) {
          @Override public void onFail(Exception error) {
            onLoadError();
          }
        });
  }

  /**
   * Saves with a null password, for screens that change personal data without asking for one.
   */
  public void saveData(final PersonalData personalData) {
    savePersonalData(personalData, null);
  }
}
