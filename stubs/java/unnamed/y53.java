// Stands for Play Billing's error Bundle: the result's code and message, and the reason logged.
package unnamed;

import android.os.Bundle;

public final class y53 {
    public static Bundle c(int logReason, BillingResultInfo result) {
        Bundle bundle = new Bundle();
        bundle.putInt("RESPONSE_CODE", result.responseCode);
        bundle.putString("DEBUG_MESSAGE", result.debugMessage);
        bundle.putInt("LOG_REASON", logReason);
        return bundle;
    }
}
