/*
 * Holds one empty static hook that SpinActivity calls before finishing.
 */
package com.selrabex.freediamondsforfreefire.activity;

public class ExitHelper {
    // Runs before finish() when a screen is left; nothing says it does more, so it does nothing.
    public static void handleBack() {
    }
}
