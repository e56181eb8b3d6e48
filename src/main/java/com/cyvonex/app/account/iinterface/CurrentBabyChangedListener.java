/*
 * A callback told when the current child changes, given the old and the new child id.
 */
package com.cyvonex.app.account.iinterface;

/**
 * 当前孩子切换监听
 */
public interface CurrentBabyChangedListener {
    void onCurrentBabyChanged(String oldId, String newId);
}
