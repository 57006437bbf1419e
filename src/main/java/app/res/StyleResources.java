/*
 * Maps ten style names to int identifiers through public static, non-final fields, whose values
 * rise strictly with the sorted names; the public constructor makes instances that hold no state.
 */
package app.res;

public final class StyleResources {

    public static int AppTheme = 2131951628;

    public static int AppTheme_NoActionBar2 = 2131951629;

    public static int CustomCheckBox = 2131951911;

    public static int CustomTimePicker = 2131951913;

    public static int DialogAnimation = 2131951914;

    public static int DialogMaterial = 2131951915;

    public static int MyCustomTextAppearance = 2131951969;

    public static int PermissionOverActivity = 2131951970;

    public static int SheetDialog = 2131952064;

    public static int SwitchButtonStyle = 2131952065;

    public StyleResources() {
    }
}
