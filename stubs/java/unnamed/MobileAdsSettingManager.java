// Stand-in for the ads SDK's IMobileAdsSettingManager binder interface.
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface MobileAdsSettingManager extends IInterface {
    void initialize() throws RemoteException;

    void setAppVolume(float volume) throws RemoteException;

    void setPluginName(String name) throws RemoteException;

    void setAppMuted(boolean muted) throws RemoteException;

    void initializeWithWrapper(WrappedObject context, String appId) throws RemoteException;

    void applyWrapperString(WrappedObject context, String text) throws RemoteException;

    float getAppVolume() throws RemoteException;

    boolean isAppMuted() throws RemoteException;

    String getVersionString() throws RemoteException;

    void setPluginVersion(String version) throws RemoteException;

    void setOnInitializedListener(InitializedListener listener) throws RemoteException;

    void initializeWithCallback(InitializationCallback callback) throws RemoteException;

    List getTestDeviceIds() throws RemoteException;

    void setTestDeviceSettings(TestDeviceSettings settings) throws RemoteException;

    void openAdInspector() throws RemoteException;

    void setAdInspectorClosedListener(AdInspectorClosedListener listener) throws RemoteException;

    void setAdLoadingPaused(boolean paused) throws RemoteException;

    void updateSlotId(String slotId) throws RemoteException;

    void clearTestDevices() throws RemoteException;
}
