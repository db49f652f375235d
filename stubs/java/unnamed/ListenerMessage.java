// Stand-in for the parcelled message a ListenerStub delivers: its text content.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ListenerMessage implements Parcelable {
    public static final Creator<ListenerMessage> CREATOR = new Creator<ListenerMessage>() {
        @Override
        public ListenerMessage createFromParcel(Parcel in) {
            return new ListenerMessage(in.readString());
        }

        @Override
        public ListenerMessage[] newArray(int size) {
            return new ListenerMessage[size];
        }
    };
    private final String content;

    public ListenerMessage(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(content);
    }
}
