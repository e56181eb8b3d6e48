package com.cyvonex.libs.hyper.module;

import androidx.annotation.Keep;

import com.cyvonex.libs.hyper.HyperModule;

/**
 * The "notice" module that the hybrid start registers; no page method of it is named anywhere.
 */
@com.cyvonex.libs.hyper.Module(forWebView = true, forWeex = true, name = "notice")
@Keep
public class Notice extends HyperModule {
}
