package com.cyvonex.vipenglish.commonbus.bean;

import java.util.List;

/**
 * The alert that a /common/vkalert route carries as JSON in its data parameter.
 */
public class VKDialogBean {
    public String title;
    public String content;
    public List<ButtonBean> buttons;

    public static class ButtonBean {
        public String title;
        public String router;
    }
}
