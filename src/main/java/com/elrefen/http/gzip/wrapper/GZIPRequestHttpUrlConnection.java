/*
 * Wraps another HttpURLConnection so the request body is gzip-compressed on the way out, while all
 * other calls pass straight through to the delegate field. Only getOutputStream, the two
 * fixed-length streaming setters and toString behave differently. The delegate must be assigned
 * right after construction, because the superclass is built with a null URL. A caller writes the
 * body through getOutputStream, finishes or closes that stream so the gzip trailer is written, and
 * only then reads the response, which comes from the delegate.
 */
package com.elrefen.http.gzip.wrapper;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.ProtocolException;
import java.net.URL;
import java.security.Permission;
import java.util.List;
import java.util.Map;
import java.util.zip.GZIPOutputStream;

/**
 * Wraps an existing HttpURLConnection and gzip-compresses the request body written through
 * {@link #getOutputStream()}. This class is not thread-safe.
 */
public class GZIPRequestHttpUrlConnection extends HttpURLConnection {

  /**
   * The wrapped connection that holds the headers, timeouts, socket and response. If it is
   * replaced after getOutputStream, gzipOutputStream keeps writing into the old connection's
   * stream.
   */
  public HttpURLConnection delegate;

  /**
   * Null until the first getOutputStream call, then reused for every later call.
   */
  public GZIPOutputStream gzipOutputStream;

  @Override
  public void disconnect() {
    delegate.disconnect();
  }

  @Override
  public InputStream getErrorStream() {
    return delegate.getErrorStream();
  }

  @Override
  public boolean usingProxy() {
    return delegate.usingProxy();
  }

  @Override
  public Permission getPermission() throws IOException {
    return delegate.getPermission();
  }

  @Override
  public boolean getInstanceFollowRedirects() {
    return delegate.getInstanceFollowRedirects();
  }

  @Override
  public String getRequestProperty(String field) {
    return delegate.getRequestProperty(field);
  }

  @Override
  public void setUseCaches(boolean newValue) {
    delegate.setUseCaches(newValue);
  }

  @Override
  public void setInstanceFollowRedirects(boolean followRedirects) {
    delegate.setInstanceFollowRedirects(followRedirects);
  }

  @Override
  public boolean getUseCaches() {
    return delegate.getUseCaches();
  }

  /**
   * The delegate answers equality against the given object unchanged, so the wrapper compares as
   * if it were its delegate; hashCode below follows the same rule.
   */
  @Override
  public boolean equals(Object obj) {
    return delegate.equals(obj);
  }

  @Override
  public void addRequestProperty(String field, String newValue) {
    delegate.addRequestProperty(field, newValue);
  }

  @Override
  public void setRequestMethod(String method) throws ProtocolException {
    delegate.setRequestMethod(method);
  }

  @Override
  public long getHeaderFieldDate(String field, long defaultValue) {
    return delegate.getHeaderFieldDate(field, defaultValue);
  }

  @Override
  public void setIfModifiedSince(long newValue) {
    delegate.setIfModifiedSince(newValue);
  }

  @Override
  public void setDefaultUseCaches(boolean newValue) {
    delegate.setDefaultUseCaches(newValue);
  }

  @Override
  public void setAllowUserInteraction(boolean newValue) {
    delegate.setAllowUserInteraction(newValue);
  }

  @Override
  public int hashCode() {
    return delegate.hashCode();
  }

  @Override
  public long getIfModifiedSince() {
    return delegate.getIfModifiedSince();
  }

  @Override
  public void setConnectTimeout(int timeoutMillis) {
    delegate.setConnectTimeout(timeoutMillis);
  }

  @Override
  public String getContentType() {
    return delegate.getContentType();
  }

  @Override
  public int getReadTimeout() {
    return delegate.getReadTimeout();
  }

  @Override
  public long getExpiration() {
    return delegate.getExpiration();
  }

  @Override
  public int getHeaderFieldInt(String field, int defaultValue) {
    return delegate.getHeaderFieldInt(field, defaultValue);
  }

  @Override
  public void setReadTimeout(int timeoutMillis) {
    delegate.setReadTimeout(timeoutMillis);
  }

  @Override
  public int getConnectTimeout() {
    return delegate.getConnectTimeout();
  }

