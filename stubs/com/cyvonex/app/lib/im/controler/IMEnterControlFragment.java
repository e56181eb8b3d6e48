/*
 * Stand-in for the IM library's entry fragment (com.cyvonex.app.lib.im, the in-app chat with the
 * mentor; not served). It holds the entry's state that its callers set and shows no entry view.
 */
package com.cyvonex.app.lib.im.controler;

import android.app.Fragment;
import android.view.View;

import unnamed.ImEntryController;

public class IMEnterControlFragment extends Fragment {
    public boolean entryEnabled = true;
    public View entryView;
    public String eventId;
    public boolean entryVisible;
    public boolean entryRequested;
    public final ImEntryController controller = new ImEntryController();

    @Override
    public void onAttach(android.content.Context context) {
        super.onAttach(context);
        controller.context = context.getApplicationContext();
    }
}
