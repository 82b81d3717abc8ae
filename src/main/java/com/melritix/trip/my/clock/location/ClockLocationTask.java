/*
 * A location task for one clock-in. It writes each good fix to a file named after the order, check
 * point and end time. Once the end time has passed, it marks itself finished and uploads the
 * file's positions through ClockLocationTask$1, which deletes the file when the server answers
 * "0". orderId, userId, checkId and expireTime must be set before start(), which builds filePath
 * and hands the task to LocationProviderService. After a restart, recoverTasks scans the same
 * cache folder, rebuilds tasks from the file names and first lines, restarts those still running
 * and uploads the rest.
 */
package com.melritix.trip.my.clock.location;

import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Base64;

import com.amap.api.location.AMapLocation;
import com.melritix.cttrip.aes.AesCipher;
import com.melritix.trip.my.clock.bean.RecordLocation;
import com.melritix.trip.my.clock.service.LocationProviderService;
import com.melritix.trip.statistics.command.WriteFileCommand;
import com.melritix.trip.statistics.service.StatisticianService;
import com.melritix.trip.utils.FileUtils;
import com.melritix.trip.utils.GsonUtil;
import com.melritix.trip.utils.net.CttripNetExcutor;
import com.melritix.trip.utils.net.NetOptions;

import java.io.File;
import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * 打卡位置定位
 */
public class ClockLocationTask extends LocationTask implements Serializable {
    private static final String TAG = ClockLocationTask.class.getSimpleName();
    /**
     * 订单ID
     */
    public String orderId;
    /**
     * 用户ID
     */
    public String userId;
    /**
     * 打卡点ID
     */
    public String checkId;
    /**
     * 任务文件路径
     */
    public String filePath;
    /**
     * 任务到期时间点
     */
    public long expireTime;

    /**
     * 构造器
     *
     * @param context 上下文
     * @param name    用以标识任务的名称
     */
    public ClockLocationTask(Context context, String name) {
        super(context, name);
        // Broadcasts are off for this task, and registerReceiver and unregisterReceiver below do
        // nothing, so fixes reach it only through direct onLocationChanged calls.
        needSendBroadcast = false;
        // Three minutes between fixes, against the 3000 ms default of LocationTask.
        internalTime = 180000L;
    }

    @Override
    public final void start() {
        // A zero expireTime or any empty id throws before anything starts.
        if (expireTime == 0L || TextUtils.isEmpty(orderId) || TextUtils.isEmpty(checkId) || TextUtils.isEmpty(userId)) {
            throw new RuntimeException("");
        }
        // The argument order differs from the name order: the result is
        // orderId_checkId_expireTime.
        String fileName = buildFileName(String.valueOf(expireTime), orderId, checkId);
        String cacheAbsolutePath = FileUtils.getCacheAbsolutePath();
        // When no cache path is available, filePath keeps its earlier value, which is null for a
        // new task.
        if (!TextUtils.isEmpty(cacheAbsolutePath)) {
            // The same CttripStatistics/LocationFolder layout that findTaskFile and recoverTasks
            // search.
            filePath = cacheAbsolutePath + File.separator + "CttripStatistics" + File.separator + "LocationFolder"
                    + File.separator + fileName;
        }
        // Runs only after filePath is set, since this sends the task to the service.
        super.start();
    }

    public final void saveLocation(Context context, AMapLocation location) {
        // A null context or location is ignored without any effect.
        if (context != null && location != null) {
            // Every value is stored as a string: latitude, longitude, the fix time and the
            // bearing.
            RecordLocation recordLocation = new RecordLocation(String.valueOf(location.getLatitude()),
                    String.valueOf(location.getLongitude()), String.valueOf(location.getTime()), String.valueOf(location.getBearing()));
            recordLocation.setUserId(userId);
            recordLocation.setSpeed(String.valueOf(location.getSpeed()));
            // The write itself is left to StatisticianService, which gets the command as the
            // COMMAND_KEY extra; the record goes in as its JSON string.
            WriteFileCommand command = new WriteFileCommand("", filePath,
                    GsonUtil.fromObjectToJsonString(recordLocation), "RELEASE");
            Intent intent = new Intent(context, StatisticianService.class);
            intent.putExtra("COMMAND_KEY", command);
            context.startService(intent);
        }
    }

