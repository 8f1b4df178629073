/*
 * Runs a metadata sync, which can fail with MetadataSyncException, and clears stored metadata.
 */
package com.elrefen.contacts.usecase;

import com.elrefen.contacts.usecase.ioc.MetadataSyncException;

public interface MetadataSync {

    void execute() throws MetadataSyncException;

    void clearMetadata();
}
