/*
 * Draws the crop frame over the photo editor. The frame is a square 0.95 of the screen width,
 * centered horizontally, with its center 40 dp above the screen's vertical center. Each onDraw
 * recomputes cropRect from ScreenSize, so getCropRect returns null before the first draw. Outside
 * the square it paints the mask color. Inside it draws a two-pixel frame, or, after
 * setOverlayBitmap, the cropped bitmap at alpha 160.
 */
package com.melritix.hybird.model.pic;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;

import com.melritix.hybird.R;
import com.melritix.hybird.TTSApplication;
import com.melritix.utils.screen.ScreenSize;

/**
 * 此View用于显示一个矩形边框
 * 
 */
public final class ViewFindView extends View {

	private final int maskColor;
	private final int frameColor;
	private final Paint paint;
	private Bitmap overlayBitmap;
	private Rect cropRect;
	private Activity activity;

	public ViewFindView(Context context, AttributeSet attrs) {
		super(context, attrs);
		paint = new Paint();
		Resources resources = getResources();
		// Colors are read once at construction and reused for every draw.
		maskColor = resources.getColor(R.color.viewfinder_mask);
		frameColor = resources.getColor(R.color.viewfinder_frame);
	}

	/**
	 * 清除截取区域内显示的图片
	 */
	public final void clearOverlay() {
		this.overlayBitmap = null;
		invalidate();
	}

	/**
	 * 设置父Activity。
	 * 
	 * @param activity
	 *            父Activity
	 */
	public final void setActivity(Activity activity) {
		this.activity = activity;
	}

	/**
	 * 设置显示在截取区域内的图片。
	 * 
	 * @param bmp
	 *            需要显示的图片
	 */
	public final void setOverlayBitmap(Bitmap bmp) {
		overlayBitmap = bmp;
		invalidate();
	}

	/**
	 * 返回截取的矩形区域
	 * 
	 * @return 截取的矩形区域
	 */
	public final Rect getCropRect() {
		return this.cropRect;
	}

	@Override
	public final void onDraw(Canvas canvas) {
		/*
		 * 截取区域为正方形，边长为屏幕宽度的0.95，中心比屏幕中心向上移动40dip。
		 */
		// 左右各留出屏幕宽度的0.025。
		int width = (int) (ScreenSize.screenWidth * 0.95);
		// 高度
		int height = (int) (ScreenSize.screenWidth * 0.95);

		// Example: a 1080x1920 screen at density 3 gives side 1026, pivotX 540, a 120 px shift and
		// pivotY 840. That yields cropRect (27,327,1053,1353).
		int pivotX = ScreenSize.screenWidth / 2;
		// 向上移动40dip与像素的换算
		float CONTENT_VIEW_SPLIT = 40.0f;
		// 获得屏幕尺寸参数
		DisplayMetrics metrics = TTSApplication.getInstance().getResources()
				.getDisplayMetrics();
		float px = metrics.density * CONTENT_VIEW_SPLIT;
		// Adding 0.5 before the int cast rounds to the nearest pixel instead of truncating.
		int heightSplit = (int) (0.5f + px);
		// 中心点的纵坐标
		int pivotY = ScreenSize.screenHeight / 2 - heightSplit;

		// Half the side is an integer division, so an odd side loses one pixel.
		this.cropRect = new Rect(pivotX - width / 2, pivotY - height / 2,
				pivotX + width / 2, pivotY + height / 2);
		// 如果没有截取到矩形，那么直接结束。
		if (this.cropRect == null) {
			return;
		}

		int canvasWidth = canvas.getWidth();
		int canvasHeight = canvas.getHeight();

		// The four mask bands meet the square's edges: the side bands extend to bottom+1, and the
		// right and bottom bands begin one pixel past the edge.
		paint.setColor(maskColor);
		// 画出截取区域外的遮罩，分为上、左、右、下四块，参数分别是左、上、右、下坐标。
		// 上方区域
		canvas.drawRect(0.0F, 0.0F, canvasWidth, this.cropRect.top, this.paint);
		// 左侧区域
		canvas.drawRect(0.0F, this.cropRect.top, this.cropRect.left,
				this.cropRect.bottom + 1, this.paint);
		// 右侧区域
		canvas.drawRect(this.cropRect.right + 1, this.cropRect.top, canvasWidth,
				this.cropRect.bottom + 1, this.paint);
		// 下方区域
		canvas.drawRect(0.0F, this.cropRect.bottom + 1, canvasWidth,
				canvasHeight, this.paint);

		if (overlayBitmap != null) {
			// Alpha stays on the shared paint, but the setColor calls at the next draw replace it
			// with each color's own alpha.
			paint.setAlpha(160);
			// A null source rectangle scales the whole bitmap into cropRect.
			canvas.drawBitmap(overlayBitmap, null, cropRect, paint);
		} else {
			// Drawn only without an overlay. The left and top edges are 2 px thick; the right and
			// bottom edges span right-1 to right+1 and bottom-1 to bottom+1.
			paint.setColor(frameColor);
			// 上边框，高2像素
			canvas.drawRect(cropRect.left, cropRect.top, cropRect.right + 1,
					cropRect.top + 2, paint);
			// 左边框，宽2像素
			canvas.drawRect(cropRect.left, cropRect.top + 2, cropRect.left + 2,
					cropRect.bottom - 1, paint);
			// 右边
			canvas.drawRect(cropRect.right - 1, cropRect.top, cropRect.right + 1,
					cropRect.bottom - 1, paint);
			// 下边
			canvas.drawRect(cropRect.left, cropRect.bottom - 1,
					cropRect.right + 1, cropRect.bottom + 1, paint);
		}
	}
}
