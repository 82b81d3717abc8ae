/*
 * Handles the photo editor's submit button. On the first submit it captures the ImageView's
 * drawing cache, cuts out the crop rectangle and keeps the result as croppedBitmap. It writes that
 * bitmap as a PNG to external storage, or to the app files directory when none is mounted. It then
 * shows the bitmap in the crop frame and uploads the file with userId and pkStationId. A response
 * tag of "true" opens the success dialog with request code 19. Any other tag re-enables submit and
 * dragging and clears the overlay so the user can retry.
 */
package com.melritix.hybird.model.pic;

import android.app.ActivityManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.melritix.config.AppConfig;
import com.melritix.hybird.R;
import com.melritix.hybird.comm.CommDialogActivity;
import com.melritix.service.ResponseListener;
import com.melritix.utils.net.ParamEncoder;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

final class PhotoClickListener implements View.OnClickListener {
	final Act011_editPhoto photo;

	PhotoClickListener(Act011_editPhoto photo) {
		this.photo = photo;
	}

	@Override
	public final void onClick(View v) {
		switch (v.getId()) {
		case R.id.editPhoto_submit:
			try {
				// Submit is blocked only when there is neither an original nor a cropped image.
				if (this.photo.originalBitmap == null
						&& photo.croppedBitmap == null) {
					Toast.makeText(photo, "请先选择一张图片", Toast.LENGTH_LONG).show();
					return;
				}

				// 关闭裁剪按钮，不能进行裁剪工作…
				this.photo.submitButton.setEnabled(false);

				// 获取要裁剪的区域。
				Rect rect = this.photo.cropView.getCropRect();
				Log.d("Act011_editPhoto", "");
				// The capture runs only while croppedBitmap is unset. Later submits reuse the
				// existing crop and go straight to saving.
				if (photo.croppedBitmap == null) {
					// 保存原来的绘制缓存设置
					boolean isCache = this.photo.imageView
							.willNotCacheDrawing();
					this.photo.imageView.setWillNotCacheDrawing(false);
					// 获取原来的设置
					int color = this.photo.imageView
							.getDrawingCacheBackgroundColor();
					// 设置背景颜色为透明
					this.photo.imageView.setDrawingCacheBackgroundColor(0);
					// 如果原来不是透明的，那么将之前的绘制缓存销毁掉
					if (color != 0) {
						this.photo.imageView.destroyDrawingCache();
					}
					// 创建绘制缓存
					this.photo.imageView.buildDrawingCache();
					// 获取要裁剪的位图
					Bitmap bitmap = this.photo.imageView.getDrawingCache();
					// Without a cache bitmap, the whole original is used uncropped.
					if (bitmap == null) {
						this.photo.croppedBitmap = this.photo.originalBitmap;
					} else {
						// 截取图片的中一部分
						this.photo.croppedBitmap = Bitmap.createBitmap(bitmap,
								rect.left, rect.top, rect.right - rect.left,
								rect.bottom - rect.top);
					}
					// 销毁绘制缓存
					this.photo.imageView.destroyDrawingCache();

					// 恢复原来的缓存设置
					this.photo.imageView.setWillNotCacheDrawing(isCache);
					// 设置原来的颜色。
					this.photo.imageView.setDrawingCacheBackgroundColor(color);

					// 关闭图片设置，不能进行图片拖动了。
					this.photo.imageView.setEnabled(false);
				}
				File destFile;
				Log.d("Act011_editPhoto", "");

				boolean saved = android.os.Environment.MEDIA_MOUNTED
						.equals(android.os.Environment.getExternalStorageState());
				if (saved) {
					File sdcard = android.os.Environment
							.getExternalStorageDirectory();
					String destPath = sdcard.getAbsolutePath() + File.separator
							+ AppConfig.appDir + File.separator;
					File destPathFile = new File(destPath);
					// 路径不存在，创建
					if (!destPathFile.exists()) {
						destPathFile.mkdirs();
					}
					// The name is the current time in milliseconds, so each submit writes a new
					// file. An existing file with that name is deleted and recreated.
					destFile = new File(destPath + System.currentTimeMillis()
							+ ".png");
					// 在指定路径下创建该文件
					if (destFile.exists()) {
						destFile.delete();
					}
					destFile.createNewFile();
				}
				// sd卡不存在则放到本应用的文件目录下。
				else {
					File filesDir = photo.getApplicationContext()
							.getFilesDir();
					ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
					if (mi.lowMemory) {
						Toast.makeText(photo, "手机内存不足且SD卡不可用，导致无法上传文件，请检查您的手机！",
								Toast.LENGTH_LONG).show();
						return;
					}
					destFile = new File(filesDir + File.separator
							+ System.currentTimeMillis() + ".png");
					if (destFile.exists()) {
						destFile.delete();
					}
					destFile.createNewFile();
				}
				// PNG is lossless, so the quality argument 100 has no effect; the buffer is 8 KB.
				BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(
						new FileOutputStream(destFile), 8 * 1024);
				// 原始大小
				this.photo.croppedBitmap.compress(Bitmap.CompressFormat.PNG,
						100, bufferedOutputStream);
				bufferedOutputStream.flush();
				bufferedOutputStream.close();

				// 在截取区域内显示截取后的图片
				this.photo.cropView.setOverlayBitmap(this.photo.croppedBitmap);
				// 数据采用封装
				Map<String, String> params = new HashMap<String, String>();
				params.put("userId", this.photo.userId);
				params.put("pkStationId", this.photo.stationId);
				photo.showProgress("正在上传客运站图片…");
				photo.showDialog();
				// The listener runs when the server answers. The answer is parsed by ParamEncoder
				// into a string map, and its "tag" decides the outcome.
				photo.httpService.httpClient.upload(this.photo.httpService.urlConfig.getUrl(
						1, 104), params, new File[] {destFile},
						new ResponseListener() {
							@Override
							public void onResponse(String result) {
								try {
									// Hidden first, so the progress dialog goes away even if
									// parsing below throws.
									photo.hideDialog();
									Log.d("上传图片是否成功", result + "");
									Map<String, String> resultMap = ParamEncoder
											.toMap(result);
									String tag = resultMap.get("tag");
									String msg = resultMap.get("msg");
									String map = resultMap.get("map");
									// "true" is success. "false" shows the server's msg. Any other
									// value, including a missing tag, is reported as a timeout.
									if ("true".equals(tag)) {
										photo.submitButton.setEnabled(false);
										Intent intent = new Intent(photo,
												CommDialogActivity.class);
										intent.putExtra("tishi", "恭喜您，上传成功！请等待远航票务的审核！");
										// Request code 19 makes Act011_editPhoto close itself when
										// this dialog returns.
										photo.startActivityForResult(intent, 19);
									} else {
										if ("false".equals(tag)) {
											Toast.makeText(photo, msg,
													Toast.LENGTH_LONG).show();
											photo.submitButton.setEnabled(true);
											photo.imageView.setEnabled(true);
											photo.cropView.clearOverlay();
										} else {
											Toast.makeText(photo, "上传图片超时，请稍后重试！",
													Toast.LENGTH_LONG).show();
											photo.submitButton.setEnabled(true);
											photo.imageView.setEnabled(true);
											photo.cropView.clearOverlay();
										}
									}
								} catch (Exception e) {
									e.printStackTrace();
								}
							}
						});
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}
			break;
		}
	}
}
