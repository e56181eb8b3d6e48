package com.cyvonex.android.router;

import android.app.Activity;

import com.alibaba.android.arouter.facade.annotation.Route;

/** A route for the tests: no first-commit @Route activity compiles yet. */
@Route(path = "/test/target")
public class RouteTargetActivity extends Activity {
}
