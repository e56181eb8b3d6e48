package com.melderio.cyvonex.engine.network.response;

import java.util.List;

/**
 * The adult backend's answer whose data is a list: {"code": 200, "success": true, "msg", "data": [...]}.
 */
public class CommonListResponse<T> extends CommonResponse<List<T>> {
}
