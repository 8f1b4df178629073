/*
 * Keeps the phone verification flow's state in one Android Bundle, with each value under its own
 * string key. Enums are stored as their text and read back with valueOf, strings and booleans are
 * stored directly, the callback target is stored as a Parcelable, and the country code list is
 * stored as a nested Bundle built by the CountryCodeSerializer. When a key is absent, getters fall
 * back to a default: PHONE_INPUT for the step, UNKNOWN for deliveries, NONE for the phone input
 * result, false for flags, and an empty Optional or list elsewhere. Two states can be combined
 * with merge.
 */
package com.elrefen.messenger.verifyphone.domain.state;

import android.content.ComponentName;
import android.os.Bundle;

import com.annimon.stream.Optional;
import com.elrefen.messenger.verifyphone.domain.CountryCode;
import com.elrefen.messenger.verifyphone.domain.CountryCodeSerializer;
import com.elrefen.messenger.verifyphone.domain.DeliveryMode;
import com.elrefen.messenger.verifyphone.domain.PhoneInputResult;
import com.elrefen.messenger.verifyphone.domain.Step;
import com.elrefen.messenger.verifyphone.domain.VerificationError;

import java.util.Collections;
import java.util.List;

public class StateData {

  private static final String KEY_CODE = "key_code";
  private static final String KEY_SIGN_UP_SESSION_TOKEN = "key_sign_up_session_token";
  private static final String KEY_CURRENT_DELIVERY = "key_current_delivery";
  private static final String KEY_CURRENT_STEP = "key_current_step";
  private static final String KEY_FIRST_PAGE_TITLE_TEXT_OVERRIDE = "key_first_page_title_text_override";
  private static final String KEY_LAST_ERROR = "key_last_error";
  private static final String KEY_NEXT_DELIVERY = "key_next_delivery";
  private static final String KEY_PHONE_COUNTRY_CODE = "key_phone_country_code";
  private static final String KEY_PHONE_NUMBER = "key_phone_number";
  private static final String KEY_CALLBACK_URL = "key_callback_url";
  private static final String KEY_CALLBACK_COMPONENT_NAME = "key_callback_component_name";
  private static final String KEY_WAS_SUCCESSFUL = "key_was_successful";
  private static final String KEY_FORCE_VERIFICATION = "key_force_verification";
  private static final String KEY_COUNTRY_CODES = "key_country_codes";
  private static final String KEY_PHONE_INPUT_RESULT = "key_phone_input_result";
  private static final String KEY_SMS_RETRIEVER_STARTED = "key_sms_retriever_started";
  /**
   * Returned by getFullPhoneNumber whenever either part of the number is missing.
   */
  private static final String EMPTY = "";

  /**
   * Every getter and setter reads and writes this same Bundle object, which the constructor stores
   * without copying, so whoever else holds it sees each change.
   */
  public final Bundle bundle;
  public final CountryCodeSerializer countryCodeSerializer;

  public StateData(Bundle bundle, CountryCodeSerializer countryCodeSerializer) {
    this.bundle = bundle;
    this.countryCodeSerializer = countryCodeSerializer;
  }

  /**
   * Copies every entry of rhs into this bundle. For keys present in both, the value from rhs wins,
   * and keys that exist only here are kept; the serializer of rhs is not taken.
   */
  public void merge(StateData rhs) {
    bundle.putAll(rhs.bundle);
  }

  public void clearCode() {
    // Stores null rather than removing the key, so getCode returns null and hasCode is false while
    // the key itself stays in the bundle.
    setCode(null);
  }

  public void setCode(String code) {
    bundle.putString(KEY_CODE, code);
  }

  public String getCode() {
    return bundle.getString(KEY_CODE);
  }

  public void setSignUpSessionToken(String signUpSessionToken) {
    bundle.putString(KEY_SIGN_UP_SESSION_TOKEN, signUpSessionToken);
  }

