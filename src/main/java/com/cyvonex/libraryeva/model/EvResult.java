/*
 * A mutable score record that is filled field by field through setters; Item pairs one word with
 * its whole-number score inside details. The fields marked transient are left out by Java
 * serialization and by Gson-style serializers that skip transient fields. Those are the param, the
 * ChivoxResult and the two files. So only the strings and numbers travel when the object is
 * written out.
 */
package com.cyvonex.libraryeva.model;

import androidx.annotation.Keep;

import com.cyvonex.libraryeva.chivox.model.ChivoxResult;

import java.io.File;
import java.util.ArrayList;

/**
 * A score as the engine hands it on: the server's JSON, the values read from it and the files of
 * the recording.
 */
@Keep
public class EvResult {
    /**
     * Transient: the request this score answers stays in memory with the object and is not written
     * out.
     */
    private transient EvaluateParam param;
    private String serverResult;
    private String scoreID;
    /**
     * True on the final result; for a talk (isConstantType), several results can arrive before the
     * one with this set.
     */
    private boolean last;
    private String type;
    /**
     * Transient like the param, so a written-out score carries serverResult but not this object.
     */
    private transient ChivoxResult chivoxResult;
    /**
     * Both local files are transient, so a written-out score keeps only the URL fields below.
     */
    private transient File recordFile;
    private transient File wavFile;
    private String audioUrl;
    private String longTermUrl;
    private int vadStatus;
    private long start;
    private long end;
    private long total;
    private String riskLevel;
    private String recognitionStr;
    private float score;
    private String tips;
    /**
     * Null until setDetails is called; getDetails hands out this same list, so a caller's changes
     * to it show here.
     */
    private ArrayList<Item> details;

    @Keep
    public static class Item {
        private String word;
        private int score;

        public String getWord() {
            return word;
        }

        public void setWord(String word) {
            this.word = word;
        }

        public int getScore() {
            return score;
        }

        public void setScore(int score) {
            this.score = score;
        }
    }

    public EvaluateParam getParam() {
        return param;
    }

    public void setParam(EvaluateParam param) {
        this.param = param;
    }

    public String getServerResult() {
        return serverResult;
    }

    public void setServerResult(String serverResult) {
        this.serverResult = serverResult;
    }

    public String getScoreID() {
        return scoreID;
    }

    public void setScoreID(String scoreID) {
        this.scoreID = scoreID;
    }

    public boolean isLast() {
        return last;
    }

    public void setLast(boolean last) {
        this.last = last;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public ChivoxResult getChivoxResult() {
        return chivoxResult;
    }

    public void setChivoxResult(ChivoxResult chivoxResult) {
        this.chivoxResult = chivoxResult;
    }

    public File getRecordFile() {
        return recordFile;
    }

    public void setRecordFile(File recordFile) {
        this.recordFile = recordFile;
    }

    public File getWavFile() {
        return wavFile;
    }

    public void setWavFile(File wavFile) {
        this.wavFile = wavFile;
    }

    public String getAudioUrl() {
        return audioUrl;
    }

    public void setAudioUrl(String audioUrl) {
        this.audioUrl = audioUrl;
    }

    public String getLongTermUrl() {
        return longTermUrl;
    }

    public void setLongTermUrl(String longTermUrl) {
        this.longTermUrl = longTermUrl;
    }

    public int getVadStatus() {
        return vadStatus;
    }

    public void setVadStatus(int vadStatus) {
        this.vadStatus = vadStatus;
    }

    public long getStart() {
        return start;
    }

    public void setStart(long start) {
        this.start = start;
    }

    public long getEnd() {
        return end;
    }

    public void setEnd(long end) {
        this.end = end;
    }

    public long getTotal() {
        return total;
    }

    public void setTotal(long total) {
        this.total = total;
    }

    public String getRiskLevel() {
        return riskLevel;
    }

    public void setRiskLevel(String riskLevel) {
        this.riskLevel = riskLevel;
    }

    public String getRecognitionStr() {
        return recognitionStr;
    }

    public void setRecognitionStr(String recognitionStr) {
        this.recognitionStr = recognitionStr;
    }

    public float getScore() {
        return score;
    }

    public void setScore(float score) {
        this.score = score;
    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public ArrayList<Item> getDetails() {
        return details;
    }

    public void setDetails(ArrayList<Item> details) {
        this.details = details;
    }
}
