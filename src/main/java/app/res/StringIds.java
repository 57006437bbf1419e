/*
 * Maps seven names to int ids in static, non-final fields; values rise with name order.
 */
package app.res;

public final class StringIds {
    public static int call_screen_2 = 2131820544;
    public static int down_direction = 2131820547;
    public static int download = 2131820548;
    public static int incoming_call = 2131820551;
    public static int message = 2131820552;
    public static int notification = 2131820553;
    public static int tap_flash = 2131820554;
}
