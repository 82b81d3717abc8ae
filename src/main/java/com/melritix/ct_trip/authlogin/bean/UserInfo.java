/*
 * Read-only accessors for a user profile from an external login, tagged by getOpenType; every
 * other value is a string.
 */
package com.melritix.ct_trip.authlogin.bean;

import com.melritix.ct_trip.authlogin.helper.AuthLoginHelper;

import java.io.Serializable;

public interface UserInfo extends Serializable {

    AuthLoginHelper.OpenType getOpenType();

    String getOpenUserId();

    String getOpenUserSex();

    String getOpenHead();

    String getOpenLevel();

    String getOpenNickName();

    String getOpenVipFlag();
}
