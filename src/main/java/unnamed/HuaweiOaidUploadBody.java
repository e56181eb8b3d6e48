package unnamed;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * The @Body of the parent services (the same request body as BaseRequestBody).
 */
public abstract class HuaweiOaidUploadBody extends BaseRequestBody {

    public static HuaweiOaidUploadBody create(MediaType contentType, String content) {
        return new Wrapped(RequestBody.create(contentType, content));
    }
}
