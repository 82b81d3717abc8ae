/*
 * Drives statistics collection by turning each call into a StatisticsCommand and sending it in an
 * Intent to StatisticianService, which does the file and network work. start must run first. It
 * sets the base, collection and wait-send folder paths under the cache root and asks the service
 * to package and send earlier data. It then asks the service to create the folders and the
 * FILE_LOCK, RECORD_TIME, SEND_FILE_NAME and SEND_INFO files. The write methods build a path
 * inside the collection folder and send a WriteFileCommand only while statisticianMode is ENABLED.
 */
package com.melritix.trip.statistics;

import android.content.Intent;
import android.text.TextUtils;

import com.melritix.cttrip.aes.AesCipher;
import com.melritix.cttrip.aes.CipherUtils;
import com.melritix.trip.CtTripApplication;
import com.melritix.trip.statistics.annotation.EventCounter;
import com.melritix.trip.statistics.annotation.RsaEncryptor;
import com.melritix.trip.statistics.bean.InitFileBean;
import com.melritix.trip.statistics.bean.NameValuePair;
import com.melritix.trip.statistics.bean.SendIncidentalBean;
import com.melritix.trip.statistics.command.InitFilesCommand;
import com.melritix.trip.statistics.command.PackageCommand;
import com.melritix.trip.statistics.command.SendZipCommand;
import com.melritix.trip.statistics.command.StatisticsCommand;
import com.melritix.trip.statistics.command.WriteFileCommand;
import com.melritix.trip.statistics.service.StatisticianService;
import com.melritix.trip.utils.Constant;
import com.melritix.trip.utils.FileUtils;
import com.melritix.trip.utils.GsonUtil;
import com.melritix.trip.utils.TimeUtil;
import com.melritix.trip.utils.info.PhoneInfoManager;

import java.io.File;
import java.util.ArrayList;

/**
 * 埋点数据管理类
 */
public class StatisticsSender {
    public static final String logTag = StatisticsSender.class.getSimpleName();

    /**
     * A random key generated once per class load. start stores it RSA-encrypted in FILE_LOCK, and
     * writeCollectionFile and writeFileIfAbsent pass it to the service with each write.
     */
    public static final String aesKey = CipherUtils.generateRandomString();

    //    埋点数据文件夹
    private static String baseDir;

    //    收集的文件夹
    private static String collectionDir;

    //    待发送的文件夹
    private static String waitSendDir;

    private static EventCounter linkResolver = new EventCounter();

    public static String getLink(String eventId){
        return linkResolver.lookup(eventId);
    }

    /**
     * Each call issues its own startService through the application instance, so the application
     * must exist. The command travels as the COMMAND_KEY extra.
     */
    private static void sendCommand(StatisticsCommand command) {
        Intent i = new Intent(CtTripApplication.getInstance(), StatisticianService.class);
        i.putExtra("COMMAND_KEY", command);
        CtTripApplication.getInstance().startService(i);
    }

    /**
     * 开始收集数据就初始化文件夹
     */
    public static void start() {
        try {
            // Earlier UI records are cleared before any folder work, even when the cache root
            // turns out to be empty.
            UiStatistics.clearRecords();

            String rootDir = FileUtils.getCacheAbsolutePath();
            // With an empty cache root nothing below runs, so the folder fields keep their
            // previous values, which are null on first use.
            if (!TextUtils.isEmpty(rootDir)) {
                baseDir = rootDir + File.separator + "CttripStatistics";
                collectionDir = baseDir + File.separator + "CollectionFolder";
                waitSendDir = baseDir + File.separator + "WaitSend";

                // 打包并发送上次的数据
                packageAndUpload();

                // 初始化文件夹
                ArrayList<InitFileBean> beanList = new ArrayList<InitFileBean>();
                // The package and send requests are sent before these setup commands, so the
                // service receives them first.
                beanList.add(new InitFileBean(collectionDir, true, null));
                beanList.add(new InitFileBean(waitSendDir, true, null));
                // FILE_LOCK holds this run's aesKey under RSA encryption, and RECORD_TIME holds
                // the start time in milliseconds, AES-encrypted.
                beanList.add(new InitFileBean(collectionDir + File.separator + "FILE_LOCK", false, (RsaEncryptor.encrypt(aesKey))));
                beanList.add(new InitFileBean(collectionDir + File.separator + "RECORD_TIME", false, AesCipher.encrypt(String.valueOf(System.currentTimeMillis()), "")));
                sendCommand(new InitFilesCommand(beanList));

                // 添加附加信息到 压缩包 SEND_INFO,SEND_FILE_NAME
                SendIncidentalBean beanZip = new SendIncidentalBean();
                String uniqueCode = PhoneInfoManager.getCreatedPhoneUniqueId();
                beanZip.setUniqueCode(uniqueCode);
                beanZip.setVerionName("140");
                // The zip name is "android_", the current date, "_", the unique id (or nothing
                // when it is empty) and ".zip". Both files are written with COVERAGE, unlike the
                // APPEND used for event data, and neither is written unless the mode is ENABLED.
                writeFileToFolder("SEND_FILE_NAME", "android_" + TimeUtil.getDate() + "_" + (TextUtils.isEmpty(uniqueCode) ? "" : uniqueCode) + ".zip", "","COVERAGE");
                writeFileToFolder("SEND_INFO", GsonUtil.fromObjectToJsonString(beanZip), "","COVERAGE");
            }
        } catch (Exception e) {
            // 初始化失败时忽略
        }
    }

