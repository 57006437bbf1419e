/*
 * Describes three named groups, each as a public static int array plus one index field per element
 * giving that element's position in its array. A position is read as array[index]:
 * AnimationRatingBar[AnimationRatingBar_rating] is AnimationRatingBar[12], which is 2130969574.
 * Index fields count from 0 within their own group, so the same number, such as 0, picks a
 * different element in each array. Arrays and fields are non-final, so any code can replace an
 * array or change its elements.
 */
package app.res;

public final class StyleableResources {

    public static int AnimationRatingBar_emptyIcon = 0;

    public static int AnimationRatingBar_filledIcon = 1;

    public static int AnimationRatingBar_halfIcon = 2;

    public static int AnimationRatingBar_iconAnimationMode = 3;

    public static int AnimationRatingBar_iconAnimationSpeed = 4;

    public static int AnimationRatingBar_iconSize = 5;

    public static int AnimationRatingBar_iconSpacingBottom = 6;

    public static int AnimationRatingBar_iconSpacingEnd = 7;

    public static int AnimationRatingBar_iconSpacingStart = 8;

    public static int AnimationRatingBar_iconSpacingTop = 9;

    public static int AnimationRatingBar_isIndicatorBar = 10;

    public static int AnimationRatingBar_numStars = 11;

    public static int AnimationRatingBar_rating = 12;

    /**
     * Thirteen entries matching indexes 0 to 12; inserting, removing or reordering an element
     * shifts the meaning of every index field after it, so array and indexes must change together.
     */
    public static int[] AnimationRatingBar = {

            2130969015, 2130969071, 2130969127, 2130969153, 2130969154, 2130969158, 2130969159, 2130969160,

            2130969161, 2130969162, 2130969186, 2130969508, 2130969574
    };

    public static int HaiBdToggleView_dh_tg_isCheck = 0;

    public static int HaiBdToggleView_dh_tg_thumbColor = 1;

    public static int HaiBdToggleView_dh_tg_thumbColorCheck = 2;

    public static int HaiBdToggleView_dh_tg_thumbPercent = 3;

    public static int HaiBdToggleView_dh_tg_trackColor = 4;

    public static int HaiBdToggleView_dh_tg_trackColorCheck = 5;

    /**
     * Six entries, consecutive from 2130968968 to 2130968973, read through indexes 0 to 5.
     */
    public static int[] HaiBdToggleView = {

            2130968968, 2130968969, 2130968970, 2130968971, 2130968972, 2130968973
    };

    public static int SwitchButton_kswAnimationDuration = 0;

    public static int SwitchButton_kswBackColor = 1;

    public static int SwitchButton_kswBackDrawable = 2;

    public static int SwitchButton_kswBackRadius = 3;

    public static int SwitchButton_kswFadeBack = 4;

    public static int SwitchButton_kswTextAdjust = 5;

    public static int SwitchButton_kswTextExtra = 6;

    public static int SwitchButton_kswTextOff = 7;

    public static int SwitchButton_kswTextOn = 8;

    public static int SwitchButton_kswTextThumbInset = 9;

    public static int SwitchButton_kswThumbColor = 10;

    public static int SwitchButton_kswThumbDrawable = 11;

    public static int SwitchButton_kswThumbHeight = 12;

    public static int SwitchButton_kswThumbMargin = 13;

    public static int SwitchButton_kswThumbMarginBottom = 14;

    public static int SwitchButton_kswThumbMarginLeft = 15;

    public static int SwitchButton_kswThumbMarginRight = 16;

    public static int SwitchButton_kswThumbMarginTop = 17;

    public static int SwitchButton_kswThumbRadius = 18;

    public static int SwitchButton_kswThumbRangeRatio = 19;

    public static int SwitchButton_kswThumbWidth = 20;

    public static int SwitchButton_kswTintColor = 21;

    /**
     * Twenty-two entries for indexes 0 to 21, consecutive from 2130969227 to 2130969248, so
     * SwitchButton[SwitchButton_kswTintColor] is SwitchButton[21], 2130969248.
     */
    public static int[] SwitchButton = {

            2130969227, 2130969228, 2130969229, 2130969230, 2130969231, 2130969232, 2130969233, 2130969234,

            2130969235, 2130969236, 2130969237, 2130969238, 2130969239, 2130969240, 2130969241, 2130969242,

            2130969243, 2130969244, 2130969245, 2130969246, 2130969247, 2130969248
    };

    public StyleableResources() {
    }
}
