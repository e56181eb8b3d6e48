/*
 * Parcelable creator for FileDownloadHeader: createFromParcel delegates to
 * FileDownloadHeader.CREATOR, while newArray allocates a null-filled array of the given size.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.liulishuo.filedownloader.model.FileDownloadHeader;

public final class FileDownloadHeaderCreator implements Parcelable.Creator<FileDownloadHeader> {

    @Override
    public FileDownloadHeader createFromParcel(Parcel in) {
        return FileDownloadHeader.CREATOR.createFromParcel(in);
    }

    @Override
    public FileDownloadHeader[] newArray(int size) {
        return new FileDownloadHeader[size];
    }

}
