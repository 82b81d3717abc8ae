/*
 * Carries a response listing years, each wrapped in a YearBean that holds one year as a string.
 */
package com.melritix.trip.my.clock.bean;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.BaseResponseBean;

import java.util.ArrayList;

public class YearListBean extends BaseResponseBean {

    private ArrayList<YearBean> detail;

    public ArrayList<YearBean> getDetail() {
        return detail;
    }

    public static class YearBean{

        private String year;

        static {
            fixHelper.fixfunc(new int[]{13380, 13381, 13382});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        /**
         * The constructor lets a YearBean be built locally rather than only read from a response,
         * and setYear can still replace the year afterwards.
         */
        public YearBean(String year) {
            this.year = year;
        }

        public String getYear() {
            return year;
        }

        public void setYear(String year) {
            this.year = year;
        }
    }

}
