/*
 * Renders QR codes and CODE_128 barcodes into Android bitmaps with ZXing. QR bitmaps start from
 * calculate, which turns the encoder's bit matrix into a row-major ARGB pixel array. createBitmap
 * uses that array as it is, with a transparent background; createNoSideBitmap crops away the white
 * margin; both createBitmapContainsLogo overloads draw a scaled logo onto the cropped code.
 * Barcodes come from encodeAsBitmap, and creatBarcode uses mixtureBitmap to stack one above a text
 * bitmap drawn by an off-screen TextView. QR sizes are passed as varargs, height first and then
 * width, and fall back to QR_HEIGHT and QR_WIDTH when fewer than two values are given.
 */
package com.melritix.trip.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.EncodeHintType;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.Hashtable;

/**
 * 一维码、二维码相关工具
 *
 *
 */
public class ZxingUtil {

    /**
     * Default size in pixels, used whenever the size varargs hold fewer than two values, so a
     * single value is ignored.
     */
    private static int QR_WIDTH = 300, QR_HEIGHT = 300;

    /**
     * 创建二维码
     * @param content     二维码内容
     * @param size    二维码大小
     */
    public static Bitmap createBitmap(String content, int... size) {
        Bitmap bitmap = null;
        int width, height;
        // size[0] is the height and size[1] the width, the same order calculate reads, so the
        // bitmap matches the pixel array; e.g. (200, 300) gives a bitmap 300 wide and 200 tall.
        if (size.length >= 2) {
            height = size[0];
            width = size[1];
        } else {
            height = QR_HEIGHT;
            width = QR_WIDTH;
        }
        try {
            // With true, every pixel that is not a module is fully transparent, so whatever lies
            // beneath shows through.
            int[] array = calculate(content, true, size);
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(array, 0, width, 0, 0, width, height);
        } catch (WriterException e) {
            // On an encoder error the method returns null.
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * 创建去掉四周白边的二维码，从二维码左上开始找;
     * @param content   二维码内容
     */
    public static Bitmap createNoSideBitmap(String content, int... size) {
        Bitmap bitmap = null;
        try {
            int[] array = calculate(content, false, size);
            int width, height;
            if (size.length >= 2) {
                height = size[0];
                width = size[1];
            } else {
                height = QR_HEIGHT;
                width = QR_WIDTH;
            }
            int len = width * height;
            int start;
            // Scans row-major for the first non-white pixel, which is the top-left corner of the
            // top-left finder square, so start / width is the top margin and start % width is the
            // left margin.
            for (start = 0; start < len && array[start] == Color.WHITE; start++) {
            }

            // Takes the left margin off twice from the width and the top margin off twice from the
            // height, treating the right and bottom margins as mirrors. E.g. a 300x300 code whose
            // first dark pixel is at 20*300+20 = 6020 gives trueW = 300 - 40 = 260 and trueH = 300
            // - 40 = 260.
            int trueW = width - ((start - width * (start / width)) * 2);
            int trueH = height - (start / width) * 2;
            int trueLen = trueW * trueH;
            int[] realArray = new int[trueLen];

            for (int i = 0; i < trueLen; i++) {
                // Copies the trueW x trueH block that starts at start: row i / trueW and column i
                // % trueW of the crop map to array offset start + row * width + column.
                realArray[i] = array[start + (i / trueW) * width + (i % trueW)];
            }
            // The result is smaller than the requested size and has an opaque white background,
            // since calculate was called with false.
            bitmap = Bitmap.createBitmap(trueW, trueH, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(realArray, 0, trueW, 0, 0, trueW, trueH);
        } catch (WriterException e) {
            e.printStackTrace();
        }

        return bitmap;

    }

    /**
     * 创建中间带logo的二维码
     * @param content   二维码内容
     * @param logoId  资源logo图片
     */
    public static Bitmap createBitmapContainsLogo(Context context, String content, int logoId, int... size) {
        // Works on the cropped code, so the logo is centred on the code itself and not on the
        // padded area.
        Bitmap bitmapQR = createNoSideBitmap(content, size);
        if (bitmapQR == null) {
            return null;
        }
        // The logo resource must be a BitmapDrawable for this cast to succeed.
        Bitmap bitmapLogo = ((BitmapDrawable) context.getResources().getDrawable(logoId)).getBitmap();
        int bitmapQRWidth = bitmapQR.getWidth();
        int bitmapQRHeight = bitmapQR.getHeight();
        int bitmapLogoWidth = bitmapLogo.getWidth();
        int bitmapLogoHeight = bitmapLogo.getHeight();
        Bitmap bmp = null;
        // A zero-sized code gives null, while a logo with a zero side leaves the plain cropped
        // code as the result.
        if (bitmapQRWidth != 0 && bitmapQRHeight != 0) {
            if (bitmapLogoWidth != 0 && bitmapLogoHeight != 0) {
                // 先将logo的大小调整到和二维码能够比例，再缩放成原来的1/5
                float scaleSize = ((1.0f * bitmapQRWidth / 5) / bitmapLogoWidth);
                bmp = Bitmap.createBitmap(bitmapQRWidth, bitmapQRHeight, Bitmap.Config.ARGB_8888);
                try {
                    Canvas canvas = new Canvas(bmp);
                    canvas.drawBitmap(bitmapQR, 0, 0, null);
                    // Scaling about the bitmap centre, then drawing the logo centred in unscaled
                    // coordinates, keeps it centred after scaling; a 260-wide code and a 100-wide
                    // logo give scaleSize 52 / 100 = 0.52, so the logo is drawn 52 px wide in the
                    // middle.
                    canvas.scale(scaleSize, scaleSize, bitmapQRWidth / 2, bitmapQRHeight / 2);
                    canvas.drawBitmap(bitmapLogo, (bitmapQRWidth - bitmapLogoWidth) / 2, (bitmapQRHeight - bitmapLogoHeight) / 2,
                            null);
                    canvas.save(Canvas.ALL_SAVE_FLAG);
                    canvas.restore();
                } catch (Exception e) {
                    // Any failure while drawing gives null rather than a partly drawn image.
                    bmp = null;
                    e.getStackTrace();
                }
            } else {
                bmp = bitmapQR;
            }

        }
        return bmp;

    }

    /**
     * 创建中间带logo的二维码
     * @param content     二维码的内容
     * @param logoBitmap     logo的bitmap
     * @param size    生产二维码大小所需要的参数
     */
    public static Bitmap createBitmapContainsLogo(String content, Bitmap logoBitmap, int... size) {
        // Same steps as the resource-based overload, but with a logo bitmap from the caller, which
        // must not be null since its size is read directly.
        Bitmap bitmapQR = createNoSideBitmap(content, size);
        if (bitmapQR == null) {
            return null;
        }
        Bitmap bitmapLogo = logoBitmap;
        int bitmapQRWidth = bitmapQR.getWidth();
        int bitmapQRHeight = bitmapQR.getHeight();
        int bitmapLogoWidth = bitmapLogo.getWidth();
        int bitmapLogoHeight = bitmapLogo.getHeight();
        Bitmap bmp = null;
        if (bitmapQRWidth != 0 && bitmapQRHeight != 0) {
            if (bitmapLogoWidth != 0 && bitmapLogoHeight != 0) {
                // 先将logo的大小调整到和二维码能够比例，再缩放成原来的1/5
                float scaleSize = ((1.0f * bitmapQRWidth / 5) / bitmapLogoWidth);
                bmp = Bitmap.createBitmap(bitmapQRWidth, bitmapQRHeight, Bitmap.Config.ARGB_8888);
                try {
                    Canvas canvas = new Canvas(bmp);
                    canvas.drawBitmap(bitmapQR, 0, 0, null);
                    canvas.scale(scaleSize, scaleSize, bitmapQRWidth / 2, bitmapQRHeight / 2);
                    canvas.drawBitmap(bitmapLogo, (bitmapQRWidth - bitmapLogoWidth) / 2, (bitmapQRHeight - bitmapLogoHeight) / 2,
                            null);
                    canvas.save(Canvas.ALL_SAVE_FLAG);
                    canvas.restore();
                } catch (Exception e) {
                    bmp = null;
                    e.getStackTrace();
                }
            } else {
                bmp = bitmapQR;
            }

        }
        return bmp;
    }

    /**
     * 将字符串生成二维码像素数组
     * @param content     二维码内容
     * @param black    为true时空白处为透明色，否则为白色
     * @param size    生成二维码的大小
     */
    private static int[] calculate(String content, boolean black, int... size) throws WriterException {
        int width, height;
        if (size.length >= 2) {
            height = size[0];
            width = size[1];
        } else {
            height = QR_HEIGHT;
            width = QR_WIDTH;
        }
        Hashtable<EncodeHintType, Object> hints = new Hashtable<EncodeHintType, Object>();
        // UTF-8 lets non-ASCII content be encoded, and level H is the highest QR error correction,
        // which leaves room for the modules a centred logo covers.
        hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
        hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
        // 生成二维码矩阵信息
        BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints);
        // 开始利用二维码数据创建Bitmap图片，分别设为黑（0xff000000）和空白两色
        // pixels[]数组为二维码图片的所有像素点的值、顺序为二维码图片左上角->第一行、逐个到右下角->底行至右下角
        int color;
        // Dark modules are opaque black, and the flag picks transparent white (alpha 0) or opaque
        // white for all other pixels.
        if (black) {
            color = 0x00ffffff;
        } else {
            color = Color.WHITE;
        }
        // Filled at index y * width + x, which matches the width stride that callers pass to
        // setPixels.
        int[] pixels = new int[width * height];

        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                if (matrix.get(x, y)) {
                    pixels[y * width + x] = Color.BLACK;
                } else {
                    pixels[y * width + x] = color;
                }

            }

        }
        return pixels;

    }

