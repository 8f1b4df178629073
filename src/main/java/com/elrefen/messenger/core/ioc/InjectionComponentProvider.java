/*
 * An empty public class with no fields, methods or explicit constructor.
 */
package com.elrefen.messenger.core.ioc;

public class InjectionComponentProvider {
}
