/*
 * Describes one package download and travels between components as a Parcelable. The file name is
 * built from the target version and the kind of file. The parcel constructor must read the fields
 * in exactly the order writeToParcel writes them.
 */
package cn.com.cyvonex.libs.hybooster.filemanager;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

/**
 * What {@link DownloadService} fetches: a module's full package or a patch to its current one,
 * the version it makes and the MD5 of the full package.
 */
public class DownloadEntry implements Parcelable {
    public String moduleName;
    public String targetVersion;
    public String fileName;
    public String fileUrl;
    public String md5;
    public boolean isPatch;

    public DownloadEntry(String moduleName, String targetVersion, String fileUrl, String md5, boolean isPatch) {
        this.moduleName = moduleName;
        this.targetVersion = targetVersion;
        this.fileUrl = fileUrl;
        this.md5 = md5;
        this.isPatch = isPatch;
        // Example: version "1.2.0" gives "1.2.0.patch" for a patch and "1.2.0.zip" for a full
        // package.
        this.fileName = targetVersion + (isPatch ? ".patch" : ".zip");
    }

    /**
     * fileName is read back as written rather than rebuilt. Any change in order here or in
     * writeToParcel would mix up fields, since five of them are strings.
     */
    protected DownloadEntry(Parcel in) {
        moduleName = in.readString();
        targetVersion = in.readString();
        fileName = in.readString();
        fileUrl = in.readString();
        md5 = in.readString();
        // The boolean travels as one byte, and any nonzero byte reads as true.
        isPatch = in.readByte() != 0;
    }

    /**
     * The entry is invalid if the module, version, file name, URL or MD5 is null or empty; isPatch
     * is not checked.
     */
    public boolean isValid() {
        return !TextUtils.isEmpty(moduleName) && !TextUtils.isEmpty(targetVersion) && !TextUtils.isEmpty(fileName)
                && !TextUtils.isEmpty(fileUrl) && !TextUtils.isEmpty(md5);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(moduleName);
        dest.writeString(targetVersion);
        dest.writeString(fileName);
        dest.writeString(fileUrl);
        dest.writeString(md5);
        dest.writeByte((byte) (isPatch ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<DownloadEntry> CREATOR = new Creator<DownloadEntry>() {
        @Override
        public DownloadEntry createFromParcel(Parcel in) {
            return new DownloadEntry(in);
        }

        @Override
        public DownloadEntry[] newArray(int size) {
            return new DownloadEntry[size];
        }
    };
}
