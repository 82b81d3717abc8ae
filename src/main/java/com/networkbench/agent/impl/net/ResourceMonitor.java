/*
 * Samples resource use in four independent ways. Process PSS comes from ActivityManager. CPU load
 * comes from two reads of /proc/stat separated by a short sleep. Raw numbers come from the first
 * line of a single top run. readStream buffers a whole stream into a string. The static methods
 * keep no state besides the process-id array, and each closes the reader it opens.
 */
package com.networkbench.agent.impl.net;

import a.does.not.Exists0;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.os.Debug;

import com.ali.fixHelper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.RandomAccessFile;

public class ResourceMonitor {

    private static final int BYTES_PER_KB = 1024;
    /**
     * Holds only this process's id, taken at class load, so getProcessPssMb always measures the
     * current process.
     */
    private static final int[] processIds;
    static {
        fixHelper.fixfunc(new int[]{20331, 20332});
        processIds = new int[]{android.os.Process.myPid()};
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public ResourceMonitor() {
    }

    public native long getElapsedTime();

    /**
     * Calculates process current memory used.
     *
     * @return current memory size
     */
    public static float getProcessPssMb(Context ctxt) {

        ActivityManager activityManager = (ActivityManager) ctxt.getSystemService(Context.ACTIVITY_SERVICE);
        Debug.MemoryInfo[] memInfo = activityManager.getProcessMemoryInfo(processIds);
        int pss = memInfo[0].getTotalPss();
        float pssMb = 0.0f;

        if (pss >= 0) {
            // getTotalPss is in kilobytes. The integer division happens before the float cast, so
            // 1535 KB gives 1.0, not about 1.5.
            pssMb = (float) (pss / BYTES_PER_KB);
        }

        return pssMb;
    }

    /**
     * Parses the numbers from the first non-empty line of top's output.
     */
    public static int[] getTopCpuValues() {
        String top = runTopCommand();
        if (top == null) {
            return new int[0];
        }
        // Strips commas, labels and percent signs. Trace: "User 5%, System 3%, IOW 0%, IRQ 0%"
        // becomes " 5  3  0  0", which the space collapsing and trim turn into "5 3 0 0", parsed
        // as [5, 3, 0, 0]. Any leftover non-numeric token throws NumberFormatException.
        String toks = top.replaceAll(",", "").replaceAll("User", "").
                replaceAll("System", "").replaceAll("IOW", "").replaceAll("IRQ", "").replaceAll("%", "");

        // Ten passes each turn double spaces into single ones, which collapses runs of spaces of
        // typical length.
        for (int idx = 0; idx < 10; idx++) {
            toks = toks.replaceAll("  ", " ");
        }
        toks = toks.trim();

        String[] parts = toks.split(" ");
        int[] intParts = new int[parts.length];
        for (int ix = 0; ix < parts.length; ix++)
            intParts[ix] = Integer.parseInt(parts[ix].trim());

        return intParts;
    }

    /**
     * Returns the first non-empty line, or null when the output is empty or exec fails. The reader
     * is closed and the process destroyed in finally.
     */
    private static String runTopCommand() {
        String cmd = "top -n 1";
        BufferedReader reader = null;
        String output = null;
        Process process = null;
        try {
            process = Runtime.getRuntime().exec(cmd);
            reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            output = null;
            while (output == null || output.contentEquals("")) {
                output = reader.readLine();
                if (output == null) {
                    break;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (reader != null) {
                    reader.close();
                }
                if (process != null) {
                    process.destroy();
                }
            } catch (IOException e) {
            }
        }
        return output;
    }

    /**
     * Calculates the CPU usage
     */
    public static float getCpuUsage() {
        RandomAccessFile reader = null;
        float cpuPercent = 0;
        try {
            reader = new RandomAccessFile("/proc/stat", "r");
            // The first line of /proc/stat is the aggregate "cpu" line. The two spaces after "cpu"
            // put an empty token at index 1, so user, nice, system, idle, iowait, irq and softirq
            // sit at indexes 2 through 8.
            String[] toks = reader.readLine().split(" ");

            long idle1 = Long.parseLong(toks[5]);
            // Busy time is user + nice + system + iowait + irq + softirq. Idle at index 5 is kept
            // apart.
            long cpu1 = Long.parseLong(toks[2]) + Long.parseLong(toks[3]) + Long.parseLong(toks[4]) + Long.parseLong(toks[6])
                    + Long.parseLong(toks[7]) + Long.parseLong(toks[8]);

            try {
                // The second sample is taken 360 ms later, and usage is computed from the change
                // over that window.
                Thread.sleep(360);
            } catch (Exception e) {
            }

            reader.seek(0);
            final String info = reader.readLine();
            reader.close();
            toks = info.split(" ");

            long idle2 = Long.parseLong(toks[5]);

            long cpu2 = Long.parseLong(toks[2]) + Long.parseLong(toks[3]) + Long.parseLong(toks[4]) + Long.parseLong(toks[6])
                    + Long.parseLong(toks[7]) + Long.parseLong(toks[8]);

            // Returns a fraction, not a percent. If busy grows by 30 ticks and idle by 70, the
            // result is 30 / 100 = 0.3. If no ticks pass, the float division 0/0 gives NaN.
            cpuPercent = (float) (cpu2 - cpu1) / ((cpu2 + idle2) - (cpu1 + idle1));

        } catch (IOException ex) {
            ex.printStackTrace();
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                }
            }
        }

        return cpuPercent;
    }

    /**
     * Reads the whole stream in 8192-char chunks using the platform default charset. The stream is
     * not closed here, so closing it is left to the caller.
     */
    public static String readStream(InputStream is) throws IOException {
        char[] buf = new char[8192];
        StringBuilder sb = new StringBuilder();
        BufferedReader reader = new BufferedReader(new InputStreamReader(is));
        int count = 0;
        while ((count = reader.read(buf)) >= 0)
            sb.append(buf, 0, count);
        return sb.toString();
    }

}
