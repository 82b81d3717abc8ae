/*
 * Checks the form rules: mobile numbers in CheckInput, and the masking in MobileHideTextView. It
 * covers ID numbers in IDCardUtil, which is stricter, and in CheckInput, which is looser. It also
 * covers card names and digit strings in CheckInput, and numbers in StringUtil.
 */
package com.melritix.trip.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.melritix.widget.MobileHideTextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The input rules of the forms: mobile numbers, ID cards, names, digits and numbers. */
@RunWith(RobolectricTestRunner.class)
public class InputRulesTest {

    @Test
    public void mobileNumbers() {
        // Accepts an 11-digit number starting 13 and the same form with a leading 0. It rejects a
        // number starting 12, one with 10 digits, and null.
        assertTrue(CheckInput.isPhoneNumberOK("13812345678"));
        assertTrue(CheckInput.isPhoneNumberOK("018712345678"));
        assertFalse(CheckInput.isPhoneNumberOK("12812345678"));
        assertFalse(CheckInput.isPhoneNumberOK("1381234567"));
        assertFalse(CheckInput.isPhoneNumberOK(null));

        MobileHideTextView view = new MobileHideTextView(RuntimeEnvironment.getApplication());
        // An 11-digit number has its middle four digits masked; the 7-digit text is shown
        // unchanged.
        view.setTextHide("13812345678");
        assertEquals("138****5678", view.getText().toString());
        view.setTextHide("1234567");
        assertEquals("1234567", view.getText().toString());
    }

    @Test
    public void idCards() {
        // Changing only the last character from 6 to 7 fails the check. A lowercase x last
        // character passes here while uppercase X fails.
        assertTrue(IDCardUtil.IDCardValidate("330106199003071236"));
        assertTrue(IDCardUtil.IDCardValidate("11010519491231002x"));
        assertFalse(IDCardUtil.IDCardValidate("330106199003071237"));
        assertFalse(IDCardUtil.IDCardValidate("330106209901011231"));
        assertFalse(IDCardUtil.IDCardValidate("330106199002301239"));
        assertFalse(IDCardUtil.IDCardValidate("11010519491231002X"));

        // CheckInput accepts the uppercase X that IDCardValidate rejects, and also a 15-digit
        // number, but rejects 16 digits.
        assertTrue(CheckInput.isIdnumberOK("11010519491231002X"));
        assertTrue(CheckInput.isIdnumberOK("330106900307123"));
        assertFalse(CheckInput.isIdnumberOK("3301061990030712"));
    }

    @Test
    public void namesAndDigits() {
        // Accepts Chinese or Latin letters; rejects a digit, the 14-character name and empty text.
        assertTrue(CheckInput.isCardName("张三"));
        assertTrue(CheckInput.isCardName("Zhang San".replace(" ", "")));
        assertFalse(CheckInput.isCardName("张三1"));
        assertFalse(CheckInput.isCardName("一二三四五六七八九十一二三四"));
        assertFalse(CheckInput.isCardName(""));

        // isDigit refuses a decimal point and null, while isNumeric accepts a sign and a fraction
        // but no letters.
        assertTrue(CheckInput.isDigit("2017"));
        assertFalse(CheckInput.isDigit("20.17"));
        assertFalse(CheckInput.isDigit(null));

        assertTrue(StringUtil.isNumeric("-12.5"));
        assertFalse(StringUtil.isNumeric("12abc"));
    }
}
