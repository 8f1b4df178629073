package com.elrefen.neo.core.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Multipart file part of an UploadApiRequest: form field name, content type and file name.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface UploadFile {
  String fieldName();

  String contentType();

  String fileName();
}
