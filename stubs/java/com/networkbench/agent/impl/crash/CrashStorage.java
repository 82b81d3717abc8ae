// Stand-in for the Tingyun APM agent's CrashStorage (analytics/APM SDK, not served): where crash reports are kept.
package com.networkbench.agent.impl.crash;

import java.util.List;
import java.util.Map;

public interface CrashStorage {
    void save(CrashReport report);

    void remove(String key);

    Map<String, ?> loadAll();

    int count();

    void clear();

    List<String> listKeys();

    String getStorePath();
}
