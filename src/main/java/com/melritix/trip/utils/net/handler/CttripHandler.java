/*
 * Base for chained steps that each hold one CttripNetTask: setNextHandler links handlers, and a
 * subclass's doHandler passes control on through doNextHandler, which calls the next handler's
 * doHandler or stops when no next handler is set.
 */
package com.melritix.trip.utils.net.handler;

import com.melritix.trip.utils.net.task.CttripNetTask;

/**
 * @ClassName: CttripHandler
 * @Description: 主流程Handler
 */
public abstract class CttripHandler {

    private CttripHandler nextHandler;
    /**
     * Set only by the constructor and never reassigned here.
     */
    private CttripNetTask cttripNetTask;

    public CttripHandler(CttripNetTask cttripNetTask) {
        this.cttripNetTask = cttripNetTask;
    }

    /**
     * @return the cttripNetTask
     */
    public CttripNetTask getCttripNetTask() {
        return cttripNetTask;
    }

    public abstract void doHandler();

    protected void doNextHandler() {
        if (nextHandler != null) {
            nextHandler.doHandler();
        }
    }

    /**
     * @return the nextHandler
     */
    public CttripHandler getNextHandler() {
        return nextHandler;
    }

    /**
     * @param nextHandler the nextHandler to set
     */
    public void setNextHandler(CttripHandler nextHandler) {
        this.nextHandler = nextHandler;
    }

}
