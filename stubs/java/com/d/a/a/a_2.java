// Stand-in for an unidentified tip/overlay library's position enum (obfuscated com.d.a.a.a_2, not served).
package com.d.a.a;

public enum a_2 {
    a,
    b
}
