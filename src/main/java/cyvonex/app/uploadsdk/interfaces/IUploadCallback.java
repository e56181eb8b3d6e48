package cyvonex.app.uploadsdk.interfaces;

/**
 * Hears how an upload of files went: all of them up (their count), or the failure's code and reason.
 */
public interface IUploadCallback {
    void onSuccess(int count);

    void onFail(int code, String reason);
}