  @Override
  public Map<String, List<String>> getRequestProperties() {
    return delegate.getRequestProperties();
  }

  @Override
  public boolean getDoInput() {
    return delegate.getDoInput();
  }

  @Override
  public Map<String, List<String>> getHeaderFields() {
    return delegate.getHeaderFields();
  }

  @Override
  public String getContentEncoding() {
    return delegate.getContentEncoding();
  }

  @Override
  public boolean getDoOutput() {
    return delegate.getDoOutput();
  }

  @Override
  public int getContentLength() {
    return delegate.getContentLength();
  }

  @Override
  public String getHeaderFieldKey(int posn) {
    return delegate.getHeaderFieldKey(posn);
  }

  @Override
  public long getLastModified() {
    return delegate.getLastModified();
  }

  @Override
  public boolean getAllowUserInteraction() {
    return delegate.getAllowUserInteraction();
  }

  @Override
  public String getHeaderField(int posn) {
    return delegate.getHeaderField(posn);
  }

  @Override
  public void setDoInput(boolean newValue) {
    delegate.setDoInput(newValue);
  }

  /**
   * The first call opens the delegate's stream and wraps it in a GZIPOutputStream, whose
   * constructor already writes the gzip header into it. Later calls return that same instance, so
   * all body bytes pass through one compressor. The compressed data is complete only once finish()
   * or close() on the returned stream writes the last deflate output and the trailer.
   */
  @Override
  public OutputStream getOutputStream() throws IOException {
    if (gzipOutputStream == null) {
      gzipOutputStream = new GZIPOutputStream(delegate.getOutputStream());
    }
    return gzipOutputStream;
  }

  @Override
  public boolean getDefaultUseCaches() {
    return delegate.getDefaultUseCaches();
  }

  /**
   * The wrapper adds no headers of its own, so any Content-Encoding header for the compressed body
   * has to be set here or through addRequestProperty.
   */
  @Override
  public void setRequestProperty(String field, String newValue) {
    delegate.setRequestProperty(field, newValue);
  }

  @Override
  public void setDoOutput(boolean newValue) {
    delegate.setDoOutput(newValue);
  }

  @Override
  public Object getContent(Class[] types) throws IOException {
    return delegate.getContent(types);
  }

  /**
   * Response calls read straight from the delegate and never finish gzipOutputStream, so the body
   * stream must be closed before the first of them is called.
   */
  @Override
  public int getResponseCode() throws IOException {
    return delegate.getResponseCode();
  }

  @Override
  public String getRequestMethod() {
    return delegate.getRequestMethod();
  }

  @Override
  public void connect() throws IOException {
    delegate.connect();
  }

  @Override
  public String getResponseMessage() throws IOException {
    return delegate.getResponseMessage();
  }

  @Override
  public Object getContent() throws IOException {
    return delegate.getContent();
  }

  @Override
  public long getDate() {
    return delegate.getDate();
  }

  @Override
  public URL getURL() {
    return delegate.getURL();
  }

  @Override
  public InputStream getInputStream() throws IOException {
    return delegate.getInputStream();
  }

  @Override
  public String toString() {
    return new StringBuilder().append("GZIPRequestHttpUrlConnection(")
        .append(delegate.toString())
        .append(")")
        .toString();
  }

  @Override
  public String getHeaderField(String key) {
    return delegate.getHeaderField(key);
  }

  /**
   * The length a caller passes is that of the uncompressed body, but the delegate receives
   * compressed bytes whose count differs, so forwarding it would announce the wrong size.
   */
  @Override
  public void setFixedLengthStreamingMode(int contentLength) {
    // Ignore it.
  }

  /**
   * The long overload is dropped for the same reason as the int one.
   */
  @Override
  public void setFixedLengthStreamingMode(long contentLength) {
    // Ignore it.
  }

  /**
   * Chunked mode is forwarded because it needs no total size in advance, which suits a body whose
   * compressed length is known only after compression ends.
   */
  @Override
  public void setChunkedStreamingMode(int chunkLength) {
    delegate.setChunkedStreamingMode(chunkLength);
  }

  /**
   * The superclass gets a null URL and its url field stays unset, so getURL answers from the
   * delegate.
   */
  protected GZIPRequestHttpUrlConnection() {
    super(null);
  }
}
