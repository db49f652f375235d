/*
 * Immutable parcelable record of a named version with a rollout flag. Equality, hashing, toString
 * and parcel output all use the resolved value from getVersion, not the raw version field.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class LeagueVersion extends SafeParcelBase {
    public static final Parcelable.Creator<LeagueVersion> CREATOR = new ParcelCreator((byte) 3);
    
    public final String name;
    
    public final int fallbackVersion;
    
    public final long version;
    
    public final boolean fullyRolledOut;
    
    public LeagueVersion(String name, int fallbackVersion, long version, boolean fullyRolledOut) {
        this.name = name;
        this.fallbackVersion = fallbackVersion;
        this.version = version;
        this.fullyRolledOut = fullyRolledOut;
    }
    
    /**
     * This short form sets fallbackVersion to -1 and the rollout flag to false.
     */
    public LeagueVersion(String name, long version) {
        this(name, -1, version, false);
    }
    
    public long getVersion() {
        // A version of -1 means unset, so the int fallback is returned; for example (name, 7, -1L,
        // false) reports 7.
        return version == -1L ? fallbackVersion : version;
    }
    
    @Override
    public boolean equals(Object o) {
        if (o instanceof LeagueVersion) {
            LeagueVersion v = (LeagueVersion) o;
            // Instances whose raw fields differ still compare equal when they resolve to the same
            // version, for example version 7 against version -1 with fallback 7.
            return java.util.Objects.equals(name, v.name) && getVersion() == v.getVersion() && fullyRolledOut == v.fullyRolledOut;
        }
        return false;
    }
    
    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{name, getVersion(), fullyRolledOut});
    }
    
    @Override
    public String toString() {
        ProgressRepository helper = new ProgressRepository(this);
        helper.addParam(name, "name");
        helper.addParam(getVersion(), "version");
        helper.addParam(fullyRolledOut, "is_fully_rolled_out");
        return helper.toString();
    }
    
    @Override
    public void writeToParcel(Parcel out, int flags) {
        int header = ParcelWriter.beginObjectHeader(out, 20293);
        ParcelWriter.writeString(out, 1, name);
        ParcelWriter.writeHeader(out, 2, 4);
        out.writeInt(fallbackVersion);
        // Field 3 holds the resolved version, so a parcel written from version -1 with fallback 7
        // stores 7 rather than -1.
        long ver = getVersion();
        ParcelWriter.writeHeader(out, 3, 8);
        out.writeLong(ver);
        ParcelWriter.writeHeader(out, 4, 4);
        out.writeInt(fullyRolledOut ? 1 : 0);
        ParcelWriter.finishObjectHeader(out, header);
    }
}
