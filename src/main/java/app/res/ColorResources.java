/*
 * Copies each color resource ID from R.color into a public static int of the same name. The fields
 * are assigned in declaration order when the class is first initialized. None is final, so a
 * caller may overwrite one, and every later reader in the process then sees the new value while
 * R.color keeps its own.
 */
package app.res;

public final class ColorResources {

    /**
     * Each value is the ID copied from R.color, not a color. Code that needs the color itself must
     * resolve the ID through Android's resource lookup, such as Resources.getColor.
     */
    public static int black = R.color.black;
    /**
     * Entries run in ASCII order of their names, where uppercase letters sort before the
     * underscore and the underscore before lowercase letters. That is why colorBlue precedes
     * color_000000, and color_FFFFFF precedes color_app.
     */
    public static int colorBlue = R.color.colorBlue;
    public static int colorBlueMain = R.color.colorBlueMain;
    public static int colorGreen = R.color.colorGreen;
    /**
     * Hex-looking suffixes are part of the name only; the field's value is whatever
     * R.color.color_000000 holds, whatever the name says.
     */
    public static int color_000000 = R.color.color_000000;
    public static int color_003DF6 = R.color.color_003DF6;
    public static int color_00BB34 = R.color.color_00BB34;
    public static int color_1D1D27 = R.color.color_1D1D27;
    public static int color_206FE6 = R.color.color_206FE6;
    public static int color_212121 = R.color.color_212121;
    public static int color_2C2C2C = R.color.color_2C2C2C;
    public static int color_313131 = R.color.color_313131;
    public static int color_323232 = R.color.color_323232;
    public static int color_80919FAF = R.color.color_80919FAF;
    public static int color_858585 = R.color.color_858585;
    public static int color_8D99B7 = R.color.color_8D99B7;
    public static int color_919FAF = R.color.color_919FAF;
    public static int color_9D01FF = R.color.color_9D01FF;
    public static int color_AAABAD = R.color.color_AAABAD;
    public static int color_D4D4D4 = R.color.color_D4D4D4;
    public static int color_E6F2FF = R.color.color_E6F2FF;
    public static int color_E9E9E9 = R.color.color_E9E9E9;
    public static int color_EBEEF2 = R.color.color_EBEEF2;
    public static int color_F1F1F1 = R.color.color_F1F1F1;
    public static int color_FF0000 = R.color.color_FF0000;
    public static int color_FFE9E9 = R.color.color_FFE9E9;
    public static int color_FFFFFF = R.color.color_FFFFFF;
    public static int color_app = R.color.color_app;
    public static int color_f6f6f6 = R.color.color_f6f6f6;
    public static int gray = R.color.gray;
    public static int white = R.color.white;
}
