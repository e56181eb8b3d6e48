/*
 * Models one review entry: text, media URLs and subtitle fields, the list of sentences to
 * follow-read, and the roles a user can pick. Each sentence is a VLogReviewItem that also carries
 * the user's progress. RecordResultListener fills score, recordUrl and speechDetailsBean on a
 * result and clears isRecording. Every class here is Serializable, so the whole tree can be passed
 * as one Serializable value.
 */
package com.cyvonex.app.media.h5media.bean;

import java.io.Serializable;
import java.util.List;

/**
 * @Classname VLogReviewResponse
 */
public class VLogReviewResponse implements Serializable {


    public String picUrl;
    public String richTxt;
    public String radioUrl;
    public String itemKind;
    public List<VLogReviewItem> itemList;
    public String chiniseTxt;
    public String englishTxt;
    public String bilingualSubtitle;
    /**
     * id, videoMode and sequence are Integer, so they can be null, and unboxing a null throws
     * NullPointerException.
     */
    public Integer id;
    public String englishSubtitle;
    public String phoneticSymbols;
    public String richTxtUrl;
    public Integer videoMode;
    public String videoUrl;
    public List<RoleListDTO> roleList;
    public String partOfSpeech;
    public Integer sequence;
    public String stem;
    public String answer;
    public String stemAlignLeft;
    public String subjectRequirements;

    public static class VLogReviewItem implements Serializable {
        public long id;
        public long longStartPos;
        public long longEndPos;
        public long sequence;
        public long roleId;
        public String recordUrl;
        /**
         * score is a float copy of the integer evaluation score and is set to 0 after a failed
         * recording.
         */
        public float score;
        public boolean isRecordFinish;
        public String itemVedioUrl;
        public boolean isRecording;
        public String chineseSubtitle;
        public boolean showSubtitle = false;
        public String timeStampStartTime;
        public String timeStampEndTime;
        public String description;

        public boolean isFirstPlayOver;//第一步播放是否结束
        public boolean isRepeatReading;//是否是单句重读
        public boolean isShowNext;//是否显示已跟读完成
        public boolean isShowAgain;//是否显示再跟读一次
        public String itemPicUrl;
        public long longEndTime;
        public String captionTimeStampEndTime;
        public List<WordCardListDTO> wordCardList;
        public boolean itemType;
        public String itemRadioUrl;
        public String englishSubtitle;
        public String captionTimeStampStartTime;
        public Integer answerNumber;
        public boolean correctFlag;
        public SpeechDetailsBean speechDetailsBean;
        public boolean showTranslate = false;
        public boolean showFollowTranslate = false;

        public static class WordCardListDTO implements Serializable {
            public String chinieseTxt;
            public String phoneticSymbols;
            public String radioUrl;
            public String partOfSpeech;
            public String englishTxt;
        }
    }

    public static class RoleListDTO implements Serializable {
        /**
         * isSelect decides whether VlogRoleListAdapter draws this role at full size with its
         * highlight.
         */
        public boolean isSelect;
        public String roleHeadPicUrl;
        public int isCanDub;
        public int roleCode;
        public int id;
    }
}
