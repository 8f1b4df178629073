/*
 * Wraps another KeyValueStorage so that string reads expire. The timestamped writes also store the
 * current time under a companion key derived from the original key. getString and getStringAsync
 * return the stored string only while that time is younger than timeToLive, and return nothing
 * once it is older. All other reads, string-set writes and putBooleanWithResult go straight to the
 * wrapped storage and do not use the timestamp. Expiry is checked only when reading, and stale
 * entries stay stored.
 */
package com.elrefen.commons.util.persistence;

import androidx.annotation.Nullable;

import com.elrefen.commons.concurrent.JobConfig;
import com.elrefen.commons.concurrent.JobDispatcher;
import com.elrefen.commons.log.Logger;
import com.elrefen.commons.storage.AccountDependant;
import com.elrefen.deferred.Always;
import com.elrefen.deferred.Deferred;
import com.elrefen.deferred.DeferredFactory;
import com.elrefen.deferred.Promise;
import com.elrefen.messenger.util.TimeProvider;
import com.elrefen.storage.SharedPreferenceKey;
import com.elrefen.storage.TimeToLiveSharedPreferenceKey;

import java.util.Set;

import javax.inject.Inject;

public class KeyValueStorageTimeToLiveDecorator extends KeyValueStorage {

	public final TimeProvider timeProvider;
	public final KeyValueStorage storage;
	public final JobDispatcher jobDispatcher;
	/**
	 * The window is 24 × 60 × 60 × 1000 = 86,400,000 ms. The comparison is strict, so an entry
	 * whose age is exactly timeToLive counts as stale.
	 */
	public long timeToLive = 24 * 60 * 60 * 1000L; // default: one day

	@Inject
	public KeyValueStorageTimeToLiveDecorator(DeferredFactory factory, TimeProvider timeProvider,
	                                          @AccountDependant KeyValueStorage storage, JobDispatcher jobDispatcher) {
		super(factory);
		this.timeProvider = timeProvider;
		this.storage = storage;
		this.jobDispatcher = jobDispatcher;
	}

	/**
	 * Age is computed at read time, so a new window also applies to values already stored. With
	 * zero, any entry of non-negative age reads as stale.
	 */
	public void setTimeToLive(long millis) {
		this.timeToLive = millis;
	}

	@Override
	public Promise<String, ValueNotFound, Void> getStringAsync(final SharedPreferenceKey key) {
		// The lookup runs on a background job, so the returned promise settles later. A value that
		// is missing, stale or null rejects with ValueNotFound instead of resolving.
		Deferred deferred = deferredFactory.create();
		jobDispatcher.dispatch(() -> {
			String value = getFreshValue(key);
			if (value != null) {
				deferred.resolve(value);
			} else {
				deferred.reject(new ValueNotFound());
			}
		}, JobConfig.BACKGROUND);

		return deferred;
	}

	@Override
	public String getString(SharedPreferenceKey key) {
		// Synchronous counterpart of getStringAsync: returns null when the timestamp is missing or
		// older than timeToLive.
		return getFreshValue(key);
	}

	@Override
	public Set<String> getStringSet(SharedPreferenceKey key) {
		// String sets skip the expiry check, and putStringSet writes no timestamp.
		return storage.getStringSet(key);
	}

	@Override
	public void remove(SharedPreferenceKey key) {
		storage.remove(key);

		// The companion timestamp is removed along with the value, so a stale time does not stay
		// behind for the key.
		SharedPreferenceKey timeKey = toTimeKey(key);
		storage.remove(timeKey);
	}

	public final SharedPreferenceKey toTimeKey(SharedPreferenceKey key) {
		// Builds the companion key from the original key's name and the "_TIME" argument. Every
		// timestamp read and write goes through here, so they all use the same key.
		return new TimeToLiveSharedPreferenceKey(key.getKey(), "_TIME");
	}
	
