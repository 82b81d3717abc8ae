// Stand-in for Universal Image Loader's QueueProcessingType under its obfuscated name; maps onto UIL's enum.
package com.e.a.b.a;

import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

public enum g {
    a(QueueProcessingType.FIFO),
    b(QueueProcessingType.LIFO);

    public final QueueProcessingType type;

    g(QueueProcessingType type) {
        this.type = type;
    }
}
