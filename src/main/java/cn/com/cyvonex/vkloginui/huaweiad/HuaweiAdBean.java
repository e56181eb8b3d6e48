package cn.com.cyvonex.vkloginui.huaweiad;

/**
 * The answer of the Huawei ad event upload; code 200 is success.
 */
public class HuaweiAdBean {
    public int code;
    public String msg;
}
