package cn.com.cyvonex.nymph;

/**
 * The collect server's answer to an upload: code 0 is success.
 */
public class NymphResponse {
    public int code = -1;
    public String msg;

    public boolean successed() {
        return code == 0;
    }
}
