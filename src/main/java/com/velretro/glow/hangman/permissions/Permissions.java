package com.velretro.glow.hangman.permissions;

/**
 * Permission kinds that PermissionRequest maps to Android permission names for the running API
 * level.
 */
public enum Permissions {
    NOTIFICATION,
    STORAGE,
    AUDIO
}