    /**
     * 打包并发送
     */
    public static void flushIfEnabled() {
        // Unlike the call inside start, this packaging and upload runs only when the mode is
        // ENABLED.
        if (Constant.statisticianMode == StatisticianMode.ENABLED) {
            packageAndUpload();
        }
    }

    /**
     * 打包上次的数据到待发送文件，并发送
     */
    private static void packageAndUpload() {
        // 打包
        PackageCommand packageCommand = new PackageCommand(collectionDir, waitSendDir);

        // The collection folder is the source and the wait-send folder the destination, and both
        // stay null until start has set them.
        sendCommand(packageCommand);

        // 启动service，发送压缩包到服务器
        String sendDir = waitSendDir;
        String sendUrl;
        switch (Constant.environment) {
            case Release:
                sendUrl = "https://monitor.example/mobile_monitor/rang/upload";
                break;
            case Release_log:
                sendUrl = "https://monitor.example/mobile_monitor/rang/upload";
                break;
            case NODE_85:
                sendUrl = "https://monitor.example/mobile_monitor/rang/upload";
                break;
            default:
                sendUrl = "http://203.0.113.93:8070/mobile_monitor/rang/upload";
                break;
        }
        // The settings name the upload server (Constant.baseUrl), not the hosts above.
        sendUrl = Constant.baseUrl + "mobile_monitor/rang/upload";
        String name = "myFile";
        // The wait-send folder is sent to Constant.baseUrl followed by the upload path, with
        // "myFile" as the name given to SendZipCommand.
        sendCommand(new SendZipCommand( sendDir, sendUrl, name));
    }

    /**
     * 写记录，以key-value形式写到preferences中
     * @param key
     * @param value
     */
    public static void recordPreference(String key, String value) {
        // An empty key writes nothing. Otherwise the pair is serialised to JSON and appended to
        // the PREFERENCES file.
        if (!TextUtils.isEmpty(key)) {
            writeCollectionFile("PREFERENCES", GsonUtil.fromObjectToJsonString(new NameValuePair(key, value)), "APPEND");
        }
    }

    /**
     * 埋点存到该文件中
     */
    public static void writeCollectionFile(String type, String jsonContent, String writeType) {
        // The path is collectionDir joined with type, so type PREFERENCES gives
        // .../CttripStatistics/CollectionFolder/PREFERENCES.
        if (Constant.statisticianMode == StatisticianMode.ENABLED) {
            String fullPath = collectionDir + File.separator + type;
            sendCommand(new WriteFileCommand(aesKey, fullPath, jsonContent, writeType, "RELEASE"));
        }
    }

    public static void writeFileIfAbsent(String type, String jsonContent, String writeType) {
        if (Constant.statisticianMode == StatisticianMode.ENABLED) {
            String fullPath = collectionDir + File.separator + type;
            // The existence check runs at call time on this thread, and an existing file means no
            // command is sent.
            if (!new File(fullPath).exists()) {
                sendCommand(new WriteFileCommand(aesKey, fullPath, jsonContent, writeType, "RELEASE"));
            }
        }
    }

    public static void writeFileToFolder(String type, String jsonContent, String key, String writeType) {
        if (Constant.statisticianMode == StatisticianMode.ENABLED) {
            String fullPath = collectionDir + File.separator + type;
            // Unlike writeCollectionFile, this method takes the key from the caller instead of
            // using aesKey.
            sendCommand(new WriteFileCommand(key, fullPath, jsonContent, writeType, "RELEASE"));
        }
    }

    public static void appendToFile(String type, String jsonContent) {
        writeCollectionFile(type, jsonContent, "APPEND");
    }

    /**
     * Current time in milliseconds since the epoch, as a decimal string.
     */
    public static String getTimestamp() {
        return String.valueOf(System.currentTimeMillis());
    }

}
