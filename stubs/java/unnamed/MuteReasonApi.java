package unnamed;

import android.os.IInterface;

/** Stand-in for the ads SDK's IMuteThisAdReason binder interface. */
public interface MuteReasonApi extends IInterface {
}
