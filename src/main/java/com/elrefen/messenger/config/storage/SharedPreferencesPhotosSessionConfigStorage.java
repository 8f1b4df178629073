/*
 * Persists a PhotosSessionConfig under three account-dependent keys: caption, location, and
 * maximum photo size stored as one comma-separated string. saveConfig and clearConfig each batch
 * their changes in one editor. loadConfig reads the keys back, and fetchConfig runs loadConfig as
 * a storage job. The synchronized methods share the instance lock.
 */
package com.elrefen.messenger.config.storage;

import com.elrefen.commons.concurrent.JobConfig;
import com.elrefen.commons.concurrent.JobDispatcher;
import com.elrefen.commons.storage.AccountDependant;
import com.elrefen.commons.util.persistence.SharedPreferencesKeyValueStorage;
import com.elrefen.deferred.DeferredFactory;
import com.elrefen.deferred.Promise;
import com.elrefen.messenger.config.domain.PhotosSessionConfig;
import com.elrefen.messenger.config.exception.ConfigNotAvailableException;
import com.elrefen.messenger.ui.activity.gallery.PhotoDimensions;
import com.elrefen.messenger.util.Utils;
import com.elrefen.storage.SharedPreferenceConstantsKt;

import javax.inject.Inject;


public class SharedPreferencesPhotosSessionConfigStorage {

  public final JobDispatcher jobDispatcher;
  public final SharedPreferencesKeyValueStorage storage;
  /**
   * Joins the width and height into one string on save and parses the string back into ints on
   * load.
   */
  public final Utils utils;

  /**
   * The deferred factory argument is accepted but not stored.
   */
  @Inject public SharedPreferencesPhotosSessionConfigStorage(DeferredFactory deferredFactory,
      JobDispatcher jobDispatcher,
      @AccountDependant SharedPreferencesKeyValueStorage storage, Utils utils) {
    this.jobDispatcher = jobDispatcher;
    this.storage = storage;
    this.utils = utils;
  }

  public synchronized void saveConfig(PhotosSessionConfig config) {
    SharedPreferencesKeyValueStorage.Editor storageEditor = storage.edit();
    storageEditor.putString(SharedPreferenceConstantsKt.serverPrivatePhotos,
        config.getCaption().orElse(null));
    storageEditor.putString(SharedPreferenceConstantsKt.serverPublicPhotos,
        config.getLocation().orElse(null));
    // getDimensions must not be null, since width and height are read from it straight away.
    PhotoDimensions dimensions = config.getDimensions();
    // Width goes first and height second. loadConfig relies on that order when it reads index 0 as
    // width and index 1 as height.
    int[] maxPhotoSize = { dimensions.getWidth(), dimensions.getHeight() };
    storageEditor.putString(SharedPreferenceConstantsKt.maxPhotoSize,
        utils.join(maxPhotoSize, ","));
    storageEditor.apply();
  }

  /**
   * Runs loadConfig on a JobConfig.STORAGE job and chains the result through
   * PhotosSessionConfigFailFilter, which gives the promise ConfigNotAvailableException as its
   * failure type.
   */
  public Promise<PhotosSessionConfig, ConfigNotAvailableException, Void> fetchConfig() {
    return jobDispatcher.submit(() -> loadConfig(), JobConfig.STORAGE)
        .then(PhotosSessionConfigFailFilter.INSTANCE);
  }

  public synchronized PhotosSessionConfig loadConfig() {
    PhotosSessionConfig config = new PhotosSessionConfig();
    config
        .setCaption(storage.getString(SharedPreferenceConstantsKt.serverPrivatePhotos));
    config.setLocation(storage.getString(SharedPreferenceConstantsKt.serverPublicPhotos));
    // When no size is stored, the config keeps the dimensions it was constructed with.
    String maxSize = storage.getString(SharedPreferenceConstantsKt.maxPhotoSize);
    if (maxSize != null) {
      // The stored string must parse into at least two ints; for example, width 1024 and height
      // 768 saved by saveConfig come back as size[0] = 1024 and size[1] = 768.
      int[] size = utils.parseIntArray(maxSize, ",");
      config.setDimensions(new PhotoDimensions(size[0], size[1]));
    }
    return config;
  }

  /**
   * Removes all three keys in one apply, so the next loadConfig falls back to the constructed
   * defaults.
   */
  public synchronized void clearConfig() {
    storage.edit()
        .remove(SharedPreferenceConstantsKt.serverPrivatePhotos)
        .remove(SharedPreferenceConstantsKt.serverPublicPhotos)
        .remove(SharedPreferenceConstantsKt.maxPhotoSize)
        .apply();
  }
}
