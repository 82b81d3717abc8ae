/*
 * Extends the request configuration with a command string copied from its builder and a typed view
 * of the UI listener.
 */
package com.melritix.trip.utils.net.request;

import com.melritix.trip.utils.net.listener.CttripUIListener;

public class CttripNetRequestConfig extends NetRequestConfig
{
    private String cmd;

	public static class Builder extends NetRequestConfig.Builder
    {
        private String cmd;

        public Builder setCmd(String cmd) {
            this.cmd = cmd;
            return this;
        }

        /**
         * Delegates to build_2 so that build() also yields this subclass; call build_2 directly
         * when the Cttrip type is needed without a cast.
         */
        @Override
        public NetRequestConfig build() {
            return build_2();
        }
        
        public CttripNetRequestConfig build_2()
        {
            return new CttripNetRequestConfig(this);
        }
        
    }
    
    private CttripNetRequestConfig(CttripNetRequestConfig.Builder builder) {
        super(builder);
        this.cmd = builder.cmd;
    }

    public String getCmd()
    {
        return cmd;
    }

    public CttripUIListener getCttripUIListener()
    {
        // Casts the stored UI listener, so this throws ClassCastException if a listener of another
        // type was set.
        return (CttripUIListener) getNetUIListener();
    }


}
