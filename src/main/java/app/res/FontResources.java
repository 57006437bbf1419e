/*
 * Copies each font resource ID from R.font into a same-named, non-final public static int set at
 * class initialization.
 */
package app.res;

public final class FontResources {

    public static int inter_bold = R.font.inter_bold;
    public static int inter_medium = R.font.inter_medium;
    public static int inter_semi_bold = R.font.inter_semi_bold;
    public static int roboto_bold = R.font.roboto_bold;
    public static int roboto_medium = R.font.roboto_medium;
    public static int roboto_regular = R.font.roboto_regular;
}
