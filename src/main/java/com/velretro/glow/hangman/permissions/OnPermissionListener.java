/*
 * Receives the outcome of PermissionRequest; each method is given the permission names that were
 * checked.
 */
package com.velretro.glow.hangman.permissions;

public interface OnPermissionListener {
    void onLowerVersionPermission(String[] permissions);

    void onUpperVersionPermission(String[] permissions);

    void onPermissionDialog(String[] permissions);
}
