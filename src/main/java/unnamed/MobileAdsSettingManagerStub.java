/*
 * Server side of a binder interface for ads settings. dispatchTransaction decodes each incoming
 * call by its numeric code, reads the arguments from the data parcel in the exact order the caller
 * wrote them, invokes the matching abstract method, and fills the reply. Each handled code writes
 * the no-exception header before any return value, so a reader finds the status first and the
 * result after it. The implementing subclass supplies every setting method; this class only does
 * the parcel decoding and encoding.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

public abstract class MobileAdsSettingManagerStub extends BaseBinderStub implements MobileAdsSettingManager {

    public MobileAdsSettingManagerStub() {
        // Passes the interface descriptor to the base stub.
        super("com.google.android.gms.ads.internal.client.IMobileAdsSettingManager");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply) throws RemoteException {
        // Each case returns true once its reply is written.
        switch (code) {
            case 1:
                // Codes without arguments call straight through; a runtime exception from the
                // implementation propagates and no reply is written.
                initialize();
                reply.writeNoException();
                return true;
            case 2:
                float appVolume = data.readFloat();
                // ParcelUtils2.enforceNoDataAvail runs only after every argument is read and
                // before the implementation is called, and the same order holds in every case that
                // reads input.
                ParcelUtils2.enforceNoDataAvail(data);
                setAppVolume(appVolume);
                reply.writeNoException();
                return true;
            case 3:
                String pluginName = data.readString();
                ParcelUtils2.enforceNoDataAvail(data);
                setPluginName(pluginName);
                reply.writeNoException();
                return true;
            case 4:
                boolean appMuted = ParcelUtils2.readBoolean(data);
                ParcelUtils2.enforceNoDataAvail(data);
                setAppMuted(appMuted);
                reply.writeNoException();
                return true;
            case 5:
                // Code 5 reads a binder and then a string, while code 6 reads a string and then a
                // binder; each order must match how the caller wrote its parcel, or the values are
                // misread.
                WrappedObject wrapper = ObjectHolder.asInterface(data.readStrongBinder());
                String appId = data.readString();
                ParcelUtils2.enforceNoDataAvail(data);
                initializeWithWrapper(wrapper, appId);
                reply.writeNoException();
                return true;
            case 6:
                String text = data.readString();
                WrappedObject wrapperArg = ObjectHolder.asInterface(data.readStrongBinder());
                ParcelUtils2.enforceNoDataAvail(data);
                applyWrapperString(wrapperArg, text);
                reply.writeNoException();
                return true;
            case 7:
                float result = getAppVolume();
                reply.writeNoException();
                // The float goes after the no-exception header, which is where the reader expects
                // the result.
                reply.writeFloat(result);
                return true;
            case 8:
                // The boolean is sent as int 1 for muted and 0 otherwise.
                int muted = isAppMuted() ? 1 : 0;
                reply.writeNoException();
                ClassLoader classLoader = ParcelUtils2.classLoader;
                reply.writeInt(muted);
                return true;
            case 9:
                String versionString = getVersionString();
                reply.writeNoException();
                reply.writeString(versionString);
                return true;
            case 10:
                String pluginString = data.readString();
                ParcelUtils2.enforceNoDataAvail(data);
                setPluginVersion(pluginString);
                reply.writeNoException();
                return true;
            case 11:
                InitializedListener listener = InitializedListenerStub.asInterface(data.readStrongBinder());
                ParcelUtils2.enforceNoDataAvail(data);
                setOnInitializedListener(listener);
                reply.writeNoException();
                return true;
            case 12:
                IBinder callbackBinder = data.readStrongBinder();
                InitializationCallback initCallback = null;
                // A null binder leaves the callback null; a binder from this process yields its
                // local object, and any other binder is wrapped in a proxy for the callback
                // descriptor.
                if (callbackBinder != null) {
                    IInterface callbackInterface = callbackBinder.queryLocalInterface("com.google.android.gms.ads.internal.initialization.IInitializationCallback");
                    if (callbackInterface instanceof InitializationCallback) {
                        initCallback = (InitializationCallback) callbackInterface;
                    } else {
                        initCallback = new WriteListProxy(callbackBinder, "com.google.android.gms.ads.internal.initialization.IInitializationCallback", (byte) 5);
                    }
                }
                ParcelUtils2.enforceNoDataAvail(data);
                initializeWithCallback(initCallback);
                reply.writeNoException();
                return true;
            case 13:
                List testDeviceIds = getTestDeviceIds();
                reply.writeNoException();
                // The list is written with writeTypedList, so its elements must be parcelables.
                reply.writeTypedList(testDeviceIds);
                return true;
            case 14:
                // The settings object is rebuilt from the parcel through its CREATOR.
                TestDeviceSettings settings = (TestDeviceSettings) ParcelUtils2.createTypedObject(data, TestDeviceSettings.CREATOR);
                ParcelUtils2.enforceNoDataAvail(data);
                setTestDeviceSettings(settings);
                reply.writeNoException();
                return true;
            case 15:
                openAdInspector();
                reply.writeNoException();
                return true;
            case 16:
                IBinder closedBinder = data.readStrongBinder();
                AdInspectorClosedListener closedListener = null;
                // Same null, local or proxy resolution as code 12, here for the inspector-closed
                // listener.
                if (closedBinder != null) {
                    IInterface closedInterface = closedBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IOnAdInspectorClosedListener");
                    if (closedInterface instanceof AdInspectorClosedListener) {
                        closedListener = (AdInspectorClosedListener) closedInterface;
                    } else {
                        closedListener = new AdInspectorClosedListenerProxy(closedBinder, "com.google.android.gms.ads.internal.client.IOnAdInspectorClosedListener", (byte) 5);
                    }
                }
                ParcelUtils2.enforceNoDataAvail(data);
                setAdInspectorClosedListener(closedListener);
                reply.writeNoException();
                return true;
            case 17:
                boolean paused = ParcelUtils2.readBoolean(data);
                ParcelUtils2.enforceNoDataAvail(data);
                setAdLoadingPaused(paused);
                reply.writeNoException();
                return true;
            case 18:
                String slotId = data.readString();
                ParcelUtils2.enforceNoDataAvail(data);
                updateSlotId(slotId);
                reply.writeNoException();
                return true;
            case 19:
                clearTestDevices();
                reply.writeNoException();
                return true;
            default:
                // Codes 0, negative values and values above 19 land here; returning false reports
                // the transaction as not handled.
                return false;
        }
    }
}
