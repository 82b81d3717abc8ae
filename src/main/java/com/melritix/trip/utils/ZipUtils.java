/*
 * Packs a file or directory tree into a zip archive and extracts a zip archive into a directory,
 * using Apache Commons Compress streams. Zipping runs in two passes: collectFilefromDir first
 * walks the source and fills a map from entry name to file, then zipDir writes one archive entry
 * for each pair in that map. Unzipping reads entries in archive order, creates directories as
 * needed and copies each file's bytes straight from the archive stream. The class holds no
 * per-call state and cannot be instantiated.
 */
package com.melritix.trip.utils;

import android.text.TextUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

import net.gotev.uploadservice.UploadService;

import org.apache.commons.compress.archivers.zip.ZipArchiveEntry;
import org.apache.commons.compress.archivers.zip.ZipArchiveInputStream;
import org.apache.commons.compress.archivers.zip.ZipArchiveOutputStream;
import org.apache.commons.compress.utils.IOUtils;

/**
 * zip压缩工具类
 */
public class ZipUtils {

    private static String TAG = ZipUtils.class.getSimpleName();

    /**
     * 压缩文件或文件夹
     * <p>将path指定的文件或文件夹递归压缩到指定的zip文件</p>
     * @param path 要压缩的文件或文件夹路径，为空时返回false
     * @param dest 压缩后的zip压缩文件
     * @return true 压缩成功 false 压缩失败
     */
    public static boolean zipDir(String path, String dest) {
        // Empty or null arguments report failure without touching the file system.
        if(TextUtils.isEmpty(path) || TextUtils.isEmpty(dest)) return false;
        
        File srcDir = new File(path);
        if(!srcDir.exists()) return false;
        
        File zipFile = new File(dest);
        //文件夹是否存在
        if(!zipFile.getParentFile().exists()){
            zipFile.getParentFile().mkdirs();
        }

        Map<String, File> fileMap = new HashMap<String, File>();
        // A null prefix makes the source's own name the root of every entry, e.g. zipping
        // /sdcard/logs that holds a.txt yields the entry logs/a.txt.
        collectFilefromDir(srcDir, null, fileMap);

        ZipArchiveOutputStream zos = null;
        try {
            zos = new ZipArchiveOutputStream(new BufferedOutputStream(new FileOutputStream(dest)));
            Set<Entry<String, File>> entries = fileMap.entrySet();
            // HashMap iteration writes the entries in no fixed order.
            for(Entry<String, File> entry : entries) {
                ZipArchiveEntry zipEntry = new ZipArchiveEntry(entry.getValue(), entry.getKey());
                zos.putArchiveEntry(zipEntry);
                InputStream is = null;
                // Entries made for empty directories carry no data, so only regular files are
                // opened and copied.
                if (!zipEntry.isDirectory()) {
                    try {
                        is = new BufferedInputStream(new FileInputStream(entry.getValue()));
                        IOUtils.copy(is, zos);
                    } finally {
                        IOUtils.closeQuietly(is);
                    }
                }
                zos.closeArchiveEntry();
                IOUtils.closeQuietly(is);
            }
            return true;
        } catch (Exception e) {
            e.toString();
        } finally {
            try {
                if (zos != null) {
                    // finish writes the archive's central directory, which readers need to list
                    // the entries, before the stream is closed.
                    zos.finish();
                zos.close();
                }
            } catch (Exception e) {e.toString();}
        }
        return false;
    }

    /**
     * Builds each entry name from the parent's entry name plus this file's name. A file becomes an
     * entry. A non-empty directory only adds its children. A directory whose listing is empty or
     * null becomes an entry itself, so it still appears in the archive.
     */
    private static void collectFilefromDir(File srcDir, String entryName, Map<String, File> fileMap) {
        String eName = srcDir.getName();
        if(!TextUtils.isEmpty(entryName)) {
            eName = entryName + File.separator + eName;
        }
        if(srcDir.isFile()) {
            fileMap.put(eName, srcDir);
        } else if(srcDir.isDirectory()) {
            File[] subFiles;
           if((subFiles = srcDir.listFiles()) != null && subFiles.length > 0) {
               for(File f : srcDir.listFiles()) {
                   collectFilefromDir(f, eName, fileMap);
               }
           }
            else {
                fileMap.put(eName, srcDir);
            }
        }  
    }

    /**
     * zip解压方法
     * @param fileZip 要解压的zip文件对象
     * @param outDirPath 要解压到某个指定的目录下，为null时解压到zip文件所在目录
     * @return List(String) 存放zip包中所有条目的名称，便于后续操作
     * @throws Exception
     */
    public static List<String> unZip(File fileZip, String outDirPath) throws Exception {
        // With no output path the archive is extracted beside itself, e.g. /data/x.zip into
        // /data/.
        if(outDirPath == null) outDirPath = fileZip.getParent();
        if(!outDirPath.endsWith(File.separator)) outDirPath += File.separator;
        List<String> entrAllFileNames = new ArrayList<String>();
        ZipArchiveInputStream zais = null;
        try {
            zais = new ZipArchiveInputStream(new BufferedInputStream(
                    new FileInputStream(fileZip)));
            ZipArchiveEntry ze = null;
            // The canonical output path plus a trailing separator is the prefix that every
            // extracted path must share; the separator stops a sibling such as /data/outer from
            // matching /data/out.
            String outDirCanonical = new File(outDirPath).getCanonicalPath();
            if (!outDirCanonical.endsWith(File.separator)) outDirCanonical += File.separator;

            while ((ze = zais.getNextZipEntry()) != null) {
                // Names are recorded before the checks, so the returned list also holds entries
                // that are skipped below.
                entrAllFileNames.add(ze.getName());
                // 跳过会解压到目标目录之外的条目
                if (!new File(outDirPath, ze.getName()).getCanonicalPath().startsWith(outDirCanonical)) {
                    // An entry such as ../x resolves outside the output directory, so nothing is
                    // created or written for it.
                    continue;
                }
                //如果zip中遇到目录，在outDirPath下创建一个同名的目录
                if (ze.isDirectory()) {
                    new File(outDirPath, ze.getName()).mkdirs();
                    continue;
                }
                // 判断新目录是否存在，否则创建
                File newFile = new File(outDirPath, ze.getName());
                File upDir = newFile.getParentFile();
                if(!upDir.exists()) {
                    upDir.mkdirs();
                }
                BufferedOutputStream bos = null;
                try {
                    // IOUtils.copy reads zais only to the end of the current entry, and any
                    // existing file at that path is overwritten.
                    bos = new BufferedOutputStream(new FileOutputStream(new File(outDirPath, ze.getName())), UploadService.BUFFER_SIZE);
                    IOUtils.copy(zais, bos);
                } finally {
                    IOUtils.closeQuietly(bos);
                }
            }
        } catch (Exception e) {
            // The error is printed and rethrown to the caller, while finally still closes the
            // archive stream.
            e.printStackTrace();
            throw e;
        } finally {
            IOUtils.closeQuietly(zais);
        }

        return entrAllFileNames;
    }
    
    /**
     * The private constructor leaves only the static helpers usable.
     */
    private ZipUtils() {}

}
