package com.melritix.trip.statistics.command;

import android.content.Context;
import android.os.Parcel;
import android.text.TextUtils;
import android.util.Base64;

import com.melritix.cttrip.aes.AesCipher;
import com.melritix.trip.statistics.StatisticsSender;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;

import org.apache.commons.compress.utils.IOUtils;

/**
 * Writes one line to a statistics file. StatisticsSender passes, in this order: the AES key of the
 * line (empty: the line goes as it is), the file's full path, the line, the write mode (COVERAGE
 * replaces the file, anything else, e.g. APPEND, adds the line: the clock's positions come with
 * RELEASE) and the build tag.
 */
public class WriteFileCommand implements StatisticsCommand {
    private String fileName;
    private String fileContent;
    private String fileSuffix;
    private String encoding;
    private String tag;

    /**
     * Private, so outside code must use one of the public constructors.
     */
    private WriteFileCommand() {
    }

    /**
     * Leaves tag null; use the five-argument form to set it.
     */
    public WriteFileCommand(String fileName, String fileContent, String fileSuffix, String encoding) {
        this.fileName = fileName;
        this.fileContent = fileContent;
        this.fileSuffix = fileSuffix;
        this.encoding = encoding;
    }

    public WriteFileCommand(String fileName, String fileContent, String fileSuffix, String encoding, String tag) {
        this.fileName = fileName;
        this.fileContent = fileContent;
        this.fileSuffix = fileSuffix;
        this.encoding = encoding;
        this.tag = tag;
    }

    static {
        // Read once at class load. Static initializers run in textual order, so an initializer
        // added to dirPath's declaration below would overwrite this value.
        dirPath = StatisticsSender.logTag;
    }

    /**
     * A keyed line is AES-encrypted with the key and Base64 (URL safe) encoded, one per text line,
     * as ActionReplayer reads it back. The folder must exist (StatisticsSender.start makes it).
     */
    @Override
    public void execute(Context context) {
        String key = fileName;
        String path = fileContent;
        String line = fileSuffix;
        if (TextUtils.isEmpty(path) || line == null) {
            return;
        }
        File file = new File(path);
        File parent = file.getParentFile();
        if (parent == null || !parent.isDirectory()) {
            return;
        }
        Writer writer = null;
        try {
            if (!TextUtils.isEmpty(key)) {
                line = Base64.encodeToString(AesCipher.encrypt(line, key), Base64.URL_SAFE | Base64.NO_WRAP);
            }
            writer = new OutputStreamWriter(new FileOutputStream(file, !"COVERAGE".equals(encoding)), "UTF-8");
            writer.write(line);
            writer.write('\n');
        } catch (Exception e) {
            // 写入失败时忽略该条记录
        } finally {
            IOUtils.closeQuietly(writer);
        }
    }

    private WriteFileCommand(Parcel in) {
        fileName = in.readString();
        fileContent = in.readString();
        fileSuffix = in.readString();
        encoding = in.readString();
        tag = in.readString();
    }

    private static String dirPath;

    /**
     * Must stay public, static and named CREATOR for Parcel to rebuild the command.
     */
    public static final Creator<WriteFileCommand> CREATOR = new Creator<WriteFileCommand>() {
        @Override
        public WriteFileCommand createFromParcel(Parcel in) {
            return new WriteFileCommand(in);
        }

        @Override
        public WriteFileCommand[] newArray(int size) {
            return new WriteFileCommand[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(fileName);
        dest.writeString(fileContent);
        dest.writeString(fileSuffix);
        dest.writeString(encoding);
        dest.writeString(tag);
    }


    @Override
    public String toString() {
        return "WriteFileCommand[" + fileContent + ", " + encoding + "]";
    }
}
