package cyvonex.app.uploadsdk.oss;

import java.util.List;

import cyvonex.app.uploadsdk.interfaces.IUploadCallback;
import cyvonex.app.uploadsdk.model.AccessTokenModel;

/**
 * One cloud's upload kit: uploads the files at the paths under the keys with the token.
 */
public interface IUploadKit {
    void upload(AccessTokenModel model, List<String> paths, List<String> keys);

    void setCallback(IUploadCallback callback);

    void release();
}
