// Stands for the ads SDK's MediaContent: whether it has video (a) or an image (zza), and its delegate (zzb).
package unnamed;

import android.os.RemoteException;

public interface gr0 {
    hz2 zzb() throws RemoteException;

    boolean a();

    boolean zza();
}
