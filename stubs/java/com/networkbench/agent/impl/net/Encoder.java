// Stand-in for the Tingyun APM agent's Encoder (analytics/APM SDK, not served).
package com.networkbench.agent.impl.net;

public interface Encoder {
    String encode(byte[] data);
}