  public DeliveryMode getCurrentDelivery() {
    String currentDeliveryMode = bundle.getString(KEY_CURRENT_DELIVERY);
    // An absent key gives UNKNOWN, but any stored text that is not a DeliveryMode constant name
    // makes valueOf throw IllegalArgumentException.
    return currentDeliveryMode != null
        ? DeliveryMode.valueOf(currentDeliveryMode) : DeliveryMode.UNKNOWN;
  }

  public Step getCurrentStep() {
    String step = bundle.getString(KEY_CURRENT_STEP);
    // With no step stored, the flow starts at PHONE_INPUT; unknown text throws just as it does for
    // deliveries.
    return step != null ? Step.valueOf(step) : Step.PHONE_INPUT;
  }

  public String getFirstPageTitleTextOverride() {
    return bundle.getString(KEY_FIRST_PAGE_TITLE_TEXT_OVERRIDE);
  }

  public Optional<VerificationError> getLastError() {
    String lastError = bundle.getString(KEY_LAST_ERROR);
    // clearLastError removes this key, so after it the result is an empty Optional.
    if (lastError != null) {
      VerificationError verificationError = VerificationError.valueOf(lastError);
      return Optional.of(verificationError);
    }
    return Optional.empty();
  }

  public DeliveryMode getNextDelivery() {
    String pendingDelivery = bundle.getString(KEY_NEXT_DELIVERY);
    return pendingDelivery != null
        ? DeliveryMode.valueOf(pendingDelivery) : DeliveryMode.UNKNOWN;
  }

  public String getPhoneCountryCode() {
    return bundle.getString(KEY_PHONE_COUNTRY_CODE);
  }

  public String getPhoneNumber() {
    return bundle.getString(KEY_PHONE_NUMBER);
  }

  /**
   * The parts are joined with no separator: country code "+1" and number "5550100" give
   * "+15550100". If either part is null or empty, EMPTY comes back instead of half a number.
   */
  public String getFullPhoneNumber() {
    if (hasPhoneNumber()) {
      return bundle.getString(KEY_PHONE_COUNTRY_CODE) + bundle.getString(KEY_PHONE_NUMBER);
    }

    return EMPTY;
  }

  public Optional<String> getSignUpSessionToken() {
    return Optional.ofNullable(bundle.getString(KEY_SIGN_UP_SESSION_TOKEN));
  }

  /**
   * Tests key presence only, so a key stored with a null value, such as one left by
   * setCallbackUrl(null), still counts as a callback.
   */
  public boolean hasCallback() {
    return bundle.containsKey(KEY_CALLBACK_URL)
        || bundle.containsKey(KEY_CALLBACK_COMPONENT_NAME);
  }

  public boolean hasCallbackUrl() {
    return bundle.containsKey(KEY_CALLBACK_URL);
  }

  public boolean hasCode() {
    String code = getCode();
    // Null and the empty string both count as no code.
    return code != null && code.length() > 0;
  }

  /**
   * Both parts must be non-null and non-empty; clearPhoneNumber stores null for both, which makes
   * this false.
   */
  public boolean hasPhoneNumber() {
    String countryCode = bundle.getString(KEY_PHONE_COUNTRY_CODE);
    String phoneNumber = bundle.getString(KEY_PHONE_NUMBER);
    return phoneNumber != null && phoneNumber.length() > 0
        && countryCode != null && countryCode.length() > 0;
  }

  public void clearLastError() {
    bundle.remove(KEY_LAST_ERROR);
  }

  public void clearPhoneNumber() {
    setPhoneNumber(null, null);
  }

  public void markSuccessful() {
    bundle.putBoolean(KEY_WAS_SUCCESSFUL, true);
  }

  public boolean isForceVerification() {
    return bundle.getBoolean(KEY_FORCE_VERIFICATION, false);
  }

  /**
   * An absent key and a stored false both give false, because getBoolean itself defaults to false.
   */
  public boolean wasSuccessful() {
    return bundle.containsKey(KEY_WAS_SUCCESSFUL)
        && bundle.getBoolean(KEY_WAS_SUCCESSFUL);
  }

