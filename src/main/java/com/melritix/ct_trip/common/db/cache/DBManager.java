/*
 * Keeps one shared helper that stores CacheData rows keyed by their cmd in an xUtils database
 * named "ct_cache". updateCache performs an upsert by first looking the cmd up through queryCache,
 * and isMD5Same compares a row's stored md5 with a given one. Every call opens the database
 * through x.getDb with the same daoConfig. Failures are printed or dropped, so callers get null or
 * false instead of exceptions.
 */
package com.melritix.ct_trip.common.db.cache;

import android.content.Context;
import android.text.TextUtils;

import org.xutils.DbManager;
import org.xutils.db.sqlite.WhereBuilder;
import org.xutils.x;

/**
 * method desc：管理本地DB
 */
public class DBManager {

    /**
     * Created on the first getInstance call and reused after that.
     */
    private static DBManager instance = null;
    DbManager.DaoConfig daoConfig;
    /**
     * Passed to setDbVersion below as the schema version xUtils records for the database.
     */
    private final int dbVersion = 1;

    public static DBManager getInstance(Context context) {
        if (instance == null) {
            instance = new DBManager();
        }
        return instance;
    }

    public DBManager() {
        daoConfig = new DbManager.DaoConfig()
                .setDbName("ct_cache")
                .setDbVersion(dbVersion)
                .setDbUpgradeListener(new DbManager.DbUpgradeListener() {
                    @Override
                    public void onUpgrade(DbManager db, int oldVersion, int newVersion) {
                    }
                });
    }

    /**
     * 插入或更新请求
     */
    public void updateCache(CacheData cacheData) {
        // A null cacheData is ignored without any database access.
        if (cacheData != null) {
            try {
                DbManager db = x.getDb(daoConfig);
                String cmd = cacheData.getCmd();
                // queryCache also returns null when the lookup throws, so in that case this path
                // tries save instead of update.
                CacheData data = queryCache(cmd);
                if (data == null) {     //插入
                    db.save(cacheData);
                } else {    //更新
                    // Only the listed columns are rewritten, and the cmd column stays as the match
                    // key; these names must match CacheData's column names exactly as spelled.
                    db.update(cacheData, WhereBuilder.b("cmd", "=", cmd), "respone", "md5", "serverDate", "localDate", "time", "notes");
                }
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
        }
    }

    /**
     * 根据cmd查询数据库
     */
    public CacheData queryCache(String cmd) {
        CacheData cacheData = null;
        try {
            DbManager db = x.getDb(daoConfig);
            // findFirst gives the first row matching cmd, or null when there is none.
            cacheData = db.selector(CacheData.class).where("cmd", "=", cmd).findFirst();
        } catch (Exception ex) {
        }
        return cacheData;
    }

    /**
     * 比较md5是否相同
     */
    public boolean isMD5Same(String cmd,String md5){
        CacheData cacheData = queryCache(cmd);
        if (cacheData == null) {
            return false;
        }
        String localMd5 = cacheData.getMd5();
        // A null or empty stored md5 never matches, so the result is false even when the md5
        // argument is also empty; for example, stored "abc" with argument "abc" gives true.
        if(!TextUtils.isEmpty(localMd5) && localMd5.equals(md5)){
            return true;
        }else {
            return false;
        }

    }

}
