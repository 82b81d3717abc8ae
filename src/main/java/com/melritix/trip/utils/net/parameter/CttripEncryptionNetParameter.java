/*
 * Wraps another Cttrip parameter and turns the request into a key-fetch call. It sends an empty
 * pair list to the fixed sec/EncryptSysHandler.ashx path under Constant.baseUrl. While decoding
 * the response it captures a key, which callers read afterwards through getSecretkey.
 */
package com.melritix.trip.utils.net.parameter;

import android.util.Base64;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.melritix.trip.utils.Constant;
import com.melritix.trip.utils.net.CommonRequestBean;
import com.melritix.trip.utils.net.CttripEncryptionNetResponseBean;
import com.melritix.trip.utils.net.KeyValuePair;

import java.util.ArrayList;
import java.util.List;

/**
 * [数据加密所需要获取参数]
 */
public class CttripEncryptionNetParameter extends CttripNetParameter
{
    private CttripNetParameter parameter;
    private String secretkey;

    public CttripEncryptionNetParameter(CttripNetParameter cttripNetParameter) {
        super(cttripNetParameter.getCommonRequestBean());
        this.parameter = cttripNetParameter;
    }
    
    @Override
    public List<KeyValuePair> createParameters() {
        return new ArrayList<KeyValuePair>();
    }
    
    @Override
    public String getRequestURL() {
        return Constant.baseUrl + "sec/EncryptSysHandler.ashx";
    }
    
    @Override
    public CommonRequestBean getCommonRequestBean() {
        // Returns null even though the constructor passed the wrapped bean to the superclass, so
        // callers asking this object for its bean get nothing.
        return null;
    }

    @Override
    public String decodeResponse(String response)
    {
        try
        {
            CttripEncryptionNetResponseBean response1 = new Gson().fromJson(response, CttripEncryptionNetResponseBean.class);
            if (response1 != null && response1.getEncSecretKuy() != null)
            {
                // Stores the Base64 form of the field's bytes, using the platform default charset.
                // A response without the field leaves any earlier key in place.
                this.secretkey = Base64.encodeToString(response1.getEncSecretKuy().getBytes(), Base64.DEFAULT);
            }
        }
        catch (JsonSyntaxException ex)
        {
            // 响应不是合法的JSON时不更新密钥
        }
        return response;
    }

    /**
     * This is null until decodeResponse has seen a response that carries the key.
     */
    public String getSecretkey() {
        return secretkey;
    }

}
