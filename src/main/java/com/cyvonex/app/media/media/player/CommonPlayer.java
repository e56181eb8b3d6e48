/*
 * A player view extending WifiChangePlayer that returns the same layout resource BaseVKPlayer
 * uses; its constructors and init pass straight through.
 */
package com.cyvonex.app.media.media.player;

import android.content.Context;
import android.util.AttributeSet;

import com.cyvonex.app.media.R;

public class CommonPlayer extends WifiChangePlayer {

    public CommonPlayer(Context context) {
        // Passes a null AttributeSet to the two-argument constructor.
        this(context,(AttributeSet) null);
    }

    public CommonPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CommonPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dk_media_media_common_player_layout;
    }

    @Override
    public void init(Context context) {
        super.init(context);
    }
}
