/*
 * One page of records: pages and current carry the paging numbers, and records holds RecordsBean
 * items. Each RecordsBean is a mutable public-field item that nests a StudyDataBean, a
 * DifficultyBean, a FreeLearnBean and a TopicChildBean list. EXTRA_VLOG_DATA is a shared key
 * string.
 */
package com.cyvonex.app.commonbus.bean;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class VLogItemBean {
    public int pages;
    public int current;
    /**
     * Null until it is assigned.
     */
    public List<RecordsBean> records;

    @Keep
    public static class RecordsBean {
        public long classId;//所属分类id
        public long outlineId;//主体大纲id
        public long partId;//所属组id
        public long courseId;//课程Id
        public String englishSubtitle;//课程英文大标题
        public String englishName;//课程英文小标题
        public String chineseName;//课程中文小标题
        public String bilingualSubtitle;//课程双语副标题
        public String videoUrl;//课程封面视频
        public String picUrl;//课程封面图片
        public boolean isUnlock;//是否已解锁
        public String unlockQuantity;//距离多少解锁后续课程

        /**
         * A page number kept on each item, separate from the outer current field.
         */
        public int current;
        public boolean isRecommend;//列表推荐位置是否展示
        public String difficultyLevelName;//课程难度分类
        public String difficultyLevelChineseName;//课程难度分类中文描述
        public String difficultyLevel;//课程难度等级
        public long sectionId;
        public long sectionDataId;//访问记录id
        public boolean isPostView;//是否后置看过
        public boolean isViewSuccess;//是否前置看过
        public StudyDataBean studyDataBean;//学习数据实体
        public DifficultyBean difficultyBean;//课程难度等级体系
        public boolean hasShowBadToast;//是否出现过负反馈toast
        public FreeLearnBean freeLearnBean;//免费课台实体
        public String courseDetailUrl;
        public List<TopicChildBean> topicChildBeanList;//主题数据
        public boolean needPlay;
        public int type;

        /**
         * Sets only type; every other field keeps its default of null, 0 or false.
         */
        public RecordsBean(int type) {
            this.type = type;
        }
        /**
         * Leaves type at 0.
         */
        public RecordsBean() {
        }
    }

    /**
     * A compile-time constant, so every class that uses it reads the same key.
     */
    public static final String EXTRA_VLOG_DATA = "extra_vlog_data";
}
