package com.cyvonex.vipenglish.model

import com.melderio.cyvonex.engine.network.response.CommonResponse

/**
 * Whether the adult backend marked the answer successful.
 */
val CommonResponse<*>.succeeded: Boolean
    get() = isSuccess
