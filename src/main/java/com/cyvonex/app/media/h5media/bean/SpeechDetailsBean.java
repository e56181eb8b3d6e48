/*
 * Holds one speech evaluation result: the overall score, accuracy, integrity and fluency as
 * integers, the recording's audio URL, and per-word results as EvResult items.
 * RecordResultListener reads these values to fill a review item and the score overlay. @Keep asks
 * the code shrinker to leave the class and its members intact.
 */
package com.cyvonex.app.media.h5media.bean;

import androidx.annotation.Keep;

import com.cyvonex.libraryeva.model.EvResult;

import java.util.ArrayList;

@Keep
public class SpeechDetailsBean {
    private int fluency;      // #流利度
    private int accuracy;     // #准确度
    private int integrity;    // #完整度
    private int score;        // #分数
    private String audioUrl;      // #语音文件 url
    /**
     * The list holds EvResult.Item values, not the nested Item type declared below.
     */
    private ArrayList<EvResult.Item> details;  //单词分数

    public int getAccuracy() {
        return accuracy;
    }


    public String getAudioUrl() {
        return audioUrl;
    }


    public ArrayList<EvResult.Item> getDetails() {
        return details;
    }


    public int getFluency() {
        return fluency;
    }


    public int getIntegrity() {
        return integrity;
    }


    public int getScore() {
        return score;
    }


    public void setAccuracy(int accuracy) {
        this.accuracy = accuracy;
    }


    public void setAudioUrl(String audioUrl) {
        this.audioUrl = audioUrl;
    }


    public void setDetails(ArrayList<EvResult.Item> details) {
        this.details = details;
    }


    public void setFluency(int fluency) {
        this.fluency = fluency;
    }


    public void setIntegrity(int integrity) {
        this.integrity = integrity;
    }


    public void setScore(int score) {
        this.score = score;
    }


   @Keep
    public static class Item {
        private int score;
        private String word;


        public int getScore() {
            return score;
        }


        public String getWord() {
            return word;
        }



        public void setScore(int score) {
            this.score = score;
        }


        public void setWord(String word) {
            this.word = word;
        }


    }
}
