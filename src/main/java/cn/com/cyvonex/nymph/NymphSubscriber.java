/*
 * Cleans up after one upload: the merged temp file is removed whether the request completes or
 * fails, and the source files are removed only on a successful response with deletion enabled.
 */
package cn.com.cyvonex.nymph;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

public class NymphSubscriber extends Subscriber<NymphResponse> {
    private static final String TAG = "NymphSubscriber";
    private File temp;
    private List<File> fileList;
    private boolean delete;

    public NymphSubscriber(File temp, List<File> fileList, boolean delete) {
        this.temp = temp;
        this.fileList = fileList;
        this.delete = delete;
    }

    /**
     * Single-file form with no temp file, so onCompleted and onError delete nothing.
     */
    public NymphSubscriber(File file, boolean delete) {
        ArrayList<File> files = new ArrayList<>();
        files.add(file);
        this.fileList = files;
        this.delete = delete;
    }

    @Override
    public void onCompleted() {
        if (temp != null && temp.exists()) {
            temp.delete();
        }
    }

    @Override
    public void onError(Throwable e) {
        if (temp != null && temp.exists()) {
            temp.delete();
        }
        e.printStackTrace();
    }

    @Override
    public void onNext(NymphResponse listResponse) {
        // A null response or one that reports failure leaves every source file on disk.
        if (listResponse != null && listResponse.successed() && fileList != null) {
            for (File file : fileList) {
                if (delete && file.exists()) {
                    file.delete();
                }
            }
        }
        GsonHolder.INSTANCE.gson.toJson(listResponse);
    }
}
