package org.acra.sender;

import android.content.Context;

import com.melritix.trip.utils.Constant;

import org.acra.collector.CrashReportData;

/**
 * Posts crash reports as a form to Constant.ACRA_ADDRESS_RELEASE, read at send time so that
 * resetUrl reaches it.
 */
public class CttripHttpSender implements ReportSender {

    @Override
    public void send(Context context, CrashReportData report) throws ReportSenderException {
        new HttpSender(HttpSender.Method.POST, HttpSender.Type.FORM, Constant.ACRA_ADDRESS_RELEASE, null)
                .send(context, report);
    }
}