	@Nullable
	public final String getFreshValue(SharedPreferenceKey key) {
		SharedPreferenceKey timeStampKey = toTimeKey(key);
		// A default of 0 stands for "no timestamp was ever written", which counts as not fresh.
		long keyTimeStamp = storage.getLong(timeStampKey, 0L);

		boolean fresh = false;
		if (keyTimeStamp != 0L) {
			long currentTime = timeProvider.currentTimeMillis();
			Logger.d("KeyValueStorageTimeToLiveDecorator", "getString(): cache time for requested key is " + keyTimeStamp + " and current time is " + currentTime);
			// Worked example: stored at 1,000 and read at 86,400,500 with the default window gives
			// an age of 86,399,500, which is below 86,400,000, so the value is fresh. A clock
			// reading earlier than the stored time gives a negative age, which also counts as
			// fresh.
			fresh = (currentTime - keyTimeStamp) < timeToLive;
			
			if (fresh) {
				Logger.d("KeyValueStorageTimeToLiveDecorator", "getString(): cached value is fresh enough, returning it");
			} else {
				Logger.d("KeyValueStorageTimeToLiveDecorator", "getString(): cached value is too old, returning null");
			}
		} else {
			Logger.d("KeyValueStorageTimeToLiveDecorator", "getString(): time key not present, returning null");
		}
		
		// The wrapped value is read only after freshness is established, so stale reads never
		// touch it.
		return fresh ? storage.getString(key) : null;
	}

	public final void touchTimestamp(SharedPreferenceKey key) {
		SharedPreferenceKey timeKey = toTimeKey(key);
		// Stamps the current provider time, which starts a new freshness window for the key.
		long currentTime = timeProvider.currentTimeMillis();
		storage.putLong(timeKey, currentTime);
	}

	@Override
	public Boolean getBooleanOrNull(SharedPreferenceKey key) {
		// Boolean reads ignore the timestamp that putBoolean writes.
		return storage.getBooleanOrNull(key);
	}

	@Override
	public void putBoolean(SharedPreferenceKey key, boolean value) {
		storage.putBoolean(key, value);
		touchTimestamp(key);
	}

	@Override
	public Promise<Void, Void, Void> putBooleanAsync(SharedPreferenceKey key, boolean value) {
		// The callback given to always runs whether the wrapped write succeeds or fails, so the
		// timestamp is refreshed in both cases.
		return storage.putBooleanAsync(key, value).always((Always.Immediately<Void, Void>) (state, done, fail) -> touchTimestamp(key));
	}

	@Override
	public Promise<Void, Void, Void> putStringAsync(SharedPreferenceKey key, String value) {
		return storage.putStringAsync(key, value).always((Always.Immediately<Void, Void>) (state, done, fail) -> touchTimestamp(key));
	}

	@Override
	public Promise<Boolean, Void, Void> putBooleanWithResult(SharedPreferenceKey key, boolean value) {
		// Unlike putBoolean and putBooleanAsync, this path writes no timestamp.
		return storage.putBooleanWithResult(key, value);
	}

	@Override
	public void putInt(SharedPreferenceKey key, int value) {
		storage.putInt(key, value);
		touchTimestamp(key);
	}

	@Override
	public void putString(SharedPreferenceKey key, String value) {
		// This is the write that getString's expiry depends on: the value is stored first, then
		// stamped with the current time.
		storage.putString(key, value);
		touchTimestamp(key);
	}

	@Override
	public void putLong(SharedPreferenceKey key, long value) {
		storage.putLong(key, value);
		touchTimestamp(key);
	}

	@Override
	public void putStringSet(SharedPreferenceKey key, Set<String> value) {
		storage.putStringSet(key, value);
	}

	@Override
	public long getLong(SharedPreferenceKey key, long defaultValue) {
		return storage.getLong(key, defaultValue);
	}

	@Override
	public int getInt(SharedPreferenceKey key, int defaultValue) {
		return storage.getInt(key, defaultValue);
	}

	@Override
	public boolean getBoolean(SharedPreferenceKey key, boolean defaultValue) {
		return storage.getBoolean(key, defaultValue);
	}
}
