/*
 * Permission request contract: a packs the permission names into an Intent with fixed action and
 * extra keys, and c turns the returned names and grant codes into a name-to-granted map. b answers
 * without a request when the input is empty or every permission is already granted.
 */
package d

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import qd.t_2

class b_2 : a_2<Array<String>, Map<String, Boolean>>() {

    override fun a(context: Context, input: Array<String>): Intent {
        return Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS")
            .putExtra("androidx.activity.result.contract.extra.PERMISSIONS", input)
    }

    override fun b(
        context: Context,
        input: Array<String>
    ): a_2.a_3<Map<String, Boolean>>? {
        // No permissions to ask for yields an immediate empty result.
        if (input.isEmpty()) {
            return a_2.a_3(emptyMap())
        }
        for (p in input) {
            // One permission not yet granted makes the whole check return null, with no partial
            // map.
            if (ContextCompat.checkSelfPermission(
                    context,
                    p
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                return null
            }
        }
        // All granted: each name maps to true, kept in input order; the map's initial capacity is
        // at least 16.
        val statuses = LinkedHashMap<String, Boolean>(t_2.F(input.size).coerceAtLeast(16))
        for (p in input) {
            statuses[p] = true
        }
        return a_2.a_3(statuses)
    }

    override fun c(intent: Intent?, resultCode: Int) = parsePermissions(resultCode, intent)

    private fun parsePermissions(resultCode: Int, intent: Intent?): Map<String, Boolean> {
        // A non-OK result code or a missing Intent gives an empty map rather than denials.
        if (resultCode != Activity.RESULT_OK || intent == null) {
            return emptyMap()
        }
        val permissions = intent.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS")
        val grantResults = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS")

        if (grantResults == null || permissions == null) {
            return emptyMap()
        }

        // Each grant code becomes true only when it equals PERMISSION_GRANTED.
        val permissionsList = ArrayList(grantResults.asList().map { result ->
            result == PackageManager.PERMISSION_GRANTED
        })

        val permissionsList2 = ArrayList<String>()

        // Null names are dropped here while grant codes are kept as they are, so pairing is by
        // position in the remaining lists.
        for (permission in permissions) {
            if (permission != null) {
                permissionsList2.add(permission)
            }
        }

        val result = permissionsList2.iterator()
        val statusIterator = permissionsList.iterator()

        val resultSize = minOf(permissionsList2.size, permissionsList.size)

        val zipList = ArrayList<Pair<String, Boolean>>(resultSize).apply {
            // Pairing stops at the shorter list: names [CAMERA, RECORD_AUDIO] with codes
            // [PERMISSION_GRANTED, PERMISSION_DENIED] give {CAMERA=true, RECORD_AUDIO=false}, and
            // a third name with no code is left out.
            while (result.hasNext() && statusIterator.hasNext()) {
                val res = result.next()
                val status = statusIterator.next()
                add(Pair(res, status))
            }
        }

        // A repeated name keeps the status of its last occurrence.
        return zipList.toMap()
    }

}
