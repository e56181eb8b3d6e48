/*
 * An EvaluateParam is built from the reference text alone, and every other setting starts at its
 * Java default (0, false or null), except scoreCoeff, which starts at 1.0. Two predicates read the
 * settings: isVadType reports the useVAD flag, and isConstantType is true only for ai_talk.
 * needSensitiveFilter and scoreCoeff can only be read, so they stay false and 1.0 for every
 * instance.
 */
package com.cyvonex.libraryeva.model;

import androidx.annotation.Keep;

/**
 * One evaluation: the reference text and how to record and score it. Times are milliseconds.
 */
@Keep
public class EvaluateParam {
    private String refText;
    private int textMode;
    /**
     * Null until set; a null type makes isConstantType false.
     */
    private RefTextType refTextType;
    private String keyWords;
    private long maxRecordTime;
    private boolean useMp3;
    private boolean useVAD;
    /**
     * These three start at 0 and change only together through setVadParams.
     */
    private long vadSensivity;
    private long vadDuration;
    private long vadMaxRecordDuration;
    private boolean willFeedAudio;
    private boolean needSensitiveFilter;
    /**
     * A value of 1.0 means no scaling; nothing in this class changes it.
     */
    private float scoreCoeff = 1.0f;

    public EvaluateParam(String refText) {
        this.refText = refText;
    }

    public String getRefText() {
        return refText;
    }

    public void setRefText(String refText) {
        this.refText = refText;
    }

    public int getTextMode() {
        return textMode;
    }

    public void setTextMode(int textMode) {
        this.textMode = textMode;
    }

    public RefTextType getRefTextType() {
        return refTextType;
    }

    public void setRefTextType(RefTextType refTextType) {
        this.refTextType = refTextType;
    }

    public String getKeyWords() {
        return keyWords;
    }

    public void setKeyWords(String keyWords) {
        this.keyWords = keyWords;
    }

    public long getMaxRecordTime() {
        return maxRecordTime;
    }

    public void setMaxRecordTime(long maxRecordTime) {
        this.maxRecordTime = maxRecordTime;
    }

    public boolean isUseMp3() {
        return useMp3;
    }

    public void setUseMp3(boolean useMp3) {
        this.useMp3 = useMp3;
    }

    /**
     * The flag is read back through isVadType; there is no isUseVAD.
     */
    public void setUseVAD(boolean useVAD) {
        this.useVAD = useVAD;
    }

    /**
     * Voice activity detection: the server ends the recording after a silence.
     */
    public boolean isVadType() {
        return useVAD;
    }

    /**
     * Argument order is sensitivity, then duration, then max record duration; a call always
     * replaces all three.
     */
    public void setVadParams(long vadSensivity, long vadDuration, long vadMaxRecordDuration) {
        this.vadSensivity = vadSensivity;
        this.vadDuration = vadDuration;
        this.vadMaxRecordDuration = vadMaxRecordDuration;
    }

    public long getVadSensivity() {
        return vadSensivity;
    }

    public long getVadDuration() {
        return vadDuration;
    }

    public long getVadMaxRecordDuration() {
        return vadMaxRecordDuration;
    }

    public boolean isWillFeedAudio() {
        return willFeedAudio;
    }

    public void setWillFeedAudio(boolean willFeedAudio) {
        this.willFeedAudio = willFeedAudio;
    }

    public boolean isNeedSensitiveFilter() {
        return needSensitiveFilter;
    }

    public float getScoreCoeff() {
        return scoreCoeff;
    }

    /**
     * A talk is scored as it goes: results come while recording, the last one ends it.
     */
    public boolean isConstantType() {
        // Enum values compare by identity, so == is enough, and an unset (null) type gives false.
        return refTextType == RefTextType.ai_talk;
    }
}
