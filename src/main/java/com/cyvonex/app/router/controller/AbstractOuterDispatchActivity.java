package com.cyvonex.app.router.controller;

import android.app.Activity;

/** A screen that hands an outside link on to a route and closes (RouterFinishCallback finishes it). */
public abstract class AbstractOuterDispatchActivity extends Activity {
}
