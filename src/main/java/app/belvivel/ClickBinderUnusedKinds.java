/*
 * For kind 11, builds a NativeAdRenderer around the Context passed as target; every other kind
 * returns null.
 */
package app.belvivel;

import android.content.Context;

import nativeads.NativeAdRenderer;

/**
 * Kind of ClickBinder that nothing constructs: it builds a native-ad renderer that this version of
 * the ad SDK does not have, so it stays out of the build.
 */
final class ClickBinderUnusedKinds {
    Object run(int kind, Object target) {
        switch (kind) {
            case 11 :{
                final NativeAdRenderer builder = new NativeAdRenderer((Context) target);


                return builder;
            }
        }
        return null;
    }
}
