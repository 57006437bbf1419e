// Stand-in for Google's User Messaging Platform (not available here): debug settings of a consent request (none are set).
package com.google.android.ump;

import android.content.Context;

/**
 * The Builder offers no debug geography or test device settings.
 */
public final class ConsentDebugSettings {
    private ConsentDebugSettings() {
    }

    public static final class Builder {
        public Builder(Context context) {
        }

        public ConsentDebugSettings build() {
            return new ConsentDebugSettings();
        }
    }
}
