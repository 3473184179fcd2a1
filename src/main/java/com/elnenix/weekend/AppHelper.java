/*
 * Declares an empty final class that has no fields or methods.
 */
package com.elnenix.weekend;

public final class AppHelper {
}
