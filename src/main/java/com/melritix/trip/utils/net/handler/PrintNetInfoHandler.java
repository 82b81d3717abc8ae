/*
 * Chain step for printing response information; doHandler has an empty body and does not call
 * doNextHandler, so any later handler is not reached.
 */
package com.melritix.trip.utils.net.handler;

import com.melritix.trip.utils.net.task.CttripNetTask;

/**
 * @ClassName: PrintNetInfoHandler
 * @Description: 打印网络请求返回信息
 */
public class PrintNetInfoHandler extends CttripHandler {

    /**
     * @param cttripNetTask
     */
    public PrintNetInfoHandler(CttripNetTask cttripNetTask) {
        super(cttripNetTask);
    }

    /*
     * (non-Javadoc)
     * @see com.melritix.trip.utils.net.handler.CttripHandler#doHandler()
     */
    @Override
    public void doHandler() {

    }

}
