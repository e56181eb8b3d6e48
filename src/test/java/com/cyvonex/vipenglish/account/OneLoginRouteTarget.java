package com.cyvonex.vipenglish.account;

import android.app.Activity;

import com.alibaba.android.arouter.facade.annotation.Route;

/** Takes /app/oneLogin in the tests: the one-tap login screen (OneLoginActivity) is not written yet. */
@Route(path = "/app/oneLogin")
public class OneLoginRouteTarget extends Activity {
}