    /**
     * 生成任务文件名<br>
     * 包含订单ID、打卡点ID、打点时间<br>
     * 用以在恢复任务时,能够解析出必须的信息
     *
     * @param endTime 打点时间
     * @param orderId 订单ID
     * @param checkId 打卡点ID
     * @return 文件名
     */
    public static String buildFileName(String endTime, String orderId, String checkId) {
        // Example: orderId A1, checkId C2 and endTime 1800000 give "A1_C2_1800000". An underscore
        // inside an id would yield more than three parts, which parseFileName rejects.
        return orderId + "_" + checkId + "_" + endTime;
    }

    /**
     * 解析文件名
     *
     * @param fileName 文件名
     * @return 包括订单ID、打卡点ID、打点时间
     */
    public static Map<String, String> parseFileName(String fileName) {
        HashMap<String, String> map = new HashMap<>();
        if (!TextUtils.isEmpty(fileName)) {
            // Example: "A1_C2_1800000" gives ORDERID A1, CHECKID C2 and ENDTIME 1800000, while
            // "A_1_C2_1800000" has four parts and gives an empty map.
            String[] parts = fileName.split("_");
            // Exactly three parts are required; anything else returns the empty map.
            if (parts != null && parts.length == 3) {
                map.put("ORDERID", parts[0]);
                map.put("CHECKID", parts[1]);
                map.put("ENDTIME", parts[2]);
            }
        }
        return map;
    }

    @Override
    public final void onLocationChanged(LocationProviderService service, AMapLocation location) {
        // expireTime is in milliseconds like currentTimeMillis. Before it, fixes are saved; after
        // it, the task ends.
        if (System.currentTimeMillis() < expireTime) {
            (new Object[1])[0] = "\u5f53\u524d\u4efb\u52a1\u5728\u6709\u6548\u671f\u95f4";
            // Only fixes with error code 0 are saved; failed or missing fixes are dropped.
            if (location != null && location.getErrorCode() == 0) {
                saveLocation(service, location);
            } else {
                String tag = LocationProviderService.logTag;
                (new Object[1])[0] = "" + location;
            }
        } else {
            (new Object[1])[0] = "\u4efb\u52a1\u5728\u6709\u6548\u671f\u5916\uff0c\u7ed3\u675f\u4efb\u52a1\uff0c\u4e0a\u4f20\u6570\u636e";
            // Marks the task done; LocationTask$1 ignores fixes for a finished task.
            finished = true;
            // Needs a non-null service here, because its application context drives the upload.
            uploadLocation(service.getApplicationContext(), this);
        }
    }

    /**
     * 上传任务数据
     *
     * @param context 上下文
     * @param task    任务对象
     */
    public static void uploadLocation(Context context, ClockLocationTask task) {
        NetOptions options = new NetOptions();
        // Asks the executor not to post the completion back to the UI thread.
        options.setPostUIThread(false);
        CttripNetExcutor.executor(context, "stationCheck", options, new ClockLocationTask$1(task));
    }

    /**
     * Left empty, so start() registers no receiver and LocationTask$1 never reaches this task.
     */
    @Override
    protected final void registerReceiver() {
    }

    /**
     * Empty as well, so finish() does not call Context.unregisterReceiver for this task.
     */
    @Override
    protected final void unregisterReceiver() {
    }

