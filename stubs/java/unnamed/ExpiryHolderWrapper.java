// Stand-in for a registry entry: the holder that takes the latest expiry date.
package unnamed;

import java.util.Date;

public final class ExpiryHolderWrapper {
    public final Holder holder;

    public interface Holder {
        void setExpiry(Date expiry);
    }

    public ExpiryHolderWrapper(Holder holder) {
        this.holder = holder;
    }
}
