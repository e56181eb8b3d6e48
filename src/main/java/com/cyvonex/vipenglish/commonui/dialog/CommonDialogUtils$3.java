/*
 * Checked-change listener holding a captured DialogData; on each toggle it only calls getClass on
 * that data, which throws if the data is null.
 */
package com.cyvonex.vipenglish.commonui.dialog;

import android.widget.CompoundButton;

import unnamed.DialogData;

class CommonDialogUtils$3 implements CompoundButton.OnCheckedChangeListener {
    final DialogData val$data;

    public CommonDialogUtils$3(DialogData data) {
        this.val$data = data;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean checked) {
        this.val$data.getClass();
    }
}
