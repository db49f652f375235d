package unnamed;

import java.util.List;

// Stands for Play Billing's PurchasesResponseListener.
public interface d11 {
    void b(zg result, List purchases);
}
