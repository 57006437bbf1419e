// Stand-in for Google Mobile Ads (not available here): the SDK's ad screen, known to the app only by type.
package com.google.android.gms.ads;

import android.app.Activity;

public class AdActivity extends Activity {
}
