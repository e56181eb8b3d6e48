package com.cyvonex.android.router;

import android.app.Activity;

import com.alibaba.android.arouter.facade.annotation.Route;

/** A route for the tests. */
@Route(path = "/test/target")
public class RouteTargetActivity extends Activity {
}
