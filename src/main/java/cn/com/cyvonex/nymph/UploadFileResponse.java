package cn.com.cyvonex.nymph;

/** The answer to an APM file upload. */
public class UploadFileResponse extends NymphResponse {
}
