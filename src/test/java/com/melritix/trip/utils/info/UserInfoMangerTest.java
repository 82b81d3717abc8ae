/*
 * Checks that UserInfoManger keeps the user in memory separately from the account in preferences.
 * clearUserInfo empties only the memory copy, and obtainUserAccountAndPwd reads the account back.
 * Saving with an empty password leaves the stored name alone, and logOff blanks both preferences
 * and ends the session. login copies a response's user fields and their flags, and an empty
 * response leaves the earlier user in place. The @After method clears the memory copy after each
 * test.
 */
package com.melritix.trip.utils.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.melritix.trip.CtTripApplication;
import com.melritix.trip.my.bean.ResponseLoginBean;
import com.melritix.trip.utils.PreferencesUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** What the signed-in user is and what of it outlives the process (name and password in the preferences). */
@RunWith(RobolectricTestRunner.class)
public class UserInfoMangerTest {

    @After
    public void signOut() {
        UserInfoManger.clearUserInfo();
    }

    @Test
    public void rememberedAccountSurvivesClearingAndGoesWithLogOff() {
        // After clearUserInfo the name is gone from memory but comes back from the preferences.
        UserInfoManger.saveUserAccountAndPassword("13800000001", "e10adc");
        UserInfoManger.clearUserInfo();
        assertNull(UserInfoManger.getAccountName());

        UserInfoManger.obtainUserAccountAndPwd();
        assertEquals("13800000001", UserInfoManger.getAccountName());
        assertEquals("e10adc", UserInfoManger.getPassword());

        // With an empty password the save leaves the earlier name in "userName".
        UserInfoManger.saveUserAccountAndPassword("13800000002", "");
        assertEquals("13800000001", PreferencesUtil.getSharedStringData(CtTripApplication.getAppContext(), "userName"));

        // logOff stores empty strings under both keys rather than leaving the old values, and
        // isLogin turns false.
        UserInfoManger.logOff();
        assertEquals("", PreferencesUtil.getSharedStringData(CtTripApplication.getAppContext(), "userName"));
        assertEquals("", PreferencesUtil.getSharedStringData(CtTripApplication.getAppContext(), "userPwd"));
        assertFalse(UserInfoManger.isLogin());
    }

    @Test
    public void loginKeepsTheUserAndItsFlags() {
        assertFalse(UserInfoManger.isLogin());
        // userMobile is empty and smsMobile is set; getMobile then returns the smsMobile value.
        // The flags "Y" and "0" make isMobileCheck and isHavePayPwd both true.
        ResponseLoginBean bean = new Gson().fromJson("{\"result\":\"0\",\"detail\":{\"userId\":\"u1\",\"userName\":\"zhang\","
                + "\"userMobile\":\"\",\"smsMobile\":\"13800000003\",\"mobileVerifyFlag\":\"Y\",\"havePayPwd\":\"0\"}}",
                ResponseLoginBean.class);
        UserInfoManger.login(bean);
        assertTrue(UserInfoManger.isLogin());
        assertEquals("u1", UserInfoManger.getUserId());
        assertEquals("13800000003", UserInfoManger.getMobile());
        assertTrue(UserInfoManger.isMobileCheck());
        assertTrue(UserInfoManger.isHavePayPwd());

        // A response with no fields keeps the earlier user id "u1".
        UserInfoManger.login(new ResponseLoginBean());
        assertEquals("u1", UserInfoManger.getUserId());
    }
}
