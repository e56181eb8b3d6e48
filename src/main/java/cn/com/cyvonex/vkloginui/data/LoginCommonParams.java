package cn.com.cyvonex.vkloginui.data;

/**
 * Static, process-wide settings; any screen can read or overwrite them at any time.
 */
public class LoginCommonParams {
    //隐私声明配置
    public static boolean isSelectPrivacy = false;
    public static boolean closable = false;//是否可以关闭,为true可以关闭

    //手机号验证码登陆
    public static String regionCode;//国家码

    //输入孩子信息
    public static String defaultAge = "8";//默认年龄
}
