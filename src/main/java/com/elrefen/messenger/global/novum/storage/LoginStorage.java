/*
 * Persists the state of an in-progress login in one key-value store, one key per item, until
 * clear() removes it. Strings and booleans are stored directly. Country codes, code config and
 * sign-up metadata go through a model-to-DO mapper on write and a DO-to-model mapper on read, so
 * those three are stored in DO form. Getters return null, or the given default, when nothing is
 * stored. Each setter and its getter must use the same key.
 */
package com.elrefen.messenger.global.novum.storage;

import androidx.annotation.Nullable;

import com.annimon.stream.Optional;
import com.google.gson.reflect.TypeToken;
import com.elrefen.commons.storage.Global;
import com.elrefen.commons.util.persistence.KeyValueStorage;
import com.elrefen.messenger.global.novum.domain.LoginMode;
import com.elrefen.messenger.global.novum.domain.model.CodeConfig;
import com.elrefen.messenger.global.novum.domain.model.SignUpMetadata;
import com.elrefen.messenger.global.novum.domain.model.StatsContext;
import com.elrefen.messenger.global.novum.storage.domain.CodeConfigDO;
import com.elrefen.messenger.global.novum.storage.domain.CountryCodeDO;
import com.elrefen.messenger.global.novum.storage.domain.SignUpMetadataDO;
import com.elrefen.messenger.global.novum.storage.mapper.CodeConfigDOToModelMapper;
import com.elrefen.messenger.global.novum.storage.mapper.CodeConfigModelToDOMapper;
import com.elrefen.messenger.global.novum.storage.mapper.CountryCodeDOToModelMapper;
import com.elrefen.messenger.global.novum.storage.mapper.CountryCodeModelToDOMapper;
import com.elrefen.messenger.global.novum.storage.mapper.SignUpMetadataDOToModelMapper;
import com.elrefen.messenger.global.novum.storage.mapper.SignUpMetadataModelToDOMapper;
import com.elrefen.messenger.verifyphone.domain.CountryCode;
import com.elrefen.storage.SharedPreferenceConstantsKt;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class LoginStorage {

    /**
     * Shared store behind every getter and setter. clear() removes named keys one by one rather
     * than emptying the store.
     */
    public final KeyValueStorage keyValueStorage;
    public final CodeConfigDOToModelMapper codeConfigDOToModelMapper;
    public final CodeConfigModelToDOMapper codeConfigModelToDOMapper;
    public final CountryCodeDOToModelMapper countryCodeDOToModelMapper;
    public final CountryCodeModelToDOMapper countryCodeModelToDOMapper;
    public final SignUpMetadataDOToModelMapper signUpMetadataDOToModelMapper;
    public final SignUpMetadataModelToDOMapper signUpMetadataModelToDOMapper;

    @Inject
    public LoginStorage(@Global KeyValueStorage keyValueStorage,
                        CodeConfigDOToModelMapper codeConfigDOToModelMapper,
                        CodeConfigModelToDOMapper codeConfigModelToDOMapper,
                        CountryCodeDOToModelMapper countryCodeDOToModelMapper,
                        CountryCodeModelToDOMapper countryCodeModelToDOMapper,
                        SignUpMetadataDOToModelMapper signUpMetadataDOToModelMapper,
                        SignUpMetadataModelToDOMapper signUpMetadataModelToDOMapper) {
        this.keyValueStorage = keyValueStorage;
        this.codeConfigDOToModelMapper = codeConfigDOToModelMapper;
        this.codeConfigModelToDOMapper = codeConfigModelToDOMapper;
        this.countryCodeDOToModelMapper = countryCodeDOToModelMapper;
        this.countryCodeModelToDOMapper = countryCodeModelToDOMapper;
        this.signUpMetadataDOToModelMapper = signUpMetadataDOToModelMapper;
        this.signUpMetadataModelToDOMapper = signUpMetadataModelToDOMapper;
    }

    /**
     * Maps the list to DO form before storing it. getCountryCodes reads it back.
     */
    public void setCountryCodes(List<CountryCode> codes) {
        keyValueStorage.put(SharedPreferenceConstantsKt.loginCountryCodes,
                                countryCodeModelToDOMapper.map(codes));
    }

    @Nullable
    public List<CountryCode> getCountryCodes() {
        // A TypeToken is needed because List<CountryCodeDO> loses its element type at runtime. The
        // result still needs an unchecked cast.
        List<CountryCodeDO> deserializedCountryCodes = (List<CountryCodeDO>) keyValueStorage.getObject(
                SharedPreferenceConstantsKt.loginCountryCodes,
                new TypeToken<List<CountryCodeDO>>() {
                }.getType());
        if (deserializedCountryCodes != null) {
            // Copies the mapped list into a new ArrayList, so the caller gets a mutable list
            // whatever list type the mapper returns.
            return new ArrayList<>(countryCodeDOToModelMapper.map(deserializedCountryCodes));
        }
        // Returns null, not an empty list, when nothing was stored or after clear().
        return null;
    }

    /**
     * Stored under the loginMsisdn key, which getUsername reads back.
     */
    public void setUsername(String username) {
        keyValueStorage.put(SharedPreferenceConstantsKt.loginMsisdn, username);
    }

    public void setSessionToken(String token) {
        keyValueStorage.put(SharedPreferenceConstantsKt.loginSessionToken, token);
    }

    public void setSignUpMetadata(SignUpMetadata signUpMetadata) {
        keyValueStorage.put(SharedPreferenceConstantsKt.loginSignUpMetadata, signUpMetadataModelToDOMapper.map(signUpMetadata));
    }

    /**
     * The pending token lives under the loginStatsToken key. getPendingToken reads the same key.
     */
    public void setPendingToken(String token) {
        keyValueStorage.put(SharedPreferenceConstantsKt.loginStatsToken, token);
    }

    /**
     * Stores the enum constant's name(), and getLoginTypeName returns that raw string. A null
     * loginType throws NullPointerException before anything is written.
     */
    public void setLoginType(StatsContext.LoginType loginType) {
        keyValueStorage.put(SharedPreferenceConstantsKt.loginType, loginType.name());
    }

    /**
     * markSignUpPending sets this flag to true. clear() removes it, and a removed or never-set
     * flag reads as false.
     */
    public boolean isSignUpPending() {
        return keyValueStorage.getBoolean(SharedPreferenceConstantsKt.isSignUp, false);
    }

    /**
     * Shares the phoneInputHint key with setCountryIso.
     */
    public String getCountryIso() {
        return keyValueStorage.getString(SharedPreferenceConstantsKt.phoneInputHint);
    }

    /**
     * Reads the tocUrl key, the same key setVerifiedPhone writes.
     */
    public String getVerifiedPhone() {
        return keyValueStorage.getString(SharedPreferenceConstantsKt.tocUrl);
    }

    public void setCountryIso(String countryHintIso) {
        keyValueStorage.put(SharedPreferenceConstantsKt.phoneInputHint, countryHintIso);
    }

    public void setVerifiedPhone(String countryHintIso) {
        keyValueStorage.put(SharedPreferenceConstantsKt.tocUrl, countryHintIso);
    }

    /**
     * Stored in DO form. getCodeConfig maps it back.
     */
    public void setCodeConfig(CodeConfig codeConfig) {
        keyValueStorage.put(SharedPreferenceConstantsKt.loginCodeConfig,
                                codeConfigModelToDOMapper.map(codeConfig));
    }

    /**
     * Passes the raw stored string to LoginMode.fromString. setLoginMode stores mode.getMode(), so
     * the two must agree on the string form.
     */
    public Optional<LoginMode> getLoginMode() {
        return LoginMode.fromString(keyValueStorage.getString(SharedPreferenceConstantsKt.openIdFlowLoginMode));
    }

    /**
     * A null mode throws NullPointerException before anything is written.
     */
    public void setLoginMode(LoginMode mode) {
        keyValueStorage.put(SharedPreferenceConstantsKt.openIdFlowLoginMode, mode.getMode());
    }

    /**
     * Shares the openIdFlowCodeVerifier key with setPendingCode.
     */
    public String getPendingCode() {
        return keyValueStorage.getString(SharedPreferenceConstantsKt.openIdFlowCodeVerifier);
    }

    public void setPendingCode(String pendingCode) {
        keyValueStorage.put(SharedPreferenceConstantsKt.openIdFlowCodeVerifier, pendingCode);
    }

    @Nullable
    public String getUsername() {
        return keyValueStorage.getString(SharedPreferenceConstantsKt.loginMsisdn);
    }

    @Nullable
    public String getLoginTypeName() {
        return keyValueStorage.getString(SharedPreferenceConstantsKt.loginType);
    }

    @Nullable
    public SignUpMetadata getSignUpMetadata() {
        // Read as a SignUpMetadataDO and mapped back to the model only when present.
        SignUpMetadataDO signUpMetadataDO = keyValueStorage.getObject(SharedPreferenceConstantsKt.loginSignUpMetadata, SignUpMetadataDO.class);
        if (signUpMetadataDO != null) return signUpMetadataDOToModelMapper.map(signUpMetadataDO);
        return null;
    }

    @Nullable
    public String getSessionToken() {
        return keyValueStorage.getString(SharedPreferenceConstantsKt.loginSessionToken);
    }

    @Nullable
    public String getPendingToken() {
        return keyValueStorage.getString(SharedPreferenceConstantsKt.loginStatsToken);
    }

    @Nullable
    public CodeConfig getCodeConfig() {
        // Read as a CodeConfigDO. When nothing is stored, null is returned without calling the
        // mapper.
        CodeConfigDO deserializedCodeConfig = keyValueStorage.getObject(SharedPreferenceConstantsKt.loginCodeConfig, CodeConfigDO.class);
        if (deserializedCodeConfig != null) {
            return codeConfigDOToModelMapper.map(deserializedCodeConfig);
        }
        return null;
    }

    /**
     * Sets the boolean that isSignUpPending reads. It is stored with putBoolean, so it must be
     * read with getBoolean.
     */
    public void markSignUpPending() {
        keyValueStorage.putBoolean(SharedPreferenceConstantsKt.isSignUp, true);
    }

    /**
     * Removes every key this class writes, ending with the login mode through clearLoginMode.
     * Afterwards the getters return null or false. A new key added to this class must also be
     * removed here.
     */
    public void clear() {
        keyValueStorage.remove(SharedPreferenceConstantsKt.loginCountryCodes);
        keyValueStorage.remove(SharedPreferenceConstantsKt.loginSessionToken);
        keyValueStorage.remove(SharedPreferenceConstantsKt.loginMsisdn);
        keyValueStorage.remove(SharedPreferenceConstantsKt.loginCodeConfig);
        keyValueStorage.remove(SharedPreferenceConstantsKt.loginSignUpMetadata);
        keyValueStorage.remove(SharedPreferenceConstantsKt.loginStatsToken);
        keyValueStorage.remove(SharedPreferenceConstantsKt.loginType);
        keyValueStorage.remove(SharedPreferenceConstantsKt.isSignUp);
        keyValueStorage.remove(SharedPreferenceConstantsKt.tocUrl);
        keyValueStorage.remove(SharedPreferenceConstantsKt.phoneInputHint);
        keyValueStorage.remove(SharedPreferenceConstantsKt.openIdFlowCodeVerifier);
        clearLoginMode();
    }

    /**
     * Can be called on its own to reset only the login mode while keeping the rest of the stored
     * login state.
     */
    public void clearLoginMode() {
        keyValueStorage.remove(SharedPreferenceConstantsKt.openIdFlowLoginMode);
    }
}
