package app.consent;

import android.content.Context;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

/**
 * Mutable state shared by the consent listeners. Fields are public and unsynchronized, so the
 * listeners see each other's writes.
 */
public final class ConsentManager {

    public interface ConsentCallback {

    }

    public final ConsentInformation consentInformation;
    public int consentState = 0;  // Trạng thái của consent: 0 = chưa có, 1 = thành công, 2 = thất bại
    /**
     * When true, ConsentInfoSuccessListener skips marking a show attempt.
     */
    public boolean hasRequested = false;
    public boolean formShowAttempted = false;  // Đã thực hiện hiển thị form chưa
    public boolean formDismissed = false;  // Form đã bị đóng hay không
    public long requestStartTime = 0L;  // Thời gian bắt đầu yêu cầu

    public ConsentManager(Context context) {
        ConsentInformation consentInformation = UserMessagingPlatform.getConsentInformation(context);
        this.consentInformation = consentInformation;
    }
}
