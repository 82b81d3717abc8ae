/*
 * Drives drag and pinch-zoom of the photo by editing the editor's imageMatrix. Events outside the
 * crop rectangle are consumed and ignored. A down inside the image starts mode 1 (drag). A second
 * finger more than 10 px away starts mode 2 (pinch). Any pointer going up returns to mode 0. Each
 * move rebuilds imageMatrix from savedMatrix, so offset and scale are measured from the gesture
 * start. The matrix is applied to the view after every event.
 */
package com.melritix.hybird.model.pic;

import android.graphics.Rect;
import android.graphics.RectF;
import android.util.FloatMath;
import android.view.MotionEvent;
import android.view.View;

final class PhotoTouchListener implements View.OnTouchListener {
	final Act011_editPhoto photo;

	PhotoTouchListener(Act011_editPhoto photo) {
		this.photo = photo;
	}

	@Override
	public final boolean onTouch(View v, MotionEvent event) {
		// 返回裁剪的屏幕大小
		Rect cropRect = photo.cropView.getCropRect();

		// 不在裁剪区域
		if (cropRect != null) {
			float eventX = event.getX();
			float eventY = event.getY();
			if (cropRect.left <= eventX && eventX <= cropRect.right
					&& cropRect.top <= eventY && eventY <= cropRect.bottom) {
			} else {
				return true;
			}
		}
		switch (event.getAction() & MotionEvent.ACTION_MASK) {
		case MotionEvent.ACTION_DOWN:
			// Image bounds come from the matrix values: index 2 is x offset, 5 is y offset and 0
			// is scale. Scale 0 also serves for height because only uniform scales and
			// translations are applied. Example: scale 0.5, offset (0,480) and a 2160x1920
			// drawable give (0,480,1080,1440).
			Rect bounds = photo.imageView.getDrawable().getBounds();
			float[] picPoint = new float[9];
			photo.imageMatrix.getValues(picPoint);
			float picLeft = picPoint[2];
			float picTop = picPoint[5];
			float picRight = picPoint[0] * bounds.width() + picLeft;
			float picBottom = picPoint[0] * bounds.height() + picTop;
			RectF rect = new RectF(picLeft, picTop, picRight, picBottom);

			if (rect.contains(event.getX(), event.getY())) {
				photo.savedMatrix.set(photo.imageMatrix);
				photo.startPoint.set(event.getX(), event.getY());
				photo.touchMode = 1;
			}
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_POINTER_UP:
			// Lifting either finger ends the pinch; dragging resumes only after a new down.
			photo.touchMode = 0;
			break;
		case MotionEvent.ACTION_POINTER_DOWN:
			photo.oldDistance = FloatMath.sqrt(((event.getX(0) - event.getX(1)) * (event
					.getX(0) - event.getX(1)))
					+ ((event.getY(0) - event.getY(1)) * (event.getY(0) - event
							.getY(1))));
			// Spreads of 10 px or less are ignored, since such a small base makes the scale ratio
			// jumpy.
			if (photo.oldDistance > 10f) {
				photo.savedMatrix.set(photo.imageMatrix);
				photo.midPoint
						.set((event.getX(0) + event.getX(1)) / 2,
								(event.getY(0) + event.getY(1)) / 2);
				photo.touchMode = 2;
			}
			break;
		case MotionEvent.ACTION_MOVE:
			if (photo.touchMode == 1) {
				photo.imageMatrix.set(photo.savedMatrix);
				float transX = event.getX() - photo.startPoint.x;
				float transY = event.getY() - photo.startPoint.y;
				photo.imageMatrix.postTranslate(transX, transY);
			} else if (photo.touchMode == 2) {
				float originalPicHeight = photo.originalBitmap.getHeight();
				float originalPicWidth = photo.originalBitmap.getWidth();
				float newDistance = FloatMath
						.sqrt((event.getX(0) - event.getX(1))
								* (event.getX(0) - event.getX(1))
								+ (event.getY(0) - event.getY(1))
								* (event.getY(0) - event.getY(1)));

				if (newDistance > 10f) {
					photo.imageMatrix.set(photo.savedMatrix);
					// Ratio to the starting spread, e.g. 300 / 200 = 1.5.
					float tScale = newDistance / photo.oldDistance;
					float[] tMatric = new float[9];
					photo.imageMatrix.getValues(tMatric);
					// The limits are tested on the scale at gesture start. Between 0.2 and 10 any
					// factor applies. Below 0.2 only growth applies, and above 10 only shrinking.
					// At exactly 0.2 or 10 the matrix stays at its saved value. Because the result
					// is not tested, a saved 5 times 4 gives 20.
					if (tMatric[0] > 0.2f && tMatric[0] < 10f) {
						photo.imageMatrix.postScale(tScale, tScale,
								photo.midPoint.x, photo.midPoint.y);
					} else if (tMatric[0] < 0.2f && tScale >= 1f) {
						photo.imageMatrix.postScale(tScale, tScale,
								photo.midPoint.x, photo.midPoint.y);
					} else if (tMatric[0] > 10f && tScale <= 1f) {
						photo.imageMatrix.postScale(tScale, tScale,
								photo.midPoint.x, photo.midPoint.y);
					}
				}
			}
			break;
		}
		// 根据矩阵，移动到该位置
		photo.imageView.setImageMatrix(photo.imageMatrix);
		return true;
	}
}
