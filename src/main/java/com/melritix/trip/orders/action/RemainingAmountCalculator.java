/*
 * Works out the paid total minus the sum of the list's pay amounts and formats it with two
 * decimals. Any parse failure or null input makes it return an empty string.
 */
package com.melritix.trip.orders.action;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.orders.bean.AttributeList;
import com.melritix.trip.utils.CalculateUtil;

import java.text.DecimalFormat;
import java.util.List;

/**
 * 计算剩余金额
 * 
 */
public final class RemainingAmountCalculator {
    static {
        fixHelper.fixfunc(new int[]{14045, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public static String calculateRemaining(String paid, List<AttributeList> list) {
        double attributeTotal = 0.0;
        String result = "";
        try {
            // paid is a comma-separated list of amounts; for example, "10.5,4.5" sums to 15.0,
            // while an empty part makes parseDouble throw.
            String[] amounts = paid.split(",");
            double paidTotal = 0.0;
            for (int i = 0; i < amounts.length; i++) {
                paidTotal = CalculateUtil.sum(paidTotal, Double.parseDouble(amounts[i]));
            }
            for (int i = 0; i < list.size(); i++) {
                // Each pay amount is read through toString and trimmed before parsing; an empty
                // list adds nothing.
                attributeTotal = CalculateUtil.sum(attributeTotal,
                        Double.parseDouble(list.get(i).getPayMoney().toString().trim()));
            }
            double remaining = CalculateUtil.sub(paidTotal, attributeTotal);
            // The pattern keeps two decimals and at least one integer digit; for example, 15.0
            // minus 2.5 gives "12.50", and a larger deduction gives a negative such as "-3.00".
            result = new DecimalFormat("##0.00").format(remaining);
        } catch (Exception e) {
            // 金额解析失败时返回空字符串
        }
        // Stays "" when anything in the try block throws, including a null paid, a null list or a
        // null pay amount.
        return result;
    }
}
