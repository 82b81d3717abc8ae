/*
 * Gson type token that keeps the generic type ArrayList<String>, which erasure would otherwise
 * lose, so that BehaviorDao.queryNames can turn a JSON array of names into a list.
 */
package com.melritix.trip.database;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

final class BehaviorDao$2 extends TypeToken<ArrayList<String>> {
    BehaviorDao dao;

    static {
        fixHelper.fixfunc(new int[]{18889, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    BehaviorDao$2(BehaviorDao dao) {
        this.dao = dao;
    }
}
