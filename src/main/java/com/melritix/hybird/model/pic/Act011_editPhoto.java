/*
 * Lets the user position a photo under a square crop frame before upload. onCreate reads the
 * station id, user id and picture path from the intent. It decodes the file, then shrinks and
 * centers the image through imageMatrix so it fits the screen. PhotoTouchListener then drags and
 * zooms by editing imageMatrix, using savedMatrix, startPoint, midPoint, oldDistance and touchMode
 * as gesture state. PhotoClickListener crops and uploads. Both listeners reach these
 * package-private fields directly. When the success dialog opened with request code 19 returns,
 * the screen closes.
 */
package com.melritix.hybird.model.pic;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.melritix.hybird.R;
import com.melritix.hybird.TTSApplication;
import com.melritix.hybird.comm.BaseActivity;
import com.melritix.hybird.comm.LoadingDialog;

/**
 * 
 * 客运站图片设置界面
 * 
 */
public class Act011_editPhoto extends BaseActivity {
	DisplayMetrics displayMetrics;
	ViewFindView cropView;
	ImageView submitButton;
	ImageView imageView;

	// 裁剪过后的图片
	Bitmap croppedBitmap;
	// 原始图片
	Bitmap originalBitmap;

	// 用户ID
	String userId;
	// 站场ID
	String stationId;
	String picturePath;
	TTSApplication app2;
	LoadingDialog dialog;
	// 变换矩阵
	Matrix imageMatrix = new Matrix();
	/**
	 * Snapshot of imageMatrix taken when a drag or pinch starts. Each move rebuilds imageMatrix
	 * from it, so changes are relative to the gesture start rather than piling up per event.
	 */
	Matrix savedMatrix = new Matrix();
	// 在图片中的图片点击或者放大缩小模式
	int touchMode = 0;
	// 开始坐标点
	PointF startPoint = new PointF();
	/**
	 * Center between the two fingers at pinch start; used as the scale pivot.
	 */
	PointF midPoint = new PointF();
	// 两指之间的初始距离
	float oldDistance = 1f;

	// 提交事件监听器，用于截取图片并上传给服务器
	private View.OnClickListener submitClickListener = new PhotoClickListener(this);
	// 图片触摸事件监听器，用于图片的拖动、放大缩小事件
	private View.OnTouchListener touchListener = new PhotoTouchListener(this);

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Any result from that dialog, including back, closes this screen.
		if (requestCode == 19) {
			onBackPressed();
		}
	}

	@Override
	public void onClick(View v) {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		app2 = (TTSApplication) getApplication();
		// 设置界面布局及标题
		dialog = new LoadingDialog(this, R.layout.activity_edit_photo, (byte) 0);
		dialog.setTitle("", R.string.dialog_wait);
		this.imageView = ((ImageView) findViewById(R.id.editPhoto_show));
		this.submitButton = ((ImageView) findViewById(R.id.editPhoto_submit));
		this.cropView = ((ViewFindView) findViewById(R.id.editPhoto_centerShow));

		cropView.setActivity(this);
		submitButton.setOnClickListener(submitClickListener);
		displayMetrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
		imageView.setImageMatrix(imageMatrix);

		// 获取前台放来的站场ID以及图片路径
		Intent intent = getIntent();
		stationId = intent.getStringExtra("pkStationId");
		userId = intent.getStringExtra("userId");
		picturePath = intent.getStringExtra("picturePath");
		Log.i("Act011_editPhoto", stationId +"," + userId + "," + picturePath);

		if (!TextUtils.isEmpty(picturePath)) {
			// 根据图片的路径获取bitmap。
			originalBitmap = BitmapFactory.decodeFile(picturePath);
			// With no path or an undecodable file, no touch listener is attached and
			// originalBitmap stays null. Submit then only shows the "choose a picture" toast.
			if (originalBitmap == null) {
				return;
			}
			// 设置bitmap。
			imageView.setImageBitmap(originalBitmap);
			// 获取触摸事件，主要是为了拖动图片。
			imageView.setOnTouchListener(touchListener);

			// 横向比例
			float h1 = displayMetrics.widthPixels
					/ ((float) originalBitmap.getWidth());
			// 纵向比例
			float h2 = displayMetrics.heightPixels
					/ ((float) originalBitmap.getHeight());
			// 获取最小值即最大缩放的比例
			h1 = Math.min(h1, h2);
			// 如果最小比例小于1，则进行缩放，保证图片能全部展示出来
			if (h1 < 1) {
				// Images are only shrunk, never enlarged. Example: a 1080x1920 screen and a
				// 2160x1920 bitmap give ratios 0.5 and 1.0. The minimum 0.5 is used, so the image
				// shows at 1080x960.
				imageMatrix.postScale(h1, h1);
			}
			// 根据如上操作，修改看起来图片与矩形的相对位置。
			Matrix paraMatrix = new Matrix();
			paraMatrix.set(imageMatrix);
			RectF destRect = new RectF(0, 0, originalBitmap.getWidth(),
					originalBitmap.getHeight());
			paraMatrix.mapRect(destRect);
			float transY = 0;
			float transX = 0;
			float viewImageHeight = destRect.height();
			float viewImageWidth = destRect.width();
			// 如果宽度或高度不足屏幕一侧，则应该是将该边居中
			if (viewImageHeight < displayMetrics.heightPixels) {
				// Continuing the example, the mapped height 960 is below 1920, so transY =
				// (1920-960)/2 - 0 = 480. The width is exactly 1080 and fills the screen, so
				// transX stays 0.
				transY = (displayMetrics.heightPixels - viewImageHeight) / 2
						- destRect.top;
			}
			// 对于上下边，如果上部分能移动到屏幕上，则移动到屏幕上，即有空白出现
			else if (destRect.top > 0) {
				transY = -destRect.top;
			} else if (destRect.bottom < displayMetrics.heightPixels) {
				transY = imageView.getHeight() - destRect.bottom;
			}

			if (viewImageWidth < displayMetrics.widthPixels) {
				transX = (displayMetrics.widthPixels - viewImageWidth) / 2
						- destRect.left;
			} else if (destRect.left > 0) {
				transX = -destRect.left;
			} else if (destRect.right < displayMetrics.widthPixels) {
				transX = displayMetrics.widthPixels - destRect.right;
			}
			// Applied after the scale, so the offsets are in screen pixels.
			imageMatrix.postTranslate(transX, transY);
			imageView.setImageMatrix(imageMatrix);
		}
	}
}