    /**
     * 创建条形码图片，带文字
     */
    public static Bitmap creatBarcode(Context context, String content,
                                      int width, int height) {

        // Empty or null content returns null before any encoding.
        if (!TextUtils.isEmpty(content)) {
            // The text strip is 45 px tall and as wide as requested, and it is drawn at y =
            // height, directly below the barcode when the barcode bitmap has the requested height.
            return mixtureBitmap(
                    encodeAsBitmap(content, BarcodeFormat.CODE_128, width, height),
                    creatCodeBitmap(content, width, 45, context),
                    new PointF(0, height));
        } else {
            return null;
        }

    }

    /**
     * 文字转bitmap
     */
    protected static Bitmap creatCodeBitmap(String content, int width,
                                            int height, Context context) {
        // The TextView is never attached to a window, so it is given a fixed width and height,
        // measured and laid out by hand, and its drawing cache is returned as the text bitmap.
        TextView tv = new TextView(context);
        tv.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        tv.setText(content);
        tv.setHeight(height);
        tv.setGravity(Gravity.CENTER_HORIZONTAL);
        tv.setWidth(width);
        tv.setDrawingCacheEnabled(true);
        tv.setTextColor(Color.BLACK);
        // With UNSPECIFIED specs, the width and height fixed by setWidth and setHeight decide the
        // measured size.
        tv.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

        tv.layout(0, 0, tv.getMeasuredWidth(), tv.getMeasuredHeight());

        tv.buildDrawingCache();
        return tv.getDrawingCache();
    }

