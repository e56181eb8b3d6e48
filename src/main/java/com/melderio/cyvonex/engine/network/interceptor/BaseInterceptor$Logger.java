/*
 * Single-method sink for log messages, with a shared DEFAULT instance built from LogPrinter.
 */
package com.melderio.cyvonex.engine.network.interceptor;

import unnamed.LogPrinter;

public interface BaseInterceptor$Logger {

	void log(String message);

	BaseInterceptor$Logger DEFAULT = new LogPrinter();


}
