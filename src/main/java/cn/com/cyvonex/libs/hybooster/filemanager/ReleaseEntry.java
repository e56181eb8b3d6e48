/*
 * Describes one bundled package to release and is passed as a Parcelable. The parcel constructor
 * reads the three strings in the order writeToParcel writes them.
 */
package cn.com.cyvonex.libs.hybooster.filemanager;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * What {@link ReleaseService} releases: a module's package bundled in the app's assets at filePath,
 * and its version.
 */
public class ReleaseEntry implements Parcelable {
    public String moduleName;
    public String targetVersion;
    public String filePath;

    /**
     * HyBooster builds it from an asset name. Example: "home_1.0.zip" gives module "home", version
     * "1.0" and path "hybooster/home_1.0.zip".
     */
    public ReleaseEntry(String moduleName, String targetVersion, String filePath) {
        this.moduleName = moduleName;
        this.targetVersion = targetVersion;
        this.filePath = filePath;
    }

    /**
     * All three fields are strings, so swapping any read against writeToParcel would quietly mix
     * up the module, version and path.
     */
    protected ReleaseEntry(Parcel in) {
        moduleName = in.readString();
        targetVersion = in.readString();
        filePath = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(moduleName);
        dest.writeString(targetVersion);
        dest.writeString(filePath);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ReleaseEntry> CREATOR = new Creator<ReleaseEntry>() {
        @Override
        public ReleaseEntry createFromParcel(Parcel in) {
            return new ReleaseEntry(in);
        }

        @Override
        public ReleaseEntry[] newArray(int size) {
            return new ReleaseEntry[size];
        }
    };
}
