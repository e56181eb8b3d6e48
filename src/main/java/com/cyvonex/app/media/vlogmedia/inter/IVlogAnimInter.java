/*
 * View contract for a screen that checks for newly unlocked vlogs and provides its activity.
 */
package com.cyvonex.app.media.vlogmedia.inter;

import android.app.Activity;

import com.melderio.cyvonex.engine.base.mvp.MVPBaseInter;

public interface IVlogAnimInter extends MVPBaseInter {


    // 检查是否有新的vlog解锁
    void checkVlog();

    Activity getActivity();
}
