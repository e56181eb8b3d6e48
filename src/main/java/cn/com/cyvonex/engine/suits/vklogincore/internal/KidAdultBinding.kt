package cn.com.cyvonex.engine.suits.vklogincore.internal

/**
 * A child-adult account binding from the login result, kept in AccountInfo as given.
 */
class KidAdultBinding