    /**
     * 根据文件名查找任务文件
     *
     * @param context     上下文
     * @param taskFileNam 任务文件名
     * @return 任务文件
     */
    public static File findTaskFile(Context context, String taskFileNam) {
        File file = null;
        (new Object[1])[0] = "" + taskFileNam;
        // A null context or empty name returns null.
        if (context != null && !TextUtils.isEmpty(taskFileNam)) {
            File cacheDir;
            // The external cache is used unless storage is not mounted and removable. The internal
            // cache is the fallback, including when the external one is null.
            if (!"mounted".equals(Environment.getExternalStorageState()) && Environment.isExternalStorageRemovable()) {
                cacheDir = null;
            } else {
                cacheDir = context.getExternalCacheDir();
            }
            if (cacheDir == null) {
                cacheDir = context.getCacheDir();
            }
            String path;
            if (cacheDir != null) {
                path = cacheDir.getPath();
            } else {
                path = null;
            }
            if (!TextUtils.isEmpty(path)) {
                String folderPath = path + File.separator + "CttripStatistics" + File.separator + "LocationFolder";
                (new Object[1])[0] = "\u67e5\u627e\u4efb\u52a1\u6587\u4ef6\u8def\u5f84:" + folderPath;
                File folder = new File(folderPath);
                if (folder.exists()) {
                    File[] files = folder.listFiles();
                    (new Object[1])[0] = "\u6587\u4ef6\u8def\u5f84\u4e0b\u6587\u4ef6:" + Arrays.toString(files);
                    if (files != null && files.length > 0) {
                        for (File taskFile : files) {
                            // Prefix match: the first file whose name starts with the given name
                            // is returned, in listFiles order, which is not guaranteed.
                            if (taskFile.getName().startsWith(taskFileNam)) {
                                (new Object[1])[0] = "" + taskFile;
                                return taskFile;
                            }
                        }
                        // No match, or an empty or missing folder, returns null.
                        return file;
                    }
                } else {
                    (new Object[1])[0] = "\u6587\u4ef6\u8def\u5f84\u4e0d\u5b58\u5728:";
                }
            }
        }
        return file;
    }

