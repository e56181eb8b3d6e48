package com.cyvonex.app.lib.hybrid.networkobserver;

/**
 * 6种网络类型
 */
public enum Network$Type {
	/**
	 * UNKNOWN is declared first, so its ordinal is 0.
	 */
	UNKNOWN,
	/**
	 * wifi
	 */
	WIFI,

	MOBILE, // 不区分 2/3/4g 的类型

	MOBILE2G,
	/**
	 * 3G
	 */
	MOBILE3G,
	/**
	 * 4G
	 */
	MOBILE4G

	;
}
