/*
 * Computes a SHA-1 digest of a package's signing certificate. It returns null unless the package
 * has exactly one signature, and also when no SHA1 digest can be obtained.
 */
package app.util2;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class PackageSignatureUtil {
    @Deprecated
    public static byte[] getSha1Signature(Context context, String str) throws PackageManager.NameNotFoundException {
        MessageDigest messageDigest;
        PackageInfo packageInfo = e9.c_2.a(context).b(64, str);
        Signature[] signatures = packageInfo.signatures;
        if (signatures == null || signatures.length != 1) {
            return null;
        }
        int i = 0;
        // Asks for the SHA1 MessageDigest up to two times, swallowing NoSuchAlgorithmException.
        // After two failures messageDigest is null and the method returns null.
        while (true) {
            if (i < 2) {
                try {
                    messageDigest = MessageDigest.getInstance("SHA1");
                    if (messageDigest != null) {
                        break;
                    }
                } catch (NoSuchAlgorithmException unused) {
                }
                i++;
            } else {
                messageDigest = null;
                break;
            }
        }
        if (messageDigest == null) {
            return null;
        }
        // With exactly one signature, the digest covers that certificate's bytes and is 20 bytes
        // long.
        for (Signature signature : packageInfo.signatures) {
            messageDigest.update(signature.toByteArray());
        }
        return messageDigest.digest();
    }
}
