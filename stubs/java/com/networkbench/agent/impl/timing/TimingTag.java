// Stand-in for the Tingyun APM agent's TimingTag (analytics/APM SDK, not served): the kind of a request timing.
package com.networkbench.agent.impl.timing;

public enum TimingTag {
    content("content"),
    other("other");

    private final String tagName;

    TimingTag(String tagName) {
        this.tagName = tagName;
    }

    public String getTagName() {
        return tagName;
    }
}
