package com.cyvonex.app.permissions.model;

/**
 * One pending request: the permissions asked together.
 */
public class PermissionRequest {
    private String[] permissionArray;

    public String[] getPermissionArray() {
        return permissionArray;
    }

    public void setPermissionArray(String[] permissionArray) {
        this.permissionArray = permissionArray;
    }
}
