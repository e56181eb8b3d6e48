package com.cmbchina.ccd.sdk;

import java.util.Map;

/** Stand-in for CMB Life's SDK (not served): the listener its callback data is handed to. */
public interface ICmblifeListener {
    void onCmblifeCallBack(String requestCode, Map data);
}
