/*
 * Validates a typed PIN against the salted hash held in SecureSessionStorage. It resolves a
 * deferred with Unit on a match and rejects it with WrongPinException otherwise. The key is hashed
 * both with PinUtilities.hashPin and with hashPinOldWay, and each result is compared with the
 * stored pin. A match in the old format also rewrites the salt and pin in storage, so that later
 * checks match the new format.
 */
package com.elrefen.secure.domain.validator;

import com.annimon.stream.Objects;
import com.elrefen.commons.log.Logger;
import com.elrefen.deferred.Deferred;
import com.elrefen.deferred.DeferredFactory;
import com.elrefen.deferred.Promise;
import com.elrefen.secure.domain.exception.WrongPinException;
import com.elrefen.secure.domain.model.PinUnlocker;
import com.elrefen.secure.domain.model.PinUtilities;
import com.elrefen.secure.storage.SecureSessionStorage;

import javax.inject.Inject;

import kotlin.Unit;

public class PinUnlockerValidator implements UnlockerValidator<PinUnlocker> {
    public final SecureSessionStorage storage;
    public final PinUtilities pinUtilities;
    public final DeferredFactory deferredFactory;

    @Inject
    public PinUnlockerValidator(SecureSessionStorage storage, PinUtilities pinUtilities, DeferredFactory deferredFactory) {
        this.storage = storage;
        this.pinUtilities = pinUtilities;
        this.deferredFactory = deferredFactory;
    }

    public Promise<Unit, Throwable, Unit> validate(PinUnlocker unlocker) {
        Deferred deferred = deferredFactory.create();

        String salt = storage.getSalt();

        // A missing stored salt or key rejects at once, before any hashing, because both hash
        // methods throw IllegalArgumentException on null arguments.
        if(salt == null || unlocker.getKey() == null) {
            Logger.debug("PinUnlockerValidator", "Pin salt or unlocker are null");
            return deferred.reject(new WrongPinException());
        }

        //we need to support both hash algorithms (old way -> just build a string with the hashed byte[]
        // and the new way that decodes the base64 arguments and encodes the hash as base64)
        String saltedHashedPin = pinUtilities.hashPin(unlocker.getKey(), salt);
        String saltedHashedPinOldWay = pinUtilities.hashPinOldWay(unlocker.getKey(), salt);

        String pinStorage = storage.getPin();

        // The new format is checked first, so a stored value that matches it is never migrated.
        if(Objects.equals(saltedHashedPin, pinStorage)) {
            Logger.debug("PinUnlockerValidator", "Pin is equals to pin value in storage");
            deferred.resolve(Unit.INSTANCE);
        }
        else if(Objects.equals(saltedHashedPinOldWay, pinStorage)) {
            Logger.debug("PinUnlockerValidator", "Pin is equals to pin value in storage in old way");
            // The promise is resolved before the migration writes below run.
            deferred.resolve(Unit.INSTANCE);

            //migrating salt and pin to the new hash format
            String encodedSalt = pinUtilities.encodeBase64(salt);
            // The old salt string becomes the base64 of its UTF-8 bytes, so decoding it in hashPin
            // gives back the same salt bytes that hashPinOldWay fed to the digest. The pin is then
            // rehashed with that encoded salt and stored.
            storage.setSalt(encodedSalt);
            storage.setPin(pinUtilities.hashPin(unlocker.getKey(), encodedSalt));
            //migrating values ends here
        }
        else {
            Logger.debug("PinUnlockerValidator", "Pin is NOT equals to pin value in storage");
            deferred.reject(new WrongPinException());
        }

        // Returned from every branch already resolved or rejected, since every check here runs
        // synchronously on the caller's thread.
        return deferred;
    }
}
