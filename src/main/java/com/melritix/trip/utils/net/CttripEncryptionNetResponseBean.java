/*
 * Holds the single string field of the key handshake answer, exposed through a getter and setter.
 */
package com.melritix.trip.utils.net;

/**
 * Answer of the key handshake: {"encSecretKuy": "..."}.
 */
public class CttripEncryptionNetResponseBean {

    private String encSecretKuy;

    public String getEncSecretKuy() {
        return encSecretKuy;
    }

    public void setEncSecretKuy(String encSecretKuy) {
        this.encSecretKuy = encSecretKuy;
    }
}
