package cyvonex.app.uploadsdk.model;

/**
 * An OSS STS token: the temporary key pair and its security token.
 */
public class OssTokenModel {
    private String accessKeyId;
    private String accessKeySecret;
    private String securityToken;

    public String getAccessKeyId() {
        return accessKeyId;
    }

    public String getAccessKeySecret() {
        return accessKeySecret;
    }

    public String getSecurityToken() {
        return securityToken;
    }
}