    /**
     * 恢复未在客户端生命周期内完成的任务
     *
     * @param context 上下文
     */
    public static void recoverTasks(Context context) {
        String cachePath = null;
        (new Object[1])[0] = "\u67e5\u627e\u672a\u4e0a\u4f20\u7684\u5b9a\u4f4d\u4efb\u52a1";
        if (context != null) {
            File cacheDir;
            // Same cache choice as in findTaskFile.
            if (!"mounted".equals(Environment.getExternalStorageState()) && Environment.isExternalStorageRemovable()) {
                cacheDir = null;
            } else {
                cacheDir = context.getExternalCacheDir();
            }
            if (cacheDir == null) {
                cacheDir = context.getCacheDir();
            }
            if (cacheDir != null) {
                cachePath = cacheDir.getPath();
            }
            if (!TextUtils.isEmpty(cachePath)) {
                String folderPath = cachePath + File.separator + "CttripStatistics" + File.separator + "LocationFolder";
                (new Object[1])[0] = "\u67e5\u627e\u6587\u4ef6\u8def\u5f84:" + folderPath;
                File folder = new File(folderPath);
                if (folder.exists()) {
                    File[] files = folder.listFiles();
                    if (files != null && files.length > 0) {
                        (new Object[1])[0] = "\u6587\u4ef6\u5939\u4e0b\u4efb\u52a1\u6570\uff1a" + files.length;
                        // Each file name is checked, and any check that fails deletes the file.
                        for (File taskFile : files) {
                            String fileName = taskFile.getName();
                            (new Object[1])[0] = "" + fileName;
                            Map<String, String> fileInfo = parseFileName(fileName);
                            String orderId = fileInfo.get("ORDERID");
                            String checkId = fileInfo.get("CHECKID");
                            String endTime = fileInfo.get("ENDTIME");
                            // endTime must be all digits so that Long.valueOf below gets a plain
                            // number; "A1_C2_1800000" passes, while "A1_C2_soon" is deleted.
                            if (!TextUtils.isEmpty(checkId) && !TextUtils.isEmpty(orderId) && !TextUtils.isEmpty(endTime)
                                    && TextUtils.isDigitsOnly(endTime)) {
                                // Only the first line is read. It must decrypt to a
                                // RecordLocation, which supplies the userId that the file name
                                // lacks.
                                String firstLine = FileUtils.readFileJustFirstLine(taskFile);
                                if (!TextUtils.isEmpty(firstLine)) {
                                    String json = decryptData(firstLine);
                                    if (!TextUtils.isEmpty(json)) {
                                        RecordLocation recordLocation = GsonUtil.fromJsonStringToObejct(json,
                                                RecordLocation.class);
                                        if (recordLocation != null) {
                                            long endTimeMillis = Long.valueOf(endTime);
                                            // The file name becomes the task's name, which matches
                                            // what findTaskFile looks for.
                                            ClockLocationTask task = new ClockLocationTask(context, fileName);
                                            task.expireTime = endTimeMillis;
                                            task.orderId = orderId;
                                            task.checkId = checkId;
                                            // Points at the existing file so that new fixes and
                                            // the upload use it.
                                            task.filePath = taskFile.getAbsolutePath();
                                            task.userId = recordLocation.getUserId();
                                            (new Object[1])[0] = "" + task;
                                            // A task still running is sent to the service again by
                                            // start(), which rebuilds filePath from the cache path
                                            // when one is available.
                                            if (System.currentTimeMillis() < endTimeMillis) {
                                                (new Object[1])[0] = "" + fileName
                                                        + "\u65f6\u95f4\u672a\u5230,\u6062\u590d\u4efb\u52a1";
                                                task.start();
                                            } else {
                                                (new Object[1])[0] = "" + fileName
                                                        + "\u65f6\u95f4\u5df2\u8fc7,\u4e0a\u4f20\u7edf\u8ba1\u6570\u636e";
                                                // A task past its end is marked finished and sent to
                                                // the service, then its positions are uploaded.
                                                task.finish();
                                                uploadLocation(context, task);
                                            }
                                        } else {
                                            (new Object[1])[0] = "\u6587\u4ef6\u6570\u636e\u89e3\u6790\u5931\u8d25\uff0c\u522a\u9664\u6587\u4ef6";
                                            taskFile.delete();
                                        }
                                    } else {
                                        (new Object[1])[0] = "\u6587\u4ef6\u6570\u636e\u89e3\u5bc6\u9519\u8bef\uff0c\u522a\u9664\u6587\u4ef6";
                                        taskFile.delete();
                                    }
                                } else {
                                    (new Object[1])[0] = "\u6587\u4ef6\u6570\u636e\u4e3a\u7a7a\uff0c\u522a\u9664\u6587\u4ef6";
                                    taskFile.delete();
                                }
                            } else {
                                (new Object[1])[0] = "\u6587\u4ef6\u540d\u6709\u95ee\u9898\uff0c\u522a\u9664\u6587\u4ef6";
                                taskFile.delete();
                            }
                        }
                    } else {
                        (new Object[1])[0] = "\u6587\u4ef6\u5939\u4e0b\u65e0\u4efb\u52a1";
                    }
                } else {
                    (new Object[1])[0] = "\u76ee\u5f55\u4e0d\u5b58\u5728,\u65e0\u4efb\u52a1";
                }
            }
        }
    }

    /**
     * Base64解码并AES解密
     *
     * @param originalData base64编码后数据
     * @return 解密后数据
     */
    public static String decryptData(String originalData) {
        String result;
        if (!TextUtils.isEmpty(originalData)) {
            // The text is read as UTF-8, Base64-decoded, AES-decrypted and read back as UTF-8.
            try {
                result = new String(AesCipher.decrypt(Base64.decode(originalData.getBytes("utf-8"), 10), ""),
                        "utf-8");
            } catch (Exception e) {
                (new Object[1])[0] = "\u89e3\u5bc6\u6570\u636e\u51fa\u9519\uff01";
                // Any failure along the way yields null, which recoverTasks treats as a reason to
                // delete the file.
                result = null;
            }
        } else {
            (new Object[1])[0] = "\u5f85\u89e3\u5bc6\u6570\u636e\u4e3a\u7a7a\uff01";
            // Empty input gives null too.
            result = null;
        }
        return result;
    }
}
