/*
 * Four data status values: init, voice, last and clear; no behaviour is attached to them here.
 */
package com.cyvonex.iscp.engine.internal;

public enum StructData$DataStatus {
	init,
	voice,
	last,
	clear;

	private StructData$DataStatus() {
	}
}
