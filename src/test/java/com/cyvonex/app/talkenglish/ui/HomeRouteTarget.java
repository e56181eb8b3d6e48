package com.cyvonex.app.talkenglish.ui;

import android.app.Activity;

import com.alibaba.android.arouter.facade.annotation.Route;

/** Takes /app/home in the tests until the home screen (com.cyvonex.app.home.MainActivity) compiles. */
@Route(path = "/app/home")
public class HomeRouteTarget extends Activity {
}
