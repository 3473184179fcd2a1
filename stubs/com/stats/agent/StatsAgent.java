package com.stats.agent;

import android.content.Context;

/**
 * Stand-in for the StatsAgent analytics SDK (no registry serves it): records nothing.
 */
public final class StatsAgent {

    private StatsAgent() {
    }

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }
}
