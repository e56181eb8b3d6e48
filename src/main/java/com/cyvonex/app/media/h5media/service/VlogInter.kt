/*
 * Callback contract for a vlog review loader: one method receives the loaded list, the other a
 * message on failure that may be null.
 */
package com.cyvonex.app.media.h5media.service

import com.melderio.cyvonex.engine.base.mvp.MVPBaseInter
import com.cyvonex.app.media.h5media.bean.VLogReviewResponse

interface VlogInter : MVPBaseInter {
    fun onDataSuccess(result: ArrayList<VLogReviewResponse>)
    fun onDataFailed(msg: String?)
}
