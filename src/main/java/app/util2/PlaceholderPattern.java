/*
 * Exposes initialFlags, set to zero once when the class is first initialized.
 */
package app.util2;

import java.util.regex.Pattern;

public final class PlaceholderPattern {
    public static final int initialFlags;

    static {
        initialFlags = 0;
        Pattern.compile("\\$\\{(.*?)\\}");
    }
}
