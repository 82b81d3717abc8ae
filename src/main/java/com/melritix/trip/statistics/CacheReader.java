/*
 * Reads statistics values back from local storage by name. A link file under the cache directory
 * maps each parameter name to a value file name, and the first line of each value file holds the
 * value. Both kinds of file are stored as URL-safe Base64 of AES ciphertext under
 * StatisticsKeys.fileLock, and the link file has one encrypted JSON FileLink per line.
 * readCachedValue calls initCache lazily and loads the link map once into a static HashMap. It
 * then tries an in-memory LruCache keyed by file name, and only on a miss reads and decrypts the
 * value file and writes the result back to that cache.
 */
package com.melritix.trip.statistics;

import android.app.ActivityManager;
import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;
import android.util.LruCache;

import com.melritix.cttrip.aes.AesCipher;
import com.melritix.trip.CtTripApplication;
import com.melritix.trip.statistics.bean.FileLink;
import com.melritix.trip.utils.FileUtils;
import com.melritix.trip.utils.GsonUtil;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import org.apache.commons.compress.utils.IOUtils;

/**
 * 本地数据读取模块
 */
public class CacheReader {
    /**
     * Private constructor, because every member is static.
     */
    private CacheReader() {
    }

    private static final String logTag = CacheReader.class.getSimpleName();

    //第一级缓存
    private static LruCache<String, String> levelOneCache;

    //存储卡文件缓存主目录
    private static File cacheDir;

    //链接文件
    private static File linkFile;

    /**
     * 初始化存储目录、缓存等
     */
    private static synchronized void initCache() {
        // Setup runs only while the LRU cache or cacheDir is still null, so once both are set
        // later calls do nothing. If the application instance is null nothing is set, and the next
        // call tries again.
        boolean levelOneReady = levelOneCache != null;
        boolean linkFileReady = cacheDir != null;
        StringBuilder builder = new StringBuilder();
        if (!levelOneReady || !linkFileReady) {
            builder.append("");
            if (CtTripApplication.getInstance() != null) {
//                1、初始化一级缓存，这里紧设置缓存最大为应用内存的二十分之一
                ActivityManager am = (ActivityManager) CtTripApplication.getInstance().getSystemService(Context.ACTIVITY_SERVICE);
                int memoryClass = am.getMemoryClass();
                // sizeOf below counts every entry as 1, so the capacity is a number of entries,
                // not bytes. A memory class of 256 gives 256 / 20 = 12, then 12 * 1024 * 1024
                // entries. A memory class under 20 gives 0, and LruCache throws on a maximum size
                // of 0.
                int levelOneMemory = memoryClass / 20;
                builder.append("一级缓存可用大小：").append(levelOneMemory).append("");
                levelOneCache = new LruCache<String, String>(levelOneMemory * 1024 * 1024) {
                    @Override
                    protected int sizeOf(String key, String value) {
                        return 1;
                    }
                };
                builder.append("一级缓存（内存）初始化成功");
//                以下是二级缓存--存储卡缓存
                try {
                    // 在sd卡中创建一个文件夹存储数据
                    String sdName = "CttripStatistics" + File.separator + "CollectionFolder" + File.separator + "NET_DATA";
                    File cacheRoot = null;
                    String rootDir = FileUtils.getCacheAbsolutePath();
                    // When the cache root path is empty, cacheDir is set to null and linkFile
                    // stays unset, so initCache repeats its setup on the next call.
                    if (!TextUtils.isEmpty(rootDir)) {
                        cacheRoot = new File(rootDir + File.separator + sdName);
                    }
                    cacheDir = cacheRoot;
                    if (cacheDir != null) {
                        builder.append("").append(cacheDir.getAbsolutePath());
                        if (!cacheDir.exists()) {
                            cacheDir.mkdirs();// Creates the directory named by this abstract pathname,including any necessary but nonexistent parent directories.
                        }
                        // 链接文件
                        linkFile = new File(cacheDir, "NET_DATA_LINK");

                        builder.append("");
                    }
                } catch (Exception e) {
                    // An exception during directory setup is only appended to the local builder,
                    // and cacheDir keeps whatever was assigned before it.
                    builder.append("").append(e.toString());
                }
                // Clearing the link map makes readCachedValue reload it from the link file of the
                // newly set directory.
                linkMap.clear();
            }
        }
    }


    /**
     * 链接缓存
     */
    private static HashMap<String, String> linkMap = new HashMap<String, String>();

