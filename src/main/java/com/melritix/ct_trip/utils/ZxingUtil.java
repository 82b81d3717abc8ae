/*
 * Renders QR codes and Code 128 barcodes as Android Bitmaps with the ZXing writers. QR methods
 * share calculate, which encodes UTF-8 content at error-correction level H into one ARGB pixel per
 * matrix cell. createNoSideBitmap crops the white margin from that array, and the logo methods
 * paint a scaled logo over the cropped result. For barcodes, encodeAsBitmap draws the bars,
 * creatCodeBitmap renders the text under them, and mixtureBitmap stacks the two. QR sizes come
 * from an optional height,width vararg pair that defaults to 300x300; encoding failures give null.
 */
package com.melritix.ct_trip.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View.MeasureSpec;
import android.widget.LinearLayout.LayoutParams;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.Hashtable;
import java.util.Map;

/**
 * 二维码和条形码生成
 */
public class ZxingUtil {

    /**
     * Defaults used whenever fewer than two size values are passed, so a single value is ignored.
     */
    private static int QR_WIDTH = 300, QR_HEIGHT = 300;

    /**
     * 生成二维码
     *
     * @param content 内容
     * @param wh      高、宽
     */
    public static Bitmap createBitmap(String content, int... wh) {
        int width, height;
        Bitmap bitmap = null;
        // The vararg order is height then width: createBitmap(text, 200, 400) gives a 400-wide,
        // 200-tall bitmap.
        if (wh.length >= 2) {
            height = wh[0];
            width = wh[1];
        } else {
            height = QR_HEIGHT;
            width = QR_WIDTH;
        }
        try {
            // calculate reads the same vararg, so its array holds exactly width*height pixels to
            // match this stride. With padding on, light cells are 0xFFFFFF, whose zero alpha
            // leaves the background transparent.
            int[] pixels = calculate(content, true, wh);
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        } catch (WriterException e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * 生成二维码 要转换的地址或字符串,可以是中文
     *
     * @param content
     * @param wh      高、宽
     */
    public static Bitmap createNoSideBitmap(String content, int... wh) {
        Bitmap bitmap = null;
        int width, height;
        try {
            int[] pixels = calculate(content, false, wh);
            if (wh.length >= 2) {
                height = wh[0];
                width = wh[1];
            } else {
                height = QR_HEIGHT;
                width = QR_WIDTH;
            }
            int left = 0, top = 0, w, h;
            int length = pixels.length;
            // Counts leading light pixels (-1, opaque white when padding is off) in row-major
            // order, so left ends as the index of the first dark pixel, e.g. 9030 for a 300-wide
            // code whose symbol starts at column 30, row 30.
            for (int i = 0; i < length; i++) {
                // 在有黑点之前,白点视为边空
                if (pixels[i] == -1) {
                    left++;
                } else {
                    break;
                }
            }
            // 第一个黑点在像素数组中的位置
            int start = left;
            // Splits that index into row and column: 9030 / 300 gives top 30 and left 30. Doubling
            // both assumes equal margins on the far sides, so w = h = 300 - 60 = 240.
            top = left / width;
            left -= top * width;
            left *= 2;
            top *= 2;
            w = width - left;
            h = height - top;
            int[] tmp = new int[w * h];
            for (int i = 0; i < w * h; i++) {
                // Output cell i, at row i/w and column i%w, reads source index row*width + column
                // + start, copying a w-by-h window that begins at the first dark pixel.
                tmp[i] = pixels[(i / w) * width + (i % w) + start];
            }
            bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(tmp, 0, w, 0, 0, w, h);
        } catch (WriterException e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * 生成二维码 要转换的地址或字符串,可以是中文
     *
     * @param context
     * @param content
     * @param logoRes
     * @param wh      高、宽
     */
    public static Bitmap createBitmapContainsLogo(Context context, String content, int logoRes, int... wh) {
        // Starts from the margin-free code so the logo is centred on the symbol itself; a null
        // from that step is passed on.
        Bitmap bitmap = createNoSideBitmap(content, wh);
        if (bitmap == null) {
            return null;
        }
        BitmapDrawable drawable = (BitmapDrawable) context.getResources().getDrawable(logoRes);
        Bitmap logo = drawable.getBitmap();
        int bitmapWidth = bitmap.getWidth(), bitmapHeight = bitmap.getHeight();
        int logoWidth = logo.getWidth(), logoHeight = logo.getHeight();
        if (bitmapWidth == 0 || bitmapHeight == 0) {
            return null;
        }
        if (logoWidth == 0 || logoHeight == 0) {
            return bitmap;
        }
        // logo大小为二维码整体大小的1/5
        float scaleFactor = bitmapWidth * 1.0f / 5 / logoWidth;
        Bitmap result = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888);
        try {
            Canvas canvas = new Canvas(result);
            canvas.drawBitmap(bitmap, 0, 0, null);
            // Scaling about the centre by width/5/logoWidth, then drawing the logo at its unscaled
            // centred spot, leaves it centred at a fifth of the code's width: a 240-wide code and
            // a 120-wide logo give factor 0.4 and a 48-pixel logo.
            canvas.scale(scaleFactor, scaleFactor, bitmapWidth / 2, bitmapHeight / 2);
            canvas.drawBitmap(logo, (bitmapWidth - logoWidth) / 2, (bitmapHeight - logoHeight) / 2, null);
            canvas.save(Canvas.ALL_SAVE_FLAG);
            canvas.restore();
        } catch (Exception e) {
            result = null;
            e.getStackTrace();
        }
        return result;
    }

    /**
     * 生成二维码 要转换的地址或字符串,可以是中文
     *
     * @param content
     * @param logo
     * @param wh      高、宽
     */
    public static Bitmap createBitmapContainsLogo(String content, Bitmap logo, int... wh) {
        // Same compositing as the resource overload, but takes the logo bitmap directly; a drawing
        // exception gives null.
        Bitmap bitmap = createNoSideBitmap(content, wh);
        if (bitmap == null) {
            return null;
        }
        int bitmapWidth = bitmap.getWidth(), bitmapHeight = bitmap.getHeight();
        int logoWidth = logo.getWidth(), logoHeight = logo.getHeight();
        if (bitmapWidth == 0 || bitmapHeight == 0) {
            return null;
        }
        if (logoWidth == 0 || logoHeight == 0) {
            return bitmap;
        }
        // logo大小为二维码整体大小的1/5
        float scaleFactor = bitmapWidth * 1.0f / 5 / logoWidth;
        Bitmap result = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888);
        try {
            Canvas canvas = new Canvas(result);
            canvas.drawBitmap(bitmap, 0, 0, null);
            canvas.scale(scaleFactor, scaleFactor, bitmapWidth / 2, bitmapHeight / 2);
            canvas.drawBitmap(logo, (bitmapWidth - logoWidth) / 2, (bitmapHeight - logoHeight) / 2, null);
            canvas.save(Canvas.ALL_SAVE_FLAG);
            canvas.restore();
        } catch (Exception e) {
            e.getStackTrace();
            result = null;
        }
        return result;
    }

    /**
     * hasPadding does not change the encoded margin. It only picks the light-cell colour:
     * transparent 0xFFFFFF when true, or opaque white 0xFFFFFFFF when false, which
     * createNoSideBitmap relies on to find the first dark pixel.
     */
    private static int[] calculate(String content, boolean hasPadding, int... wh) throws WriterException {
        int width, height, pixels[], pop = 0;
        if (wh.length >= 2) {
            height = wh[0];
            width = wh[1];
        } else {
            height = QR_HEIGHT;
            width = QR_WIDTH;
        }
        Hashtable<EncodeHintType, Object> hints = new Hashtable<EncodeHintType, Object>();
        hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
        hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
        QRCodeWriter writer = new QRCodeWriter();
        BitMatrix matrix = writer.encode(content, BarcodeFormat.QR_CODE, width, height, hints);
        pop = hasPadding ? 0xFFFFFF : 0xFFFFFFFF;
        pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                if (matrix.get(x, y)) {
                    pixels[y * width + x] = 0xff000000;
                } else {
                    pixels[y * width + x] = pop;
                }
            }
        }
        return pixels;
    }

