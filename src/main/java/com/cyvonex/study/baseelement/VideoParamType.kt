/*
 * Gives each media command a fixed integer code through a per-constant override of getType,
 * covering video control, audio control and media preloading.
 */
package com.cyvonex.study.baseelement

enum class VideoParamType {
    setVideoUrl {
        override fun getType() = 1
    },
    videoPlay {
        override fun getType() = 2
    },
    videopause {
        override fun getType() = 3
    },
    videoSeek {
        override fun getType() = 4
    },
    videorate {
        override fun getType() = 5
    },

    // 音频
    setaudioUrl {
        override fun getType() = 200
    },
    audioPlay {
        override fun getType() = 300
    },
    audioPause {
        override fun getType() = 301
    },
    audioCancel {
        override fun getType() = 201
    },
    audioRate {
        override fun getType() = 202
    },

    // 预加载能力
    playMedia {
        override fun getType() = 8
    },
    prepareMedia {
        override fun getType() = 9
    },
    preloadMedias {
        override fun getType() = 10
    },
    cancelPreloadMedias {
        override fun getType() = 11
    },
    reset {
        override fun getType() = 12
    };

    /**
     * Every constant must override this. The codes do not follow declaration order: audioPlay
     * returns 300 while the later audioCancel returns 201, so they cannot be derived from ordinal.
     */
    abstract fun getType(): Int;
}
