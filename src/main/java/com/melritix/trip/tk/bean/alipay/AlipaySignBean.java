package com.melritix.trip.tk.bean.alipay;

import com.melritix.trip.utils.BaseResponseBean;

import java.io.Serializable;

/**
 * Response of the alipay command: the server-signed order string.
 */
public class AlipaySignBean extends BaseResponseBean implements Serializable {
    private static final long serialVersionUID = 1L;
}
