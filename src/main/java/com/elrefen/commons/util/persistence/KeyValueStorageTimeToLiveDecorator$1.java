package com.elrefen.commons.util.persistence;

import com.elrefen.deferred.Always;
import com.elrefen.deferred.Promise;
import com.elrefen.storage.SharedPreferenceKey;

/**
 * Refreshes the key's timestamp on any promise outcome; both fields must be set first.
 */
public class KeyValueStorageTimeToLiveDecorator$1 implements Always.Immediately<Void, Void> {

	public KeyValueStorageTimeToLiveDecorator decorator;
	public SharedPreferenceKey key;

	@Override
	public void onAlways(Promise.State state, Void done, Void fail) {
		decorator.touchTimestamp(key);
	}
	
}
