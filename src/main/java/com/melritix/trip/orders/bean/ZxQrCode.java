/*
 * Wraps a single code string, used as an element of the check and take code lists in QrCode.
 */
package com.melritix.trip.orders.bean;

import java.io.Serializable;

public class ZxQrCode implements Serializable {
    private String qrCodeInfo;

    public String getQrCodeInfo() {
        return qrCodeInfo;
    }

    public void setQrCodeInfo(String qrCodeInfo) {
        this.qrCodeInfo = qrCodeInfo;
    }

}
