/*
 * A holder class whose only member is the empty static nested class BooleanResult.
 */
package com.elrefen.messenger.core.binding;

public class BindUtils {

  public static class BooleanResult {}
}
