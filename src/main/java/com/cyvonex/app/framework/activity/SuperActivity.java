/*
 * Abstract activity whose resource-ID setContentView always loads a fixed frame layout through
 * BaseActivity, so the frame gets the dispatch-draw wrapper. It then inflates the requested layout
 * and adds it to the frame's base_parent_view LinearLayout, remembering it as currentView.
 */
package com.cyvonex.app.framework.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.cyvonex.app.framework.R;
public abstract class SuperActivity extends BaseActivity {

    public static final int LOADING = 0;
    public static final int ERROR = 1;
    public static final int SERVERERROR = 2;
    public static final int NODATA = 3;
    public static final int SHOWDATA = 4;
    /**
     * -1 is MATCH_PARENT for both width and height, and this one instance is shared by every
     * addView call.
     */
    public static final ViewGroup.LayoutParams matchParentParams = new ViewGroup.LayoutParams(-1, -1);
    public View currentView;

    //设置界面布局
    @Override
    public final void setContentView(int layoutResID) {
        //加载布局文件
        super.setContentView(R.layout.lib_framework_activity_super);
        //被装载的布局
        LinearLayout baseView = ((LinearLayout) findViewById(R.id.base_parent_view));
        if (currentView != null) {
            baseView.removeView(currentView);
        }
        // Inflated with no root, so the layout's own root params are dropped and matchParentParams
        // make it fill the base view.
        currentView = getLayoutInflater().inflate(layoutResID, null);
        baseView.addView(currentView, matchParentParams);

    }
}
