/*
 * Exercises the PIN lock of SecureSessionRepository through its use cases over Robolectric
 * SharedPreferences, and also the fingerprint service that SecureSessionSystemModule picks. setUp
 * builds a fresh repository for each test with a retry count of "3", an unlock window of "300" and
 * a clock that reads now[0], so a test moves time by adding to that element. Promises are awaited
 * with LocalApi.settle, whose get() yields either the resolved value or the rejection. That is why
 * results are compared with kotlin.Unit or cast to an exception type.
 */
package com.elrefen.secure;

import static com.elrefen.testing.LocalApi.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.elrefen.commons.Base64;
import com.elrefen.deferred.Promise;
import com.elrefen.secure.domain.SecureSessionLockConfigRepository;
import com.elrefen.secure.domain.SecureSessionRepository;
import com.elrefen.secure.domain.UnlockerValidatorFactory;
import com.elrefen.secure.domain.exception.UnlockRequiredException;
import com.elrefen.secure.domain.exception.WrongUnlockerException;
import com.elrefen.secure.domain.model.PinUnlocker;
import com.elrefen.secure.domain.model.PinUtilities;
import com.elrefen.secure.domain.model.SecureSessionLockConfig;
import com.elrefen.secure.domain.validator.FingerprintUnlockerValidator;
import com.elrefen.secure.domain.validator.PinUnlockerValidator;
import com.elrefen.secure.network.SecureSessionLockApiClient;
import com.elrefen.secure.storage.SecureSessionStorage;
import com.elrefen.secure.storage.SharePreferencesSecureSessionLockConfigStorage;
import com.elrefen.secure.domain.exception.WrongFingerprintException;
import com.elrefen.secure.system.AndroidFingerprintService;
import com.elrefen.secure.system.FingerprintResultCallback;
import com.elrefen.secure.system.FingerprintService;
import com.elrefen.secure.system.NoActionFingerprintService;
import com.elrefen.secure.system.SecureSessionSystemModule;
import com.elrefen.secure.system.model.AndroidFingerprintUnlocker;
import com.elrefen.secure.domain.model.Unlocker;
import androidx.core.hardware.fingerprint.FingerprintManagerCompat;
import javax.crypto.Cipher;
import com.elrefen.secure.usecase.ChangePin;
import com.elrefen.secure.usecase.GetSecureSessionLockConfig;
import com.elrefen.secure.usecase.IsFingerprintAvailable;
import com.elrefen.secure.usecase.IsSetPinNeeded;
import com.elrefen.secure.usecase.OpenSecureSession;
import com.elrefen.secure.usecase.SetPin;
import com.elrefen.secure.usecase.Unlock;
import com.elrefen.testing.LocalApi;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The PIN lock as the secure session joins it: set, checked, locked after failures and after time. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SecureSessionTest {

  /**
   * A one-element array, so the clock lambda can capture a final reference while tests still
   * change the time it reads.
   */
  private final long[] now = {1_000_000L};
  private LocalApi api;
  private SharedPreferences account;
  private SecureSessionRepository repository;

  @Before public void setUp() throws Exception {
    api = new LocalApi(() -> now[0]);
    Context context = RuntimeEnvironment.getApplication();
    // Per-account and global preferences are separate files here, and the account file is where
    // the test looks for the stored PIN.
    account = context.getSharedPreferences("secure-account", Context.MODE_PRIVATE);
    SecureSessionStorage storage = new SecureSessionStorage(account,
        context.getSharedPreferences("secure-global", Context.MODE_PRIVATE), api.deferredFactory);
    SharePreferencesSecureSessionLockConfigStorage configStorage =
        new SharePreferencesSecureSessionLockConfigStorage(api.keyValueStorage);
    configStorage.save(new SecureSessionLockConfig(true, true));
    PinUtilities pinUtilities = new PinUtilities(new Base64());
    NoActionFingerprintService fingerprints = new NoActionFingerprintService();
    // The PIN validator checks against the same storage and PinUtilities the repository writes
    // with, and the fingerprint validator sits over the no-action service.
    UnlockerValidatorFactory validators = new UnlockerValidatorFactory(api.deferredFactory,
        () -> new PinUnlockerValidator(storage, pinUtilities, api.deferredFactory),
        () -> new FingerprintUnlockerValidator(api.jobs, fingerprints));
    repository = new SecureSessionRepository(fingerprints, api.jobs, storage, api.deferredFactory, api.time,
        () -> "3", () -> "300", validators, pinUtilities,
        new GetSecureSessionLockConfig(new SecureSessionLockConfigRepository(configStorage)),
        new SecureSessionLockApiClient(api.neo));
  }

  @After public void tearDown() throws Exception {
    api.close();
  }

  /**
   * Runs one unlock with the given PIN and returns Unit on success or the rejection otherwise.
   */
  private Object unlockWith(String pin) throws Exception {
    return settle(new Unlock(repository).unlockWith(new PinUnlocker(pin))).get();
  }

  @Test public void aPinIsSetStoredHashedAndUnlocksTheSession() throws Exception {
    assertTrue((Boolean) settle(new IsSetPinNeeded(repository).isSetPinNeeded()).get());

    settle(new SetPin(repository).setPin("1234", false));

    assertFalse((Boolean) settle(new IsSetPinNeeded(repository).isSetPinNeeded()).get());
    // The default "1234" makes a missing key fail as well, so this proves a value is stored under
    // secure_session_pin and that it differs from the plain PIN.
    assertNotEquals("1234", account.getString("secure_session_pin", "1234"));
    assertEquals(kotlin.Unit.INSTANCE, unlockWith("1234"));
    // With the no-action fingerprint service, fingerprint unlock is reported unavailable.
    assertFalse(new IsFingerprintAvailable(repository).isFingerprintAvailable());
  }

  @Test public void wrongPinsSpendTheRetriesThenEvenTheRightPinIsRefused() throws Exception {
    settle(new SetPin(repository).setPin("1234", false));

    // The code is the number of tries left out of 3, so one wrong PIN leaves 2.
    assertEquals(2, ((WrongUnlockerException) unlockWith("9999")).getCode());
    // A right PIN before the tries run out unlocks and restores the count, so the next wrong PIN
    // again leaves 2.
    assertEquals(kotlin.Unit.INSTANCE, unlockWith("1234"));
    assertEquals(2, ((WrongUnlockerException) unlockWith("0000")).getCode());
    // Three wrong PINs in a row count down 2, 1, 0.
    assertEquals(1, ((WrongUnlockerException) unlockWith("0000")).getCode());
    assertEquals(0, ((WrongUnlockerException) unlockWith("0000")).getCode());
    // Once no tries are left, even the right PIN is refused, still with 0 left.
    assertEquals(0, ((WrongUnlockerException) unlockWith("1234")).getCode());
  }

  @Test public void theSessionLocksOnceTheUnlockWindowIsOver() throws Exception {
    settle(new SetPin(repository).setPin("1234", false));
    OpenSecureSession openSession = new OpenSecureSession(repository);

    // The PIN was set with the clock at 1_000_000. The clock now moves to 1_299_000 and the
    // session is expected to still be open.
    now[0] += 299_000L;
    // The result is checked with isResolved and no settle, so the promise must already be resolved
    // when openSession returns it.
    Promise<Void, UnlockRequiredException, Void> stillOpen = openSession.openSession();
    assertTrue(stillOpen.isResolved());
    repository.finishUnlock();

    // After finishUnlock, another 300_000 brings the clock to 1_599_000, and opening must now fail
    // with UnlockRequiredException.
    now[0] += 300_000L;
    assertTrue(settle(openSession.openSession()).get() instanceof UnlockRequiredException);
  }

  @Test public void aPinIsChangedOnlyWithTheCurrentOneAndCannotBeSetTwice() throws Exception {
    settle(new SetPin(repository).setPin("1234", false));

    // A second setPin while a PIN exists is rejected with IllegalStateException.
    assertTrue(settle(new SetPin(repository).setPin("5555", false)).get() instanceof IllegalStateException);
    // A change that gives the wrong current PIN is rejected, and the assertion accepts any
    // exception type.
    assertTrue(settle(new ChangePin(repository).changePin("0000", "5678")).get() instanceof Exception);
    // With the right current PIN the change goes through, and the new PIN then unlocks.
    settle(new ChangePin(repository).changePin("1234", "5678"));
    assertEquals(kotlin.Unit.INSTANCE, unlockWith("5678"));
  }

  @Test public void aFingerprintIsReadOnlyWhereTheDeviceCanAndMustMatchTheAppKey() throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    // The module gets the no-action service and a factory for AndroidFingerprintService, and the
    // test expects it to pick the Android one under Robolectric.
    SecureSessionSystemModule module = new SecureSessionSystemModule();
    FingerprintService service = module.provideFingerprintService(new NoActionFingerprintService(),
        () -> new AndroidFingerprintService(module.provideFingerprintManagerCompat(context), () -> null,
            module.provideKeyguardManager(context)));
    boolean[] failed = {false};

    // failed[0] is checked right after authenticate returns, so onFailure is expected to run
    // inside the call.
    service.authenticate(new FingerprintResultCallback() {
      @Override public void onSuccess(Unlocker unlocker) { }
      @Override public void onError(CharSequence msg) { }
      @Override public void onFailure() { failed[0] = true; }
    });

    assertTrue(service instanceof AndroidFingerprintService);
    assertFalse(service.isAvailable());
    assertTrue(failed[0]);
    // A cipher that is created but never initialised is wrapped as an Android fingerprint
    // unlocker. The validator over the Android service is expected to reject it with
    // WrongFingerprintException.
    Object rejected = settle(new FingerprintUnlockerValidator(api.jobs, service).validate(new AndroidFingerprintUnlocker(
        new FingerprintManagerCompat.CryptoObject(Cipher.getInstance("AES/CBC/PKCS5Padding"))))).get();
    assertTrue(rejected instanceof WrongFingerprintException);
  }
}