    /**
     * 合并两个bitmap为一个
     */
    protected static Bitmap mixtureBitmap(Bitmap first, Bitmap second,
                                          PointF fromPoint) {
        // Any null argument gives null.
        if (first == null || second == null || fromPoint == null) {
            return null;
        }
        // The canvas is as wide as first and as tall as both bitmaps stacked; second is drawn at
        // fromPoint, and any part that falls outside the canvas is clipped.
        Bitmap newBitmap = Bitmap.createBitmap(first.getWidth(),
                first.getHeight() + second.getHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas cv = new Canvas(newBitmap);
        cv.drawBitmap(first, 0, 0, null);
        cv.drawBitmap(second, fromPoint.x, fromPoint.y, null);
        cv.save(Canvas.ALL_SAVE_FLAG);// 保存
        cv.restore();// 存储
        return newBitmap;

    }

    /**
     * 要转换的地址或字符串,可以是中文
     */
    public static Bitmap encodeAsBitmap(String url, BarcodeFormat format,
                                        int width, int height) {
        // Accepts any format that MultiFormatWriter supports; creatBarcode uses it for CODE_128.
        MultiFormatWriter writer = new MultiFormatWriter();
        Hashtable hints = new Hashtable();
        hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
        BitMatrix result = null;

        try {
            result = writer.encode(url, format, width, height, hints);
        } catch (WriterException e) {
            e.printStackTrace();
            // Returns null when the content cannot be encoded in the given format.
            return null;
        }
        // The bitmap takes the matrix's own dimensions, and every pixel is opaque black or opaque
        // white.
        int w = result.getWidth();
        int h = result.getHeight();
        int[] pixels = new int[w * h];
        for (int y = 0; y < h; y++) {
            int offset = y * w;
            for (int x = 0; x < w; x++) {
                pixels[offset + x] = result.get(x, y) ? Color.BLACK
                        : Color.WHITE;
            }
        }
        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bmp.setPixels(pixels, 0, w, 0, 0, w, h);
        return bmp;
    }

}
