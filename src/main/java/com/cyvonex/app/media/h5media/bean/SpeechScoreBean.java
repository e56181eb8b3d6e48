/*
 * Wraps a single view object holding three integer scores (accuracy, integrity and fluency) in the
 * shape shown by the sample JSON comment. Both classes carry @Keep, so the shrinker leaves their
 * members in place.
 */
package com.cyvonex.app.media.h5media.bean;

import androidx.annotation.Keep;

@Keep
public class SpeechScoreBean {

    //"view": {
    //    "accuracy": 85,
    //            "integrity": 99,
    //            "fluency": 97
    //}
    public ViewBean view;

    @Keep
    public static class ViewBean {

        private int accuracy;
        private int fluency;
        private int integrity;


        public int getAccuracy() {
            return accuracy;
        }


        public int getFluency() {
            return fluency;
        }


        public int getIntegrity() {
            return integrity;
        }


        public void setAccuracy(int accuracy) {
            this.accuracy = accuracy;
        }


        public void setFluency(int fluency) {
            this.fluency = fluency;
        }


        public void setIntegrity(int integrity) {
            this.integrity = integrity;
        }
    }
}