    /**
     * 生成条形码
     *
     * @param context
     * @param barcode
     * @param width
     * @param height
     */
    public static Bitmap creatBarcode(Context context, String barcode, int width, int height) {
        // The text strip is requested 45 pixels tall and drawn at y = height, right under the
        // bars; e.g. 300x80 bars put the strip's top at row 80.
        Bitmap bitmap = encodeAsBitmap(barcode, BarcodeFormat.CODE_128, width, height);
        Bitmap bitmapcode = creatCodeBitmap(barcode, width, 45, context);
        return mixtureBitmap(bitmap, bitmapcode, new PointF(0, height));
    }

    /**
     * 生成条形码下端文字
     *
     * @param barcode
     * @param width
     * @param height
     * @param context
     */
    protected static Bitmap creatCodeBitmap(String barcode, int width, int height, Context context) {
        // Renders text off screen. The TextView is measured with unspecified specs and laid out at
        // its measured size before its drawing cache is built, since an unmeasured view has zero
        // size and nothing to cache. The returned bitmap is that cache.
        TextView tv = new TextView(context);
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT);
        tv.setLayoutParams(layoutParams);
        tv.setText(barcode);
        tv.setHeight(height);
        tv.setGravity(Gravity.CENTER_HORIZONTAL);
        tv.setWidth(width);
        tv.setDrawingCacheEnabled(true);
        tv.setTextColor(Color.BLACK);
        tv.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));

        tv.layout(0, 0, tv.getMeasuredWidth(), tv.getMeasuredHeight());

        tv.buildDrawingCache();
        Bitmap bitmapCode = tv.getDrawingCache();
        return bitmapCode;
    }

    /**
     * 合成条形码
     *
     * @param bitmap
     * @param bitmapCode
     * @param point
     */
    protected static Bitmap mixtureBitmap(Bitmap bitmap, Bitmap bitmapCode, PointF point) {
        // Returns null if either image or the offset is missing, which is how a failed barcode
        // encoding reaches creatBarcode's caller.
        if (bitmap == null || bitmapCode == null || point == null) {
            return null;
        }
        // The canvas takes the barcode's width and the sum of both heights, so any part of the
        // text strip wider than the bars is clipped.
        Bitmap bitmapAll = Bitmap
                .createBitmap(bitmap.getWidth(), bitmap.getHeight() + bitmapCode.getHeight(),
                        Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(bitmapAll);

        canvas.drawBitmap(bitmap, 0, 0, null);
        canvas.drawBitmap(bitmapCode, point.x, point.y, null);

        canvas.save(Canvas.ALL_SAVE_FLAG);
        canvas.restore();

        return bitmapAll;
    }

    /**
     * Sizes the bitmap from the returned matrix rather than the requested size, so the pixel array
     * always matches what the writer produced; dark cells become opaque black and light ones
     * opaque white.
     */
    public static Bitmap encodeAsBitmap(String str, BarcodeFormat format, int width, int height) {

        MultiFormatWriter writer = new MultiFormatWriter();
        BitMatrix matrix = null;
        Map<EncodeHintType, String> QR_CODE_HINTS = new Hashtable<EncodeHintType, String>();
        QR_CODE_HINTS.put(EncodeHintType.CHARACTER_SET, "utf-8");

        try {
            matrix = writer.encode(str, format, width, height, QR_CODE_HINTS);
        } catch (WriterException e) {
            e.printStackTrace();
            return null;
        }

        int w = matrix.getWidth();
        int h = matrix.getHeight();
        int[] rawData = new int[w * h];
        // Get bit matrix to bitmap raw data.
        for (int y = 0; y < h; y++) {
            int offset = y * w;
            for (int x = 0; x < w; x++) {
                rawData[offset + x] = matrix.get(x, y) ? 0xff000000
                        : 0xffffffff;

            }

        }

        // Create result bitmap image.
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(rawData, 0, w, 0, 0, w, h);
        return bitmap;
    }
}
