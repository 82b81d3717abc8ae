// Stand-in for the Sophix hot-fix SDK's QueryResult (hot-fix SDK, not served); only named as a type.
package com.taobao.sophix.transport;

public class QueryResult {
}
