/*
 * Stand-in for the IM library's entry fragment (com.cyvonex.app.lib.im, the in-app chat with the
 * mentor; not served). It holds the entry's state that its callers set and shows no entry view.
 */
package com.cyvonex.app.lib.im.controler;

import android.app.Fragment;
import android.view.View;

public class IMEnterControlFragment extends Fragment {
    public boolean entryEnabled = true;
    public View entryView;
}
