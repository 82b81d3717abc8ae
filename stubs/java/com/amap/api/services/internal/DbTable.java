// Stand-in for the AMap core SDK's table annotation (not served): names the table an entity is stored in.
package com.amap.api.services.internal;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface DbTable {
    String name();

    boolean inheritFields() default false;
}
