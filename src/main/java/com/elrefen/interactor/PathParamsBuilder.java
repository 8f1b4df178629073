package com.elrefen.interactor;

/**
 * Provided app-wide by CommonsModule; no caller of the tree uses a member of it.
 */
public class PathParamsBuilder {
}
