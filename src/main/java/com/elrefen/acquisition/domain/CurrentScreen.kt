/*
 * Lists the screens of the acquisition flow as enum constants, each tied to the activity class
 * that shows it, so code holding a screen value can reach that activity's class. Declaration order
 * runs from the start screen through tariff choice, phone, identity and address steps, summary,
 * signature and PIN verification, to success.
 */
package com.elrefen.acquisition.domain

import com.elrefen.acquisition.view.AcquisitionActivity
import com.elrefen.acquisition.view.AcquisitionSuccessActivity
import com.elrefen.acquisition.view.AddressActivity
import com.elrefen.acquisition.view.ContactMethodsActivity
import com.elrefen.acquisition.view.IdentityActivity
import com.elrefen.acquisition.view.PersonalDataActivity
import com.elrefen.acquisition.view.PhoneValidationActivity
import com.elrefen.acquisition.view.PhoneVerificationPinActivity
import com.elrefen.acquisition.view.RequirementsActivity
import com.elrefen.acquisition.view.ScanDocumentActivity
import com.elrefen.acquisition.view.SignatureActivity
import com.elrefen.acquisition.view.SummaryActivity
import com.elrefen.acquisition.view.TariffSelectionActivity
import com.elrefen.acquisition.view.UploadDocumentPicturesActivity
import com.elrefen.acquisition.view.ValidateIdentityActivity
import com.elrefen.commons.ui.BaseActivity

/**
 * The bound on activityClass means only BaseActivity subclasses can be attached to a constant.
 */
enum class CurrentScreen(val activityClass: Class<out BaseActivity>) {
    ACQUISITION_START_SCREEN(AcquisitionActivity::class.java),
    TARIFF_SELECTION(TariffSelectionActivity::class.java),
    REQUIREMENTS(RequirementsActivity::class.java),
    PHONE_VALIDATION(PhoneValidationActivity::class.java),
    CONTACT_METHODS(ContactMethodsActivity::class.java),
    /**
     * This constant maps to IdentityActivity, so its name differs from the activity's.
     */
    PICTURES_FLOW_SELECTION(IdentityActivity::class.java),
    SCAN_DOCUMENT(ScanDocumentActivity::class.java),
    UPLOAD_DOCUMENT(UploadDocumentPicturesActivity::class.java),
    PERSONAL_DATA(PersonalDataActivity::class.java),
    VALIDATE_IDENTITY(ValidateIdentityActivity::class.java),
    ADDRESS(AddressActivity::class.java),
    SUMMARY(SummaryActivity::class.java),
    SIGNATURE(SignatureActivity::class.java),
    PIN_VERIFICATION(PhoneVerificationPinActivity::class.java),
    SUCCESS(AcquisitionSuccessActivity::class.java);

    /**
     * The empty companion lets extension functions be declared on CurrentScreen.Companion.
     */
    companion object
}
