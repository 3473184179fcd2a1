package com.elnenix.weekend.entity;

/**
 * The own profile as the Mine and wallet screens read it from the "userInfo" cache entry: the
 * same object as UserInfo.
 */
public class MyInfo extends UserInfo {
}
