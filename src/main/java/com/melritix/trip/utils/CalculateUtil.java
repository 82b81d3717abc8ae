/*
 * Decimal arithmetic on doubles, plus trimming of price strings. Each arithmetic helper converts
 * its doubles through Double.toString into BigDecimal. It therefore works on the shortest decimal
 * form of each value rather than its exact binary value, then converts the result back to double.
 * getFloatTail removes trailing zeros after the decimal point of a price string.
 */
package com.melritix.trip.utils;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import java.math.BigDecimal;
import java.util.ArrayList;

public class CalculateUtil {
    static {
        fixHelper.fixfunc(new int[]{11072, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * <p>按指定精度和舍入模式对数值取整。</p>
     *
     * @param value1       数值
     * @param scale        精确数
     * @param roundingMode 舍入模式
     * @return 取整后的数值
     *
     */
    public static double round(double value1, int scale, int roundingMode) {
        // Going through Double.toString uses the shortest decimal form, so
        // round(2.675, 2, ROUND_HALF_UP) gives 2.68.
        return new BigDecimal(Double.toString(value1)).setScale(scale, roundingMode).doubleValue();
    }

    public static double sum(double value1, double value2) {
        BigDecimal bd1 = new BigDecimal(Double.toString(value1));
        BigDecimal bd2 = new BigDecimal(Double.toString(value2));
        // sum(0.1, 0.2) gives 0.3 rather than the 0.30000000000000004 of plain double addition; a
        // NaN or infinite argument makes new BigDecimal throw NumberFormatException here and in
        // every helper.
        return bd1.add(bd2).doubleValue();
    }

    public static double sub(double value1, double value2) {
        BigDecimal bd1 = new BigDecimal(Double.toString(value1));
        BigDecimal bd2 = new BigDecimal(Double.toString(value2));
        // sub(1.0, 0.9) gives 0.1 instead of 0.09999999999999998.
        return bd1.subtract(bd2).doubleValue();
    }

    public static double mul(double value1, double value2) {
        BigDecimal bd1 = new BigDecimal(Double.toString(value1));
        BigDecimal bd2 = new BigDecimal(Double.toString(value2));
        // mul(1.1, 3) gives 3.3 rather than 3.3000000000000003.
        return bd1.multiply(bd2).doubleValue();
    }

    public static double div(double divisor, double divided, int scale) {
        BigDecimal bd1 = new BigDecimal(Double.toString(divisor));
        BigDecimal bd2 = new BigDecimal(Double.toString(divided));
        // Divides the first argument by the second, rounding half up at scale digits: div(2, 3, 2)
        // gives 0.67, and a zero second argument throws ArithmeticException.
        return bd1.divide(bd2, scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * 直接向下舍入
     * @return 两个参数的商
     */
    public static double divWithDown(double divisor, double divided, int scale) {
        BigDecimal bd1 = new BigDecimal(Double.toString(divisor));
        BigDecimal bd2 = new BigDecimal(Double.toString(divided));
        // Truncates toward zero, so divWithDown(2, 3, 2) gives 0.66 and divWithDown(-2, 3, 2)
        // gives -0.66.
        return bd1.divide(bd2, scale, BigDecimal.ROUND_DOWN).doubleValue();
    }

    /**
     * 直接向下舍入
     * @return 两个参数的积
     */
    public static double mulWithDown(double divisor, double divided, int scale) {
        // Uses the shortest decimal form of each argument, so mulWithDown(1.15, 100, 0) gives
        // 115.0.
        BigDecimal bd1 = new BigDecimal(Double.toString(divisor));
        BigDecimal bd2 = new BigDecimal(Double.toString(divided));
        BigDecimal bigDecimal = bd1.multiply(bd2);
        return bigDecimal.setScale(scale, BigDecimal.ROUND_DOWN).doubleValue();
    }

    public static String getFloatTail(String fPrice) {
        // A string with no '.', or ending in '.', splits into one part and comes back as its
        // integer part alone.
        String[] prices = fPrice.split("\\.");
        if (prices.length > 1) {
            // A fraction whose value exceeds Integer.MAX_VALUE throws NumberFormatException.
            int num = Integer.parseInt(prices[1]);
            if (num > 0) {
                byte[] bytes = prices[1].getBytes();
                int len = bytes.length;
                ArrayList<Byte> byteArrayList = new ArrayList<Byte>();
                boolean isFirst = true;
                // Walks the fraction from its last digit, skipping zeros until the first non-zero
                // one, and collects the rest in reverse: for 12.050 it collects 5, then 0.
                for (int i = 0; i < len; i++) {
                    if (bytes[len - i - 1] != '0' || !isFirst) {
                        isFirst = false;
                        byteArrayList.add(bytes[len - i - 1]);
                    }
                }
                byte[] bytes1 = new byte[byteArrayList.size()];
                for (int i = 0; i < byteArrayList.size(); i++) {
                    // Reverses the collected digits back into order, giving 12.05.
                    bytes1[byteArrayList.size() - i - 1] = byteArrayList.get(i);
                }
                fPrice = prices[0] + "." + new String(bytes1);
            } else if (num == 0){
                // An all-zero fraction is dropped, so 12.00 becomes 12.
                fPrice = prices[0];
            }
        } else {
            fPrice = prices[0];
        }
        return fPrice;
    }

    public CalculateUtil(){}
}
