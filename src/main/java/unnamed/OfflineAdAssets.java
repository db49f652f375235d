/*
 * Value object for an ad's advertiser name, image URL and icon, where only the image URL is
 * required. equals, hashCode and toString all cover the three fields, and null name or icon are
 * handled in each.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public final class OfflineAdAssets {
    public final String advertiserName;
    public final String imageUrl;
    public final Drawable icon;

    public OfflineAdAssets(String str, String str2, Drawable drawable) {
        this.advertiserName = str;
        if (str2 != null) {
            this.imageUrl = str2;
            this.icon = drawable;
            return;
        }
        // A null imageUrl makes construction fail: if the logger call returns, throw null raises a
        // NullPointerException anyway.
        Logger3.throwNullPointer("Null imageUrl");
        throw null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof OfflineAdAssets) {
            OfflineAdAssets offlineAdAssets = (OfflineAdAssets) obj;
            String str = this.advertiserName;
            String str2 = offlineAdAssets.advertiserName;
            if (str != null ? str.equals(str2) : str2 == null) {
                if (this.imageUrl.equals(offlineAdAssets.imageUrl)) {
                    Drawable drawable = this.icon;
                    Drawable drawable2 = offlineAdAssets.icon;
                    if (drawable != null ? drawable.equals(drawable2) : drawable2 == null) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        String str = this.advertiserName;
        // Combines fields by XOR and multiplying by 1000003, with a null name or icon counting as
        // 0, so equal objects per equals get equal hashes.
        int hashCode = ((((str == null ? 0 : str.hashCode()) ^ 1000003) * 1000003) ^ this.imageUrl.hashCode()) * 1000003;
        Drawable drawable = this.icon;
        return hashCode ^ (drawable != null ? drawable.hashCode() : 0);
    }

    @Override
    public final String toString() {
        String valueOf = String.valueOf(this.icon);
        return "OfflineAdAssets{advertiserName=" + this.advertiserName + ", imageUrl=" + this.imageUrl + ", icon=" + valueOf + "}";
    }
}
