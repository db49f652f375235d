// Stand-in for the ads SDK's request configuration parcel: child-directed and under-age tags, test device ids.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.List;

public final class TestDeviceSettings extends SafeParcelBase {
    public static final Parcelable.Creator<TestDeviceSettings> CREATOR = new Parcelable.Creator<TestDeviceSettings>() {
        @Override
        public TestDeviceSettings createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            int childDirected = -1;
            int underAge = -1;
            List<String> ids = null;
            while (parcel.dataPosition() < end) {
                int header = SafeParcelReader.readHeader(parcel);
                switch (SafeParcelReader.getFieldId(header)) {
                    case 1:
                        childDirected = SafeParcelReader.readInt(parcel, header);
                        break;
                    case 2:
                        underAge = SafeParcelReader.readInt(parcel, header);
                        break;
                    case 3:
                        ids = SafeParcelReader.createStringList(parcel, header);
                        break;
                    default:
                        SafeParcelReader.skipUnknownField(parcel, header);
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new TestDeviceSettings(childDirected, underAge, ids);
        }

        @Override
        public TestDeviceSettings[] newArray(int size) {
            return new TestDeviceSettings[size];
        }
    };

    public final int tagForChildDirectedTreatment;
    public final int tagForUnderAgeOfConsent;
    public final List<String> testDeviceIds;

    public TestDeviceSettings(int tagForChildDirectedTreatment, int tagForUnderAgeOfConsent, List<String> testDeviceIds) {
        this.tagForChildDirectedTreatment = tagForChildDirectedTreatment;
        this.tagForUnderAgeOfConsent = tagForUnderAgeOfConsent;
        this.testDeviceIds = testDeviceIds;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeInt(parcel, 1, tagForChildDirectedTreatment);
        SafeParcelWriter.writeInt(parcel, 2, tagForUnderAgeOfConsent);
        SafeParcelWriter.writeStringList(parcel, 3, testDeviceIds, false);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
