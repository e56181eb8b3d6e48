package unnamed;

/** A unified pay request: type "01" pays through a WeChat mini program, "02" through Alipay. */
public final class AlipayRequest {
    public String type;
    public String payload;
}
