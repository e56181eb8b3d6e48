package com.cyvonex.vipenglish.commonui.widget

/**
 * A looping pager adapter: its pages map back onto getRealCount() real items.
 */
interface IndicatorAdapter {
    fun getRealCount(): Int

    fun getRealPosition(position: Int): Int
}
