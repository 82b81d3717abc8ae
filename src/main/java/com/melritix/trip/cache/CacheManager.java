/*
 * Keeps string values in two levels: an in-memory LRU map of plain text, and a disk cache holding
 * each value AES-encrypted with a key loaded once at class load. initCache must run before put or
 * get because it creates both caches; until then their calls fail inside the try blocks and return
 * false or null. put writes memory, then encrypts to disk, guarded by a shared set of keys being
 * written. get tries memory, falls back to disk, decrypts and refills memory.
 */
package com.melritix.trip.cache;

import android.app.ActivityManager;
import android.content.Context;
import android.text.TextUtils;
import android.util.LruCache;

import com.cache.disk.DiskCache;
import com.melritix.cttrip.aes.RSAUtils;
import com.melritix.trip.utils.FileUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.apache.commons.compress.utils.IOUtils;

/**
 * 缓存工具类
 */

public class CacheManager {
    private static String TAG = null;
    /**
     * One key and one SecretKeySpec serve every encrypt and decrypt, so disk entries can only be
     * read back with the same key bytes.
     */
    private static byte[] aesKey = null;
    private static SecretKeySpec secretKeySpec = null;
    //私有磁盘缓存类
    private static DiskCache diskCache = null;
    //策略：空间不足(LRU)时，移除最近最少使用的对象
    private static LruCache<String, String> memoryCache = null;
    //存储正在写入的key
    static ConcurrentHashMap<String, String> writingKeys;

    static {
        initStatic();
    }

    private CacheManager() {
    }

    private static void initStatic() {
        TAG = CacheManager.class.getSimpleName();
        aesKey = RSAUtils.decodeCacheAesKey();
        secretKeySpec = new SecretKeySpec(aesKey, "AES");
        writingKeys = new ConcurrentHashMap<>();
    }

    /**
     * 初始化缓存数据
     *
     * @param context 上下文
     */
    public static void initCache(Context context) {
        if (null != context) {
            ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            // getMemoryClass is in megabytes and the division is integer. For example, 256 gives
            // 12, and the cache limit becomes 12 * 1024 * 1024 = 12582912 bytes.
            int availableMemory = activityManager.getMemoryClass() / 20;
            memoryCache = new LruCache<String, String>(availableMemory * 1024 * 1024) {
                @Override
                protected int sizeOf(String key, String value) { // 以字节数衡量每个值的大小
                    try {
                        // The limit is counted in value bytes, not entries. For example, "abc"
                        // weighs 3, and a value whose encoding throws weighs 0.
                        return value.getBytes().length;
                    } catch (Exception e) {
                        return 0;
                    }
                }
            };
            try {
                String absPath = FileUtils.getCacheAbsolutePath();
                File diskCacheDir = null;
                if (!TextUtils.isEmpty(absPath)) {
                    diskCacheDir = new File(absPath + File.separator + "CttripCache");
                }
                if (null != diskCacheDir) {
                    if (!diskCacheDir.exists()) {
                        diskCacheDir.mkdirs();
                    }
                    // An IOException here lands in the catch below, leaving the memory cache
                    // working alone.
                    diskCache = DiskCache.open(diskCacheDir);
                }
            } catch (IOException e) {
                // 二级缓存不可用，仅使用一级缓存
            }
            // Drops keys left marked as being written, so a new init starts with every key free.
            writingKeys.clear();
        }
    }

    /**
     * 添加缓存<br></br>
     * 如果值为空，则删除key
     *
     * @param key   键
     * @param value 值
     * @return either succeeded or failed
     */
    public static boolean put(final String key, final String value) {
        boolean writeStatus = false;
        if (!TextUtils.isEmpty(key)) {
            // putIfAbsent returns null only to the caller that marked the key. A concurrent put of
            // the same key skips all work and returns false. The stored value is never read.
            if (null == writingKeys.putIfAbsent(key, "VALUE")) { //队列中，未存key，则写入
                DiskCache.Editor edit = null;
                BufferedOutputStream os = null;
                try {
                    if (TextUtils.isEmpty(value)) { //空值则删除key
                        memoryCache.remove(key);
                        diskCache.remove(key);
                    } else {
                        // Memory is updated before the disk write, so a later disk failure still
                        // leaves the new value in memory.
                        memoryCache.put(key, value);
                        edit = diskCache.edit(key);
                        if (null != edit) {
                            OutputStream outputStream = edit.newOutputStream();
                            if (null != outputStream) {
                                os = new BufferedOutputStream(outputStream);
                                // Both put and get request the plain "AES" transformation with the
                                // same key spec. Changing one side alone makes existing disk
                                // entries unreadable.
                                Cipher cipher = Cipher.getInstance("AES");
                                cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec);
                                byte[] result = cipher.doFinal(value.getBytes());
                                os.write(result);
                                os.flush();
                                // If the edit reports errors, it is completed without success and
                                // its entry is removed; otherwise it is committed.
                                if (edit.hasErrors) {
                                    DiskCache.completeEdit(edit.cache, edit, false);
                                    edit.cache.remove(edit.entry.key);
                                } else {
                                    DiskCache.completeEdit(edit.cache, edit, true);
                                }
                                edit.committed = true;
                                diskCache.flush();
                                writeStatus = true;
                            }
                        }
                    }
                } catch (Exception e) {
                    // 写入失败，返回false
                } finally {
                    IOUtils.closeQuietly(os);
                    // This runs in finally, so the key is freed even when writing throws;
                    // otherwise later puts for it would be skipped.
                    writingKeys.remove(key);
                }
            }
        }
        return writeStatus;
    }

    /**
     * 获取缓存值
     *
     * @param key 键
     * @return value or null
     */
    public static String get(String key) {
        String value = null;
        BufferedInputStream bis = null;
        try {
            if (!TextUtils.isEmpty(key)) {
                // An empty string in memory counts as a miss and falls through to disk.
                value = memoryCache.get(key);
                if (TextUtils.isEmpty(value)) {
                    DiskCache.Snapshot snapshot = diskCache.get(key);
                    if (null != snapshot) {
                        InputStream mInputStream = snapshot.inputStreams[0];
                        if (null != mInputStream) {
                            int readLen = mInputStream.available();
                            byte[] bufByte = new byte[readLen];
                            bis = new BufferedInputStream(mInputStream);
                            bis.read(bufByte);
                            //缓存读取，解密
                            Cipher cipher = Cipher.getInstance("AES");
                            cipher.init(Cipher.DECRYPT_MODE, secretKeySpec);
                            byte[] output = cipher.doFinal(bufByte);
                            value = new String(output);
                            // Only non-empty results are copied back to memory, so the next get
                            // for this key skips disk and decryption.
                            if (!TextUtils.isEmpty(value)) {
                                //写入一级缓存
                                memoryCache.put(key, value);
                            }

                        }
                    }
                }
            }
        } catch (Exception e) {
            // 读取失败，返回已取得的值
        } finally {
            IOUtils.closeQuietly(bis);
        }
        // Returns null for an empty key, a miss on both levels, or an exception before any value
        // was read.
        return value;
    }
}
