/*
 * Result model returned to the hybrid page after a speech evaluation, filled by
 * Speecheva.transformResult from the engine's EvResult and its Chivox sub-result. The outer object
 * only wraps one Result. Result carries the overall score, the reference text, audio locations and
 * the raw server JSON, while ExtraInfo and Details hold the optional scoring breakdown and
 * per-word scores. Every class is a mutable bean with getters and setters. Numeric fields are
 * typed as Number, so a value that was never copied stays null instead of reading as zero.
 */
package com.cyvonex.app.lib.speechevaluation.model;

import androidx.annotation.Keep;

import com.google.gson.JsonObject;

import java.util.ArrayList;

@Keep
public class HybridResult {

    /**
     * Null until setResult is called; transformResult always sets it on the object it returns.
     */
    private Result result;

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }


    /**
     * Flat per-recording result. transformResult sets score, tips, resultData, last, url and
     * wavPath on every call, and sets the Chivox-derived fields only when the engine supplied that
     * sub-result.
     */
    @Keep
    public static class Result {
        /**
         * Null when the engine gave no Chivox result.
         */
        private String aid; //chivox result applicationId
        /**
         * Record id copied from the Chivox result; null when there is none.
         */
        private String rid;
        /**
         * Left null when the Chivox result has no result or info block.
         */
        private Number tipId; //chivox result.Info tipId
        /**
         * Whole-number score, because transformResult truncates the engine score: 87.9 becomes 87.
         */
        private Number score;
        /**
         * URL-encoded reference text, so "how are you" is stored as "how+are+you". It is null when
         * the request carried no reference text.
         */
        private String txt;
        private String url;
        private String tips;
        /**
         * Copied from the "last" member of the server JSON held in resultData.
         */
        private boolean last;
        /**
         * transformResult does not set this, so results it builds report false.
         */
        private boolean cancelled;
        /**
         * The server response parsed as a JSON object and passed on unchanged.
         */
        private JsonObject resultData;
        /**
         * Absolute path of the local recording file.
         */
        private String wavPath;
        /**
         * Present only when the Chivox result carries a result block.
         */
        private ExtraInfo extraInfo;
        /**
         * One entry per engine detail item, in the engine's order. A null item yields a null
         * entry, and the list itself stays null when the engine gave no details.
         */
        private ArrayList<Details> wordDetails;

        public String getAid() {
            return aid;
        }

        public String getRid() {
            return rid;
        }

        public Number getTipId() {
            return tipId;
        }

        public Number getScore() {
            return score;
        }

        public String getTxt() {
            return txt;
        }

        public String getWavPath() {
            return wavPath;
        }

        public String getUrl() {
            return url;
        }

        public String getTips() {
            return tips;
        }

        public boolean isLast() {
            return last;
        }

        public JsonObject getResultData() {
            return resultData;
        }

        public ExtraInfo getExtraInfo() {
            return extraInfo;
        }

        public ArrayList<Details> getWordDetails() {
            return wordDetails;
        }

        public boolean isCancelled() {
            return cancelled;
        }

        public void setAid(String aid) {
            this.aid = aid;
        }

        public void setRid(String rid) {
            this.rid = rid;
        }

        public void setTipId(Number tipId) {
            this.tipId = tipId;
        }

        public void setScore(Number score) {
            this.score = score;
        }

        public void setTxt(String txt) {
            this.txt = txt;
        }

        public void setWavPath(String wavPath) {
            this.wavPath = wavPath;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setTips(String tips) {
            this.tips = tips;
        }

        public void setLast(boolean last) {
            this.last = last;
        }

        public void setExtraInfo(ExtraInfo extraInfo) {
            this.extraInfo = extraInfo;
        }

        public void setWordDetails(ArrayList<Details> wordDetails) {
            this.wordDetails = wordDetails;
        }

        public void setResultData(JsonObject resultData) {
            this.resultData = resultData;
        }

        public void setCancelled(boolean cancelled) {
            this.cancelled = cancelled;
        }

        /**
         * Score for a single word, copied from one EvResult item.
         */
        @Keep
        public static class Details {
            private String word;
            private Number score;

            public Number getScore() {
                return score;
            }

            public String getWord() {
                return word;
            }

            public void setWord(String word) {
                this.word = word;
            }

            public void setScore(Number score) {
                this.score = score;
            }
        }

        /**
         * Scoring breakdown from the Chivox result block. Each nested group is set only when the
         * source has that group; otherwise it stays null.
         */
        @Keep
        public static class ExtraInfo {
            /**
             * Filled from the Chivox wavetime value.
             */
            private Number recordDuration;
            private String rec;
            private Recscore recscore;
            private Fluency fluency;
            private Rhythm rhythm;
            private Number accuracy;
            private Number conf;
            private Number integrity;

            public Number getConf() {
                return conf;
            }

            public String getRec() {
                return rec;
            }

            public Fluency getFluency() {
                return fluency;
            }

            public Number getAccuracy() {
                return accuracy;
            }

            public Rhythm getRhythm() {
                return rhythm;
            }

            public Number getintegrity() {
                return integrity;
            }

            public Recscore getRecscore() {
                return recscore;
            }

            public Number getRecordDuration() {
                return recordDuration;
            }

            public void setConf(Number conf) {
                this.conf = conf;
            }

            public void setRecscore(Recscore recscore) {
                this.recscore = recscore;
            }

            public void setFluency(Fluency fluency) {
                this.fluency = fluency;
            }

            public void setAccuracy(Number accuracy) {
                this.accuracy = accuracy;
            }

            public void setRhythm(Rhythm rhythm) {
                this.rhythm = rhythm;
            }

            public void setintegrity(Number integrity) {
                this.integrity = integrity;
            }

            public void setRec(String rec) {
                this.rec = rec;
            }

            public void setRecordDuration(Number recordDuration) {
                this.recordDuration = recordDuration;
            }

            /**
             * Holds matched and status_code copied from the Chivox recscore block.
             */
            @Keep
            public static class Recscore {
                private String matched;
                private Number status_code;

                public Number getStatus_code() {
                    return status_code;
                }

                public String getMatched() {
                    return matched;
                }

                public void setMatched(String matched) {
                    this.matched = matched;
                }

                public void setStatus_code(Number status_code) {
                    this.status_code = status_code;
                }
            }

            /**
             * Rhythm sub-scores copied field by field from the Chivox rhythm block: overall,
             * stress, tone and sense.
             */
            @Keep
            public static class Rhythm {
                private Number overall;
                private Number stress;
                private Number tone;
                private Number sense;

                public Number getSense() {
                    return sense;
                }

                public Number getTone() {
                    return tone;
                }

                public Number getStress() {
                    return stress;
                }

                public Number getOverall() {
                    return overall;
                }

                public void setStress(Number stress) {
                    this.stress = stress;
                }

                public void setTone(Number tone) {
                    this.tone = tone;
                }

                public void setOverall(Number overall) {
                    this.overall = overall;
                }

                public void setSense(Number sense) {
                    this.sense = sense;
                }
            }

            /**
             * Fluency sub-scores copied from the Chivox fluency block: overall, pause and speed.
             */
            @Keep
            public static class Fluency {
                private Number overall;
                private Number pause;
                private Number speed;

                public Number getSpeed() {
                    return speed;
                }

                public Number getOverall() {
                    return overall;
                }

                public Number getPause() {
                    return pause;
                }

                public void setOverall(Number overall) {
                    this.overall = overall;
                }

                public void setPause(Number pause) {
                    this.pause = pause;
                }

                public void setSpeed(Number speed) {
                    this.speed = speed;
                }
            }
        }
    }


}
