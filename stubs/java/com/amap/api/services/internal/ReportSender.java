// Stand-in for the AMap core SDK's report sender type (not served); only named as a field/return type.
package com.amap.api.services.internal;

public class ReportSender {
}
