/*
 * Four logging detail levels for the interceptor, ordered from NONE to BODY.
 */
package com.melderio.cyvonex.engine.network.interceptor;

public enum BaseInterceptor$Level {
	NONE,
	BASIC,
	HEADERS,
	BODY
}
