package com.cyvonex.vipenglish.gsyvideoplayer;

import unnamed.BaseVideoManager;

/**
 * The video manager shared by player views that name no manager of their own.
 */
public class GSYVideoManager extends BaseVideoManager {
    private static GSYVideoManager videoManager;

    private GSYVideoManager() {
        init();
    }

    public static synchronized GSYVideoManager instance() {
        if (videoManager == null) {
            videoManager = new GSYVideoManager();
        }
        return videoManager;
    }
}
