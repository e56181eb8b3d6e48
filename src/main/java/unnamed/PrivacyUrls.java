package unnamed;

/** The agreement pages that the privacy dialog links to and that AgreeWebViewActivity shows. */
public final class PrivacyUrls {
    public static String sParentSignupUserAgreement = "https://mobile.lessonhub.example/parents/registeredlogin/userAgreement";

    public static String sParentSignupPrivacyAgreement = "https://mobile.lessonhub.example/parents/registeredlogin/privacyAgreement";

    public static String sChildPrivacyAgreement = "https://mobile.lessonhub.example/parents/registeredlogin/childPrivacyAgreement";

    /** The dialog's first link: the user agreement. */
    public static String policyUrl = sParentSignupUserAgreement;

    /** The dialog's second link: the privacy policy. */
    public static String privacyLinkUrl = sParentSignupPrivacyAgreement;

    private PrivacyUrls() {}
}
