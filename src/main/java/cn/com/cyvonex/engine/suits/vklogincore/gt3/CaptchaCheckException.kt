package cn.com.cyvonex.engine.suits.vklogincore.gt3

/**
 * The server asked for a captcha check before it answers.
 */
class CaptchaCheckException : RuntimeException()
