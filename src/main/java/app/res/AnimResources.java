/*
 * Copies each animation resource ID from R.anim into a public static int of the same name, so
 * callers can read them all through one class. Every field is set once when the class is first
 * initialized. None is final, so any caller can reassign one.
 */
package app.res;

public final class AnimResources {

    public static int ani_press_in = R.anim.ani_press_in;
    public static int back_slide_enter = R.anim.back_slide_enter;
    public static int back_slide_exit = R.anim.back_slide_exit;
    public static int fade_in = R.anim.fade_in;
    public static int fade_out = R.anim.fade_out;
    public static int left_to_right = R.anim.left_to_right;
    public static int left_to_right_2 = R.anim.left_to_right_2;
    public static int right_to_left = R.anim.right_to_left;
    public static int right_to_left_2 = R.anim.right_to_left_2;
    public static int snake_animation = R.anim.snake_animation;
    public static int start_slide_enter = R.anim.start_slide_enter;
    public static int start_slide_exit = R.anim.start_slide_exit;
    public static int start_up_down_enter = R.anim.start_up_down_enter;
    public static int start_up_down_exit = R.anim.start_up_down_exit;
}
