/*
 * The annotations describe the authenticated call, Diagnostics.uploadDiagnostic version 3, and its
 * file part. The constructor only sets the file as the upload content.
 */
package com.elrefen.messenger.diagnostics.network.operation;

import com.elrefen.neo.core.annotations.ApiMethod;
import com.elrefen.neo.core.annotations.Authenticated;
import com.elrefen.neo.core.annotations.UploadFile;
import com.elrefen.neo.core.requestsender.EmptyApiResult;
import com.elrefen.neo.core.requestsender.UploadApiRequest;

import java.io.File;

/**
 * Uploads a diagnostic report file as a multipart file part (plain text).
 */
@Authenticated
@ApiMethod(agent = "Diagnostics", method = "uploadDiagnostic", version = "3")
@UploadFile(fieldName = "file", contentType = "text/plain", fileName = "diagnostic.txt")
public class DiagnosticUploadRequest extends UploadApiRequest<EmptyApiResult> {

  public DiagnosticUploadRequest(File diagnosticFile) {
    setContent(diagnosticFile);
  }

  /**
   * The call yields no payload, so responses map to EmptyApiResult.
   */
  @Override public Class<EmptyApiResult> getResponseClass() {
    return EmptyApiResult.class;
  }
}
