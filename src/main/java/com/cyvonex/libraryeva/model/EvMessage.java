package com.cyvonex.libraryeva.model;

/**
 * One event of an evaluation on its way to the caller: the value is the EvResult of a result and
 * the Float of a volume.
 */
public class EvMessage {
    private final EvMessageType type;
    private final Object value;
    private EvaluateParam param;

    public EvMessage(EvMessageType type) {
        this(type, null);
    }

    public EvMessage(EvMessageType type, Object value) {
        this.type = type;
        this.value = value;
    }

    public EvMessageType getType() {
        return type;
    }

    public Object getValue() {
        return value;
    }

    public EvaluateParam getParam() {
        return param;
    }

    public void setParam(EvaluateParam param) {
        this.param = param;
    }
}
