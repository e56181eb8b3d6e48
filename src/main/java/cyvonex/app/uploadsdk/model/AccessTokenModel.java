package cyvonex.app.uploadsdk.model;

/**
 * The token service's answer for one cloud: the upload token (for OSS the STS token as JSON), the
 * bucket and the cloud's endpoint.
 */
public class AccessTokenModel {
    private String token;
    private String bucket;
    private String endpoint;

    public String getToken() {
        return token;
    }

    public String getBucket() {
        return bucket;
    }

    public String getEndpoint() {
        return endpoint;
    }
}
