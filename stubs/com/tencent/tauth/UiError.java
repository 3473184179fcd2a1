package com.tencent.tauth;

/**
 * Stand-in for the Tencent QQ SDK (login, share, user info; no registry serves it): every request
 * answers onCancel, so the user is never logged in and nothing is shared.
 */
public class UiError {
}
