/*
 * Chain step for cache lookup; doHandler has an empty body and does not call doNextHandler, so the
 * chain ends at it.
 */
package com.melritix.trip.utils.net.handler;

import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.task.CttripNetTask;

/**
 * @ClassName: QueryCacheHandler
 * @Description: 查询缓存
 */
public class QueryCacheHandler extends CttripHandler {

    /**
     * Plain key strings; no code in this class reads them.
     */
    public static final String CACHE_DATA = "CACHE_DATA";
    public static final String CACHE_KEY = "CACHE_KEY";

    /**
     * @param cttripNetTask
     */
    public QueryCacheHandler(CttripNetTask cttripNetTask) {
        super(cttripNetTask);
    }

    /*
     * (non-Javadoc)
     * @see com.melritix.trip.utils.net.handler.CttripHandler#doHandler()
     */
    @Override
    public void doHandler() {

    }

    /*
     * @Description 获取缓存key
     */
    public String getUsefulKey(CommonParamsBean commonParamsBean, String url) {
        // Returns null for every params bean and URL, including null ones.
        return null;
    }

}
