package com.elrefen.chat.data;

import com.elrefen.deferred.Promise;

import java.io.InputStream;

/**
 * Cache of audio clips by content id: read a cached clip, or store one from a local file or from
 * its URL; each gives a stream of the clip.
 */
public interface AudioCache {

  Promise<InputStream, Throwable, Void> get(String contentId);

  Promise<InputStream, Throwable, Void> putFromDisk(String contentId, String contentUrl);

  Promise<InputStream, Throwable, Void> putFromUrl(String contentId, String contentUrl);
}