  public void setCurrentStep(Step step) {
    // Stored as toString text that getCurrentStep turns back with valueOf, so the two must agree
    // on the constant name; a null step throws NullPointerException here.
    bundle.putString(KEY_CURRENT_STEP, step.toString());
  }

  public void setNextDelivery(DeliveryMode deliveryMode) {
    bundle.putString(KEY_NEXT_DELIVERY, deliveryMode.toString());
  }

  public void setFirstPageTitleTextOverride(String firstPageTitleTextOverride) {
    bundle.putString(KEY_FIRST_PAGE_TITLE_TEXT_OVERRIDE, firstPageTitleTextOverride);
  }

  public List<CountryCode> getCountryCodes() {
    // Deserialized anew on each call. Without the key, the result is the immutable
    // Collections.emptyList, so callers must not add to it.
    if (bundle.containsKey(KEY_COUNTRY_CODES)) {
      return countryCodeSerializer.deserialize(bundle.getBundle(KEY_COUNTRY_CODES));
    }

    return Collections.emptyList();
  }

  public void setPhoneNumber(String countryCode, String phoneNumber) {
    // Both parts are written together; passing nulls keeps both keys but with null values.
    bundle.putString(KEY_PHONE_COUNTRY_CODE, countryCode);
    bundle.putString(KEY_PHONE_NUMBER, phoneNumber);
  }

  public String getCallbackUrl() {
    return bundle.getString(KEY_CALLBACK_URL);
  }

  public void setCurrentDelivery(DeliveryMode currentDelivery) {
    bundle.putString(KEY_CURRENT_DELIVERY, currentDelivery.toString());
  }

  public void setLastError(VerificationError lastError) {
    // A null error throws here instead of clearing; clearLastError is the way to drop the error.
    bundle.putString(KEY_LAST_ERROR, lastError.toString());
  }

  public void setCallbackUrl(String callbackUrl) {
    bundle.putString(KEY_CALLBACK_URL, callbackUrl);
  }

  public void setCallbackComponentName(ComponentName callbackComponentName) {
    bundle.putParcelable(KEY_CALLBACK_COMPONENT_NAME, callbackComponentName);
  }

  public ComponentName getCallbackComponentName() {
    return bundle.getParcelable(KEY_CALLBACK_COMPONENT_NAME);
  }

  public void setForceVerification(boolean forceVerification) {
    bundle.putBoolean(KEY_FORCE_VERIFICATION, forceVerification);
  }

  public void setCountryCodes(List<CountryCode> countryCodes) {
    // Stored as a nested Bundle built by the serializer, and getCountryCodes hands that Bundle
    // back to the same serializer.
    bundle.putBundle(KEY_COUNTRY_CODES, countryCodeSerializer.serialize(countryCodes));
  }

  /** A number counts as submitted once both its parts are there. */
  public boolean isPhoneNumberSubmitted() {
    return hasPhoneNumber();
  }

  /** NONE until the phone input screen reports what the user did. */
  public PhoneInputResult getPhoneInputResult() {
    String result = bundle.getString(KEY_PHONE_INPUT_RESULT);
    return result != null ? PhoneInputResult.valueOf(result) : PhoneInputResult.NONE;
  }

  public void setPhoneInputResult(PhoneInputResult phoneInputResult) {
    bundle.putString(KEY_PHONE_INPUT_RESULT, phoneInputResult.toString());
  }

  public boolean isSmsRetrieverStarted() {
    // False until setSmsRetrieverStarted(true) has been called on this bundle.
    return bundle.getBoolean(KEY_SMS_RETRIEVER_STARTED, false);
  }

  public void setSmsRetrieverStarted(boolean smsRetrieverStarted) {
    bundle.putBoolean(KEY_SMS_RETRIEVER_STARTED, smsRetrieverStarted);
  }

  /** The number the phone input step starts with: the one kept in the state, if any. */
  public String getDefaultPhoneCountryCode() {
    return getPhoneCountryCode();
  }

  public String getDefaultPhoneNumber() {
    return getPhoneNumber();
  }

  /** The error the phone input step shows: the last error of the flow. */
  public Optional<VerificationError> getError() {
    return getLastError();
  }
}
