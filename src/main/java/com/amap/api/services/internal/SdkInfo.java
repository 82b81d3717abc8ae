/*
 * Describes one SDK integration. It is built through SdkInfoBuilder from a product, key and
 * version plus optional extra data, encryption flag and platform list. It maps to table a, where
 * the annotated fields are columns a1 to a6 and the remaining fields have no column. buildQuery
 * and formatVersion build WHERE fragments for lookups by product and by the a6 column.
 */
package com.amap.api.services.internal;

import a.does.not.Exists2;

import android.os.Build;

import com.ali.fixHelper;

import java.util.HashMap;
import java.util.Map;

@DbTable(name = "a")
public class SdkInfo
{
  @DbColumn(name="a1", type=6)
  private String product;

  @DbColumn(name="a2", type=6)
  private String key;

  @DbColumn(name="a6", type=2)
  private int format;

  @DbColumn(name="a3", type=6)
  private String encryption;

  @DbColumn(name="a4", type=6)
  private String sdkName;

  @DbColumn(name="a5", type=6)
  private String protocol;
  private String sdkVersion;
  private String modelInfo;
  private String extraData;
  private String network;
  private String diu;
  private String[] platforms;

  static
  {
    fixHelper.fixfunc(new int[] { 2200, 2201, 2202, 2203, 2204, 2205, 2206, 2207, 2208, 2209 });
    // Never true on a device.
    if (Build.VERSION.SDK_INT <= 0)
      Exists2.class.toString();
  }

  /**
   * The product passes through CodecUtil.encode before toWhereClause quotes it, so the comparison
   * is against the encoded text, not the plain product name.
   */
  public static String buildQuery(String paramString)
  {
    Map<String, String> localHashMap = new HashMap<String, String>();
    localHashMap.put("a1", CodecUtil.encode(paramString));
    return DatabaseManager.toWhereClause(localHashMap);
  }

  /**
   * Fixed fragment that selects rows whose a6 column equals 1.
   */
  public static String formatVersion()
  {
    return "a6=1";
  }

  /**
   * Leaves every field at its default; being private, it can be reached from outside only through
   * reflection.
   */
  private SdkInfo()
  {
  }

  /**
   * Copies six of the builder's values but not its encrypted flag. The platforms array is the
   * builder's own reference. format, encryption, protocol, modelInfo, network and diu keep their
   * defaults here.
   */
  private SdkInfo(SdkInfoBuilder paramSdkInfoBuilder)
  {
    this.product = paramSdkInfoBuilder.product;
    this.key = paramSdkInfoBuilder.key;
    this.sdkVersion = paramSdkInfoBuilder.sdkVersion;
    this.sdkName = paramSdkInfoBuilder.sdkName;
    this.extraData = paramSdkInfoBuilder.extraData;
    this.platforms = paramSdkInfoBuilder.platforms;
  }

  private native String joinPlatforms(String[] paramArrayOfString);

  private native String[] splitPlatforms(String paramString);

  public native String getProduct();

  public native String getKey();

  public native String getSdkVersion();

  public native String getExtraData();

  public native String[] getPlatforms();

  /**
   * Takes the three required values up front. The with methods return a builder for chaining, and
   * build turns the collected values into an SdkInfo or throws SdkException.
   */
  public static class SdkInfoBuilder
  {
    private String product;
    private String key;
    private String sdkVersion;
    private String sdkName;
    private boolean encrypted;
    private String extraData;
    private String[] platforms;

    static
    {
      fixHelper.fixfunc(new int[] { 5304, 5305, 5306, 5307, 5308 });
      // Never true on a device.
      if (Build.VERSION.SDK_INT <= 0)
        Exists2.class.toString();
    }

    public SdkInfoBuilder(String paramString1, String paramString2, String paramString3)
    {
      this.product = paramString1;
      this.key = paramString2;
      this.sdkVersion = paramString3;
    }

    public native SdkInfoBuilder withExtraData(String paramString);

    public native SdkInfoBuilder withEncrypted(boolean paramBoolean);

    public native SdkInfoBuilder withPlatforms(String[] paramArrayOfString);

    public native SdkInfo build()
      throws SdkException;
  }
}
