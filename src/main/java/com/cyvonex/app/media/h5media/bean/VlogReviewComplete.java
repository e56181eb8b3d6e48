/*
 * Groups per-sentence results (id, score, audio URL, accuracy, completeness, fluency) under a role
 * id string.
 */
package com.cyvonex.app.media.h5media.bean;

import java.util.List;

/**
 * @Classname VlogReviewComplete
 */
public class VlogReviewComplete {

    public List<VlogReviewCompleteItem> info;
    public String roleId;

    public static class VlogReviewCompleteItem {

        public String id;
        public int score;
        public String url;
        public int accuracy;
        public int completeness;
        public int fluency;
    }
}
