package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** ML Kit's recognized-text parcel: the full text of the image. */
public final class RecognizedText implements Parcelable {
    public static final Parcelable.Creator<RecognizedText> CREATOR = new Parcelable.Creator<RecognizedText>() {
        @Override
        public RecognizedText createFromParcel(Parcel in) {
            return new RecognizedText(in.readString());
        }

        @Override
        public RecognizedText[] newArray(int size) {
            return new RecognizedText[size];
        }
    };

    public final String text;

    public RecognizedText(String text) {
        this.text = text;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(text);
    }
}
