package unnamed;

import android.os.RemoteException;

import java.util.List;

/** Stand-in for the ads SDK's unified native ad mapper binder interface. */
public interface NativeAdMapper {

    List getImages() throws RemoteException;

    List getMuteReasons() throws RemoteException;

    NativeImageApi getIcon() throws RemoteException;

    Object getAttribution() throws RemoteException;
}
