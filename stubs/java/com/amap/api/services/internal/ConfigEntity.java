// Stand-in for the AMap core SDK's stored configuration entity (not served); only named as a type.
package com.amap.api.services.internal;

public class ConfigEntity {
}
