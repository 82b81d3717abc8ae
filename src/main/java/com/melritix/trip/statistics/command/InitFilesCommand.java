/*
 * Creates the folders and files listed as InitFileBean entries, taken at construction or read back
 * from a Parcel. writeToParcel writes the list with writeTypedList and the Parcel constructor
 * reads it with createTypedArrayList(InitFileBean.CREATOR), so the entries keep their order across
 * the trip.
 */
package com.melritix.trip.statistics.command;

import android.content.Context;
import android.os.Parcel;

import com.melritix.trip.statistics.bean.InitFileBean;
import com.melritix.trip.statistics.StatisticsSender;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import org.apache.commons.compress.utils.IOUtils;

public class InitFilesCommand implements StatisticsCommand {
    private List<InitFileBean> initFiles;

    public InitFilesCommand(List<InitFileBean> initFiles) {
        this.initFiles = initFiles;
    }

    static {
        dirPath = StatisticsSender.logTag;
    }

    /**
     * Makes each folder, and writes each file's bytes over what it held.
     */
    @Override
    public void execute(Context context) {
        // A null list does nothing.
        if (initFiles == null) {
            return;
        }
        for (InitFileBean bean : initFiles) {
            // Null entries and entries without a name are skipped, and the loop goes on.
            if (bean == null || bean.getName() == null) {
                continue;
            }
            File file = new File(bean.getName());
            // Folder entries are only created, and an existing folder is left as it is.
            if (bean.isDir()) {
                file.mkdirs();
                continue;
            }
            File parent = file.getParentFile();
            // Parent folders are made first, because opening a FileOutputStream in a missing
            // folder throws.
            if (parent != null && !parent.isDirectory()) {
                parent.mkdirs();
            }
            FileOutputStream out = null;
            try {
                // With append false the file is truncated, so a bean with null data leaves an
                // empty file.
                out = new FileOutputStream(file, false);
                if (bean.getData() != null) {
                    out.write(bean.getData());
                }
            } catch (Exception e) {
                // 写入失败时忽略
            } finally {
                // out stays null when the stream failed to open; closeQuietly skips null and
                // swallows close errors.
                IOUtils.closeQuietly(out);
            }
        }
    }


    protected InitFilesCommand(Parcel in) {
        initFiles = in.createTypedArrayList(InitFileBean.CREATOR);
    }

    private static String dirPath;

    public static final Creator<InitFilesCommand> CREATOR = new Creator<InitFilesCommand>() {
        @Override
        public InitFilesCommand createFromParcel(Parcel in) {
            return new InitFilesCommand(in);
        }

        @Override
        public InitFilesCommand[] newArray(int size) {
            return new InitFilesCommand[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(initFiles);
    }
}
