package com.elrefen.contacts.domain;

/**
 * How a contacts upload is cut into requests: contacts per diff request and per upload request.
 */
public class SyncConfig {
    public final int diffBatchSize;
    public final int uploadBatchSize;

    public SyncConfig(int diffBatchSize, int uploadBatchSize) {
        this.diffBatchSize = diffBatchSize;
        this.uploadBatchSize = uploadBatchSize;
    }

    public int getDiffBatchSize() {
        return diffBatchSize;
    }

    public int getUploadBatchSize() {
        return uploadBatchSize;
    }
}
