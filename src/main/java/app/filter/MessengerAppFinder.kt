/*
 * Builds a list of installed packages for display: user-installed apps plus any package named in
 * messengerPackages, sorted by visible label, with the messenger entries moved to the front.
 * loadMessengerApps calls onStart on the calling thread, then runs load inside a coroutine on the
 * given scope and passes the result to onSuccess. load reads the package list through the
 * Context's PackageManager and returns an empty list if any step inside its try throws.
 */
package app.filter

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import java.util.Collections
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class MessengerAppFinder : AbstractLoader() {

    companion object {
        /**
         * Listed packages skip the system-app filter and are placed first; matching uses exact
         * package names through contains.
         */
        val messengerPackages = ArrayList(
            listOf(
                "com.whatsapp",
                "com.facebook.orca",
                "com.snapchat.android",
                "org.telegram.messenger",
                "com.discord",
                "com.skype.raider",
                "com.whatsapp.w4b",
                "jp.naver.line.android",
                "jp.co.yahoo.android.ymail",
                "com.kakao.talk",
                "com.skt.prod.tphonerecorder.samsung",
                "com.viber.voip",
                "com.instagram.android",
                "com.zing.zalo",
                "com.facebook.katana",
                "com.tencent.mm",
                "jp.naver.line.android",
                "com.tencent.mobileqq",
                "com.google.android.gm",
                "com.google.android.apps.dynamite"
            )
        )
    }

    /**
     * Reports the start, then loads in scope and hands the sorted PackageInfo list to onSuccess.
     */
    fun loadMessengerApps(scope: CoroutineScope, context: Context, listener: AppsListener) {
        listener.onStart()
        scope.launch { listener.onSuccess(load(context)) }
    }

    /**
     * userData must be a Context; the cast sits before the try, so any other type throws rather
     * than yielding an empty list.
     */
    override fun load(userData: Any): ArrayList<PackageInfo> {
        val context = userData as Context

        try {
            val packageManager = context.packageManager
            val packageInfoList = packageManager.getInstalledPackages(PackageManager.GET_META_DATA)
            // Keep user-installed apps and every known messenger, system or not
            var userPackageInfoList = packageInfoList.filter {
                (it.versionName != null &&
                        (it.applicationInfo!!.flags and ApplicationInfo.FLAG_SYSTEM) == 0 &&
                        (it.applicationInfo!!.flags and ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) == 0) ||
                        messengerPackages.contains(it.packageName)
            }

            var packageInfoArrayList = ArrayList(userPackageInfoList)

            // Lists of zero or one entry are already ordered, so no labels are loaded for them.
            if (packageInfoArrayList.size > 1) {
                Collections.sort(packageInfoArrayList, PackageLabelComparator<PackageInfo>(context))
            }

            // Taken from the already sorted list, so messengers keep label order when moved:
            // [Alpha, Gmail, Zed] with Gmail a messenger becomes [Gmail, Alpha, Zed].
            val messengerPackagesList = packageInfoArrayList.filter { messengerPackages.contains(it.packageName) }

            // Remove messenger packages from the main list
            messengerPackagesList.forEach { packageInfoArrayList.remove(it) }

            // Add messenger packages at the beginning of the list
            packageInfoArrayList.addAll(0, messengerPackagesList)

            return packageInfoArrayList
        } catch (e: Exception) {
            return ArrayList()
        }
    }
}
