package com.cyvonex.apm.bean;

/**
 * The product and the user that APM events and their session keys are written for.
 */
public class APMConfig {
    private String productId;
    private String userId;

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
