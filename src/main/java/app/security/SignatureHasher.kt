/*
 * Produces lowercase hex digests: hash finds an installed package's signers using the flags the
 * running SDK supports, parses the first one as an X.509 certificate and hex-encodes its SHA-1
 * digest through bytesToHex, while pass hex-encodes a SHA-256 digest of a password followed by a
 * user name. The object keeps no state, so its methods need no call order.
 */
package app.security

import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.os.Build
import java.io.ByteArrayInputStream
import java.security.MessageDigest
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate

object SignatureHasher {
    // Two lowercase hex digits per byte, taken from the end of the signed hex form
    fun bytesToHex(bytes: ByteArray): String {
        val builder = StringBuilder(bytes.size * 2)
        for (b in bytes) {
            // toHexString sign-extends negative bytes, so -1 becomes ffffffff and only ff is kept,
            // while 5 becomes 5 and is padded to 05.
            var hex = Integer.toHexString(b.toInt())
            val length = hex.length
            if (length == 1) {
                hex = "0$hex"
            }
            if (length > 2) {
                hex = hex.substring(length - 2, length)
            }
            builder.append(hex)
        }
        return builder.toString()
    }

    fun pass(pass: String, user: String): String {
        val digest = MessageDigest.getInstance("SHA-256")
        // The two strings are joined with no separator, and the returned value is 64 hex digits,
        // two per byte of the 32-byte digest.
        val combinedDigest = digest.digest((pass + user).toByteArray())
        val combinedHex = StringBuilder(combinedDigest.size * 2)
        for (b in combinedDigest) {
            val hex = Integer.toHexString(b.toInt() and 0xFF)
            if (hex.length == 1) {
                combinedHex.append('0')
            }
            combinedHex.append(hex)
        }
        val userDigest = digest.digest(user.toByteArray())
        val userHex = StringBuilder(userDigest.size * 2)
        for (b in userDigest) {
            val hex = Integer.toHexString(b.toInt() and 0xFF)
            if (hex.length == 1) {
                userHex.append('0')
            }
            userHex.append(hex)
        }
        val arrByte2 = userHex.toString().toByteArray()
        val arrByte = combinedHex.toString().toByteArray()
        // XOR of both hex strings; computed but not part of the result
        val bufferForReturn = ArrayList<Byte>(arrByte.size)
        var i = 0
        for (b in arrByte) {
            bufferForReturn.add((arrByte2[i].toInt() xor b.toInt()).toByte())
            i++
        }
        return combinedHex.toString()
    }

    fun hash(packageManager: PackageManager, packageName: String?): String {
        try {
            val sdk = Build.VERSION.SDK_INT
            // API 33 and up wrap the flag in PackageInfoFlags, API 28 to 32 pass
            // GET_SIGNING_CERTIFICATES directly, and older levels use GET_SIGNATURES.
            val packageInfo: PackageInfo = if (sdk >= 28) {
                if (sdk >= 33) {
                    packageManager.getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(PackageManager.GET_SIGNING_CERTIFICATES.toLong()))
                } else {
                    packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNING_CERTIFICATES)
                }
            } else {
                packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES)
            }
            val signers: Array<Signature>? = if (sdk >= 28) {
                // Several signers means the current APK signers are read, otherwise the
                // certificate history; in both cases only the first entry is hashed.
                if (packageInfo.signingInfo!!.hasMultipleSigners()) {
                    packageInfo.signingInfo!!.apkContentsSigners
                } else {
                    packageInfo.signingInfo!!.signingCertificateHistory
                }
            } else {
                packageInfo.signatures
            }
            val signature: Signature = signers!!.first()
            val certificate: X509Certificate =
                CertificateFactory.getInstance("X509").generateCertificate(
                    ByteArrayInputStream(signature.toByteArray())
                ) as X509Certificate
            return bytesToHex(MessageDigest.getInstance("SHA1").digest(certificate.getEncoded()))
        } catch (th: Throwable) {
            return ""
        }
    }
}
