/*
 * Holds the layout variants a vlog view can take: the default vertical layout or a vertical 16:9
 * layout.
 */
package com.cyvonex.app.media.vlogmedia

class VlogConfig {

    enum class LayoutType {
        LAYOUT_TYPE_VERTICAL_NORMAL, // 默认
        LAYOUT_TYPE_VERTICAL_16_9,  // 16:9
    }
}
