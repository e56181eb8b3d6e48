/*
 * Carries one server answer as a code, a desc and a typed data payload. The constructor sets them
 * once, and they are only read after that.
 */
package cn.com.cyvonex.engine.suits.vklogincore.net;

/**
 * The login server's answer envelope: code (0 is success), desc and data.
 */
public class BaseModel<T> {
    private Integer code;
    private String desc;
    private T data;

    public BaseModel(Integer code, String desc, T data) {
        this.code = code;
        this.desc = desc;
        this.data = data;
    }

    public Integer getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public T getData() {
        return data;
    }

    /**
     * A null code counts as failure; the null check has to come first because code == 0 unboxes
     * the Integer.
     */
    public boolean isOK() {
        return code != null && code == 0;
    }
}
