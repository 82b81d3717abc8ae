/*
 * Gson type token that keeps the generic type ArrayList<DbRecord>, which erasure would otherwise
 * lose, so that BehaviorDao.queryAll can turn a JSON array into a list of records.
 */
package com.melritix.trip.database;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

final class BehaviorDao$1 extends TypeToken<ArrayList<DbRecord>> {
    BehaviorDao dao;

    static {
        fixHelper.fixfunc(new int[]{18834, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    BehaviorDao$1(BehaviorDao dao) {
        this.dao = dao;
    }
}