    /**
     * 获取存储的信息
     *
     * @param valueName 链接文件中对应的参数名
     * @return 对应的数据
     */
    public static String readCachedValue(String valueName) {
        // initCache must run first so that levelOneCache, cacheDir and linkFile are set before
        // they are used below.
        initCache();
        String value = null;
        StringBuilder builder = new StringBuilder();
        builder.append("");
        // A null or empty name skips every lookup and returns null.
        if (!TextUtils.isEmpty(valueName)) {
//            读取链接文件数据
            synchronized (cacheDir) {
                // The link file is parsed only while the map is empty. Once any entry is loaded,
                // later calls use the map as it is and never reread the file.
                if (linkMap.isEmpty()) {
                    builder.append("链接数据为空，获取本地数据.....");
                    if (linkFile != null && linkFile.exists()) {
                        builder.append("链接文件存在--------------");
                        List<String> strings = FileUtils.readFileByLine(linkFile);
                        if (strings == null || strings.isEmpty()) {
                            builder.append("读取文件为空--------------");
                        } else {
                            builder.append("读取文件不为空--------------");
                            // An exception on any line ends the loop at that line, and entries
                            // added from earlier lines stay in the map.
                            try {
                                for (String line : strings) {
                                    if (!TextUtils.isEmpty(line)) {
//                                        解析数据
                                        String dataLine = new String(AesCipher.decrypt(Base64.decode(line, Base64.URL_SAFE | Base64.NO_WRAP), StatisticsKeys.fileLock));
                                        FileLink fileLink = GsonUtil.fromJsonStringToObejct(dataLine, FileLink.class);
                                        builder.append("读取文件链接:" + fileLink.toString());
                                        // Only links with both names non-empty enter the map, and
                                        // a later line with the same parameter name replaces the
                                        // earlier one.
                                        if (!TextUtils.isEmpty(fileLink.getParameterName()) && !TextUtils.isEmpty(fileLink.getValueName())) {
                                            linkMap.put(fileLink.getParameterName(), fileLink.getValueName());
                                        }
                                    }
                                }
                            } catch (Exception e) {
                            }
                        }
                    } else {
                        builder.append("链接文件不存在--------------");
                    }
                }
            }

            // valueName is looked up as a parameter name, and the result is a file name inside
            // cacheDir. For example, a link with parameterName "a" and valueName "f1" sends a
            // lookup of "a" to cacheDir/f1.
            String fileName = linkMap.get(valueName);
            builder.append("").append(valueName).append("  对应链接文件:").append(fileName);
            if (!TextUtils.isEmpty(fileName)) {
                try {
                    // The memory cache is keyed by file name, not by parameter name, so two
                    // parameters linked to the same file share one entry.
                    value = levelOneCache.get(fileName);
                    if (!TextUtils.isEmpty(value)) {
                        builder.append("读取一级缓存成功").append(value);
                        builder.append("读取一级缓存命中率:").append(levelOneCache.hitCount()).append("/").append(levelOneCache.missCount() + levelOneCache.hitCount());
                    } else {
                        builder.append("读取一级缓存缺失");
                        File valueFile = new File(cacheDir, fileName);
                        // A missing value file returns null without touching the cache.
                        if (!valueFile.exists()) {
                            builder.append("");
                            return null;
                        }
                        // Only the first line of the file is read, and an empty first line is
                        // returned as it is, without decryption.
                        value = FileUtils.readFileJustFirstLine(valueFile);
                        if(TextUtils.isEmpty(value)){
                            builder.append("");
                            return value;
                        }
                        value = new String(AesCipher.decrypt(Base64.decode(value, Base64.URL_SAFE | Base64.NO_WRAP), StatisticsKeys.fileLock));

                        if (!TextUtils.isEmpty(value)) {
                            builder.append("读取记录成功:").append(value);
                            // Only a non-empty decrypted value is cached, so empty results are
                            // read from disk again next time.
                            levelOneCache.put(fileName, value);// 存储到第一缓存
                            builder.append("回写一级缓存成功:");
                        }else{
                            builder.append("");
                        }
                    }
                } catch (Exception e) {
                    // Any decode, decrypt or read failure makes the result null.
                    value = null;
                    builder.append("").append(e);
                } finally {
                    IOUtils.closeQuietly(null);
                }
            }
        }
        builder.append("");
        return value;
    }
}
