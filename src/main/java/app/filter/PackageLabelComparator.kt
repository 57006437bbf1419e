/*
 * Orders PackageInfo values by the application labels loaded from the PackageManager, using
 * String.compareTo, so ordering is case-sensitive; each argument is cast to PackageInfo, and equal
 * labels compare as 0.
 */
package app.filter

import android.content.Context
import android.content.pm.PackageInfo

class PackageLabelComparator<T>(val context: Context) : Comparator<T> {

    override fun compare(o: T, o1: T): Int {
        var p1 = (o as PackageInfo).applicationInfo!!.loadLabel(context.packageManager).toString()
        var p2 = (o1 as PackageInfo).applicationInfo!!.loadLabel(context.packageManager).toString()

        if (p1 == p2) {
            return 0
        }

        if (p1 == null) {
            return -1
        }

        if (p2 == null) {
            return 1
        }

        return p1.compareTo(p2)
    }
}
