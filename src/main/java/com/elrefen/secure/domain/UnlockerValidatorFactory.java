/*
 * Routes an unlocker to the validator for its concrete type and returns that validator's promise.
 * A PinUnlocker goes to the PIN validator and a FingerprintUnlocker to the fingerprint validator.
 * Any other unlocker gets a promise that is already resolved. Validators are held as providers and
 * fetched at the moment of each validation, while the DeferredFactory is fixed at construction.
 */
package com.elrefen.secure.domain;

import com.elrefen.deferred.Deferred;
import com.elrefen.deferred.DeferredFactory;
import com.elrefen.deferred.Promise;
import com.elrefen.secure.domain.model.FingerprintUnlocker;
import com.elrefen.secure.domain.model.PinUnlocker;
import com.elrefen.secure.domain.model.Unlocker;
import com.elrefen.secure.domain.validator.FingerprintUnlockerValidator;
import com.elrefen.secure.domain.validator.PinUnlockerValidator;

import javax.inject.Inject;
import javax.inject.Provider;

import kotlin.Unit;

public class UnlockerValidatorFactory {

  public final DeferredFactory deferredFactory;
  /**
   * Held as a Provider, so a validator is obtained on each validateUnlocker call rather than once
   * up front.
   */
  public final Provider<PinUnlockerValidator> pinUnlockerValidator;
  public final Provider<FingerprintUnlockerValidator> fingerprintUnlockerValidator;

  @Inject
  public UnlockerValidatorFactory(
      DeferredFactory deferredFactory,
      Provider<PinUnlockerValidator> pinUnlockerValidator,
      Provider<FingerprintUnlockerValidator> fingerprintUnlockerValidator) {
    this.deferredFactory = deferredFactory;
    this.pinUnlockerValidator = pinUnlockerValidator;
    this.fingerprintUnlockerValidator = fingerprintUnlockerValidator;
  }

  /**
   * The result always comes from exactly one branch, so the caller receives either the validator's
   * own promise or an immediate success.
   */
  public Promise<Unit, Throwable, Unit> validateUnlocker(Unlocker unlocker) {
    Promise<Unit, Throwable, Unit> response;
      // Matched by runtime type: a PinUnlocker never reaches the fingerprint branch, and a null
      // unlocker fails both checks and lands in the fallback.
      if (unlocker instanceof PinUnlocker) {
        response = pinUnlockerValidator.get().validate((PinUnlocker)unlocker);
      } else if (unlocker instanceof FingerprintUnlocker) {

        response = fingerprintUnlockerValidator.get().validate((FingerprintUnlocker)unlocker);
      } else {

        // Unknown unlockers are resolved right away
        Deferred deferred = (Deferred) deferredFactory.build();
        // resolve(null) completes the raw Deferred at once, so done callbacks fire with null
        // rather than Unit.INSTANCE and no failure path is taken.
        response = deferred.resolve(null);
      }
    return response;
  }
}
