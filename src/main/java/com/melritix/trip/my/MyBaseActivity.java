/*
 * Base screen that lets the user set an avatar from the camera or the gallery. The pipeline is a
 * chain of activity results: takePhoto (request 1) or pickPhoto (request 2) leads to cropAvatar
 * (request 3). That crop writes to avatarUri, and saveAvatar scales the image, writes it as PNG
 * and hands it to AvatarUploadHelper. The helper reports through AvatarResultHandler, which calls
 * the refreshAvatar hook or shows a note. photoPath and selectedUri carry the chosen image between
 * these steps.
 */
package com.melritix.trip.my;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.widget.Toast;

import com.melritix.trip.TTSActivity;
import com.melritix.trip.my.utils.AvatarUploadHelper;
import com.melritix.trip.utils.Constant;
import com.melritix.trip.utils.info.UserInfoManger;
import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class MyBaseActivity extends TTSActivity{
	
	/**
	 * Set in results 1 and 2 and read again in the non-OK crop branch as the fallback image.
	 */
	private Uri selectedUri;
	/**
	 * Set in takePhoto before the camera starts, and read back in result 1 to build the file URI.
	 */
	public String photoPath = "";

	/* 处理选择头像后的回调对象 */
	public DialogInterface.OnClickListener dialogClickListener = new PhotoDialogListener(this);

	/**
	 * Built in onCreate from resultHandler, so uploads before onCreate are not possible.
	 */
	private AvatarUploadHelper avatarUploadHelper;
	Handler resultHandler = new AvatarResultHandler(this);
	/**
	 * Built once, from the account name as it was at construction.
	 */
	private Uri avatarUri = Uri.fromFile(new File(Constant.ICONIMAGEPATH+UserInfoManger.getAccountName()+"/avatarImg.png"));
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		avatarUploadHelper = new AvatarUploadHelper(resultHandler);
	}

	public final void takePhoto() {
		// 检测sd是否可用
		if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
			// The camera writes straight to external storage, so without a mounted card the flow
			// stops here.
			Toast.makeText(this, "内存卡不存在", Toast.LENGTH_LONG).show();
			return;
		}
		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		// 指定调用相机拍照后照片的储存路径
		photoPath = Environment.getExternalStorageDirectory() + "/tts_temp_avatar.jpg";
		// The photo goes to a fixed file and is not returned in the result intent, so result 1 has
		// no data to read.
		intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(photoPath)));
		this.startActivityForResult(intent, 1);
	}

	public final void pickPhoto() {
		// 调用android的图库
		Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
		// Any image type is accepted. The chosen URI comes back in the result's data.
		this.startActivityForResult(intent, 2);

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// For a crop that did not return OK, the crop output is still tried. If it can't be
		// decoded, the image picked in step 1 or 2 is used uncropped. Other non-OK results are
		// ignored.
		if (resultCode != RESULT_OK) {
			if (3 == requestCode) {
				Bitmap bmp = decodeUri(avatarUri);
				if (null != bmp) {
					saveAvatar(bmp);
				} else {
					tip("图片裁剪失败，将使用原图作为头像");
					bmp = decodeUri(selectedUri);
					if (null != bmp) {
						saveAvatar(bmp);
					}
				}
			}
			return;
		}
		// Steps 1 and 2 each lead to the crop. Step 3 ends in saveAvatar or a tip.
		switch (requestCode) {
		case 1:
			// The path saved in takePhoto is read back here.
			selectedUri = Uri.parse("file://" + photoPath);
			cropAvatar(selectedUri);
			break;
		case 2:
			// A gallery result may have no intent or no URI, so both are checked before cropping.
			if (null == data) {
				Toast.makeText(this, "选择图片文件出错", Toast.LENGTH_LONG).show();
				return;
			}
			selectedUri = data.getData();
			if (null == selectedUri) {
				Toast.makeText(this, "选择图片文件出错", Toast.LENGTH_LONG).show();
				return;
			}
			cropAvatar(selectedUri);
			break;
		case 3:
			// A failed decode of the crop output here gives only a tip, with no fallback to the
			// original.
			Bitmap bmp = decodeUri(avatarUri);
			if (null != bmp) {
				saveAvatar(bmp);
			} else {
				tip("图片裁剪失败");
			}
			break;
		}
	}

	
	/**
	 * Returns null when the stream can't be opened or the decoder gives null. Only
	 * FileNotFoundException is caught, and the stream is always closed when it was opened.
	 */
	private Bitmap decodeUri(Uri selectedImage) {
		Bitmap storeBm = null;
		InputStream in = null;
		try {
			in = getContentResolver().openInputStream(selectedImage);
			storeBm = NBSBitmapFactoryInstrumentation.decodeStream(in);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} finally {
			if (in != null) {
				try {
					in.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		return storeBm;
	} 
	/**
	 * Directory and file paths are rebuilt from the account name at call time, while avatarUri was
	 * fixed at construction.
	 */
	private void cropAvatar(Uri uri) {  
		File dir = new File(Constant.ICONIMAGEPATH+UserInfoManger.getAccountName());
		if (!dir.isDirectory()) {
			dir.mkdirs();
		}
		File file = new File(Constant.ICONIMAGEPATH+UserInfoManger.getAccountName()+"/avatarImg.png");
		// The old file is removed first, so when the account name is unchanged,
		// decodeUri(avatarUri) returns null unless the crop writes a new file.
		if (file.exists()) {
			file.delete();
		}
	        Intent intent = new Intent("com.android.camera.action.CROP");  
	        intent.setDataAndType(uri, "image/*");  
	        intent.putExtra("crop", "true");  
	        // aspectX aspectY 是宽高的比例  
	        intent.putExtra("aspectX", 1);  
	        intent.putExtra("aspectY", 1);  
	        // outputX outputY 是裁剪图片宽高  
	        intent.putExtra("outputX", 100);  
	        intent.putExtra("outputY", 100);  
	        // The crop writes to avatarUri and returns no bitmap in the result, so step 3 must
	        // read the file.
	        intent.putExtra(MediaStore.EXTRA_OUTPUT, avatarUri);
	        intent.putExtra("return-data", false);  
	        startActivityForResult(intent, 3);  
	 }  

	/**
	 * Runs on both crop outcomes and on the uncropped fallback, so it must accept an image of any
	 * size.
	 */
	private void saveAvatar(Bitmap bm) {
		// 首先对bitmap进行缩放，如果这里宽高按比例缩放会比较好
		int width = bm.getWidth();
		int height = bm.getHeight();
		Matrix matrix = new Matrix();
		// Each axis is scaled on its own. For example, 300x200 gives 0.333 and 0.5, so both end as
		// 100x100 and the aspect ratio is not kept.
		float scaleWidth = ((float) 100) / width;
		float scaleHeight = ((float) 100) / height;
		// 进行缩放
		matrix.postScale(scaleWidth, scaleHeight);
		Bitmap newBm = Bitmap.createBitmap(bm, 0, 0, width, height, matrix, true);
				
		File dir = new File(Constant.ICONIMAGEPATH+UserInfoManger.getAccountName());
		if (!dir.isDirectory()) {
			dir.mkdirs();
		}
		File file = new File(Constant.ICONIMAGEPATH+UserInfoManger.getAccountName()+"/avatarImg.png");
		if (file.exists()) {
			file.delete();
			try {
				file.createNewFile();
			} catch (IOException e) {
				e.printStackTrace();
			}
		} else {
			try {
				file.createNewFile();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		// If the stream can't be opened, the write is skipped, but the code goes on.
		FileOutputStream out = null;
		try {
			out = new FileOutputStream(file);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}
		if (out != null) {
			newBm.compress(Bitmap.CompressFormat.PNG, 100, out);
			try {
				out.flush();
				out.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		// The upload runs even when the file write failed, because it takes the bitmap, not the
		// file.
		avatarUploadHelper.uploadAvatar(newBm);
	}

	/**
	 * Hook for subclasses, called after the avatar was uploaded; it does nothing here.
	 */
	void refreshAvatar() {
	}

	/**
	 * The photo dialog's items: 0 takes a photo, 1 picks one from the gallery.
	 */
	static class PhotoDialogListener implements DialogInterface.OnClickListener {
		private final MyBaseActivity activity;

		PhotoDialogListener(MyBaseActivity activity) {
			this.activity = activity;
		}

		@Override
		public void onClick(DialogInterface dialog, int which) {
			// Any other index does nothing.
			if (which == 0) {
				activity.takePhoto();
			} else if (which == 1) {
				activity.pickPhoto();
			}
		}
	}

	/**
	 * Gets the upload result: the avatar is refreshed on success, the note is shown otherwise.
	 */
	static final class AvatarResultHandler extends Handler {
		private final MyBaseActivity activity;

		AvatarResultHandler(MyBaseActivity activity) {
			this.activity = activity;
		}

		@Override
		public void handleMessage(Message msg) {
			// Success calls the subclass hook. Other messages show a tip only when obj is a
			// String, and are dropped otherwise.
			if (msg.what == AvatarUploadHelper.UPLOAD_OK) {
				activity.refreshAvatar();
			} else if (msg.obj instanceof String) {
				activity.tip((String) msg.obj);
			}
		}
	}

}
