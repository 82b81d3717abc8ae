/*
 * Holds one row of the xUtils table "cache". The row has an integer id marked as the key and seven
 * text columns, and each field has a plain getter and setter. The annotations bind each field to
 * its column by name, so the library reads and writes rows through these fields rather than
 * through any custom code. toString prints all eight fields for logging.
 */
package com.melritix.trip.common.db.cache;

import a.does.not.Exists2;

import android.os.Build;

import com.ali.fixHelper;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

@Table(name = "cache")
public class CacheData {
    /**
     * isId marks this column as the table key; it stays 0 until it is set or loaded from a row.
     */
    @Column(name = "id", isId = true)
    private int id;

    @Column(name = "md5")
    private String md5;

    @Column(name = "local_date")
    private String localDate;

    @Column(name = "server_date")
    private String serverDate;

    @Column(name = "cmd")
    private String cmd;

    @Column(name = "respone")
    private String respone;

    @Column(name = "time")
    private String time;

    @Column(name = "notes")
    private String notes;

    static {
        // 本类的 native 方法由 fixHelper 提供
        fixHelper.fixfunc(new int[]{6743, 6744, 6745, 6746, 6747, 6748, 6749, 6750, 6751, 6752, 6753, 6754, 6755, 6756,
                6757, 6758, 6759, 6760});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }


    public String getCmd() {
        return cmd;
    }

    public void setCmd(String cmd) {
        this.cmd = cmd;
    }

    public String getLocalDate() {
        return localDate;
    }

    public void setLocalDate(String localDate) {
        this.localDate = localDate;
    }

    public String getMd5() {
        return md5;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public String getRespone() {
        return respone;
    }

    public void setRespone(String respone) {
        this.respone = respone;
    }

    public String getServerDate() {
        return serverDate;
    }

    public void setServerDate(String serverDate) {
        this.serverDate = serverDate;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }


    @Override
    public String toString() {
        // A null text column prints as the word null; the result is for logs, not for parsing
        // back.
        return "CacheData{id=" + id + ", md5=" + md5 + ", localDate=" + localDate + ", serverDate=" + serverDate
                + ", cmd=" + cmd + ", respone=" + respone + ", time=" + time + ", notes=" + notes + "}";
    }

    /**
     * The public no-argument constructor lets the database library create an empty instance before
     * it fills the fields from a row.
     */
    public CacheData() {

    }
}
