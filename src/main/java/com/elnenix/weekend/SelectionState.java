/*
 * Holds one mutable static position, starting at -1, shared process-wide.
 */
package com.elnenix.weekend;

public final class SelectionState {
	public static int position = -1;

}
