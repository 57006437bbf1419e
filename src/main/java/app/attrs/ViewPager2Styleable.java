/*
 * Styleable table with one attribute, android:orientation, at index 0.
 */
package app.attrs;

public final class ViewPager2Styleable {
    public static int[] ViewPager2 = new int[]{android.R.attr.orientation};
    public static int ViewPager2_android_orientation = 0;
}
