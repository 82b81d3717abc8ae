// Stand-in for ZXing's MultiFormatWriter under its obfuscated name; encodes with zxing core.
package com.google.zxing;

import com.google.zxing.b.b_2;

import java.util.EnumMap;
import java.util.Hashtable;
import java.util.Map;

public class j {
    /** encode */
    public b_2 a(String contents, a_2 format, int width, int height, Hashtable hints) throws s {
        try {
            return new b_2(new MultiFormatWriter().encode(contents, format.format, width, height, hints(hints)));
        } catch (WriterException e) {
            throw new s(e);
        } catch (IllegalArgumentException e) {
            throw new s(e);
        }
    }

    /** Turns hints keyed by the obfuscated f_2 (values as the app gives them) into zxing's own hint map. */
    public static Map<EncodeHintType, Object> hints(Hashtable<?, ?> hints) {
        Map<EncodeHintType, Object> result = new EnumMap<EncodeHintType, Object>(EncodeHintType.class);
        if (hints != null) {
            for (Map.Entry<?, ?> entry : hints.entrySet()) {
                Object key = entry.getKey();
                Object value = entry.getValue();
                if (value instanceof com.google.zxing.g.a.f) {
                    value = ((com.google.zxing.g.a.f) value).level;
                }
                if (key instanceof f_2) {
                    result.put(((f_2) key).type, value);
                } else if (key instanceof EncodeHintType) {
                    result.put((EncodeHintType) key, value);
                }
            }
        }
        return result;
    }
}
