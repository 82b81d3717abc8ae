/*
 * Shows an available app update and lets the user download it, taking the update record from the
 * launching intent or, if none is given, fetching it with a CheckUpdateTask whose "getUpdate"
 * result comes back through onResult. showUpdate fills the version views, hands the download
 * details to the shared UpdateDownloader and sets forceUpdate when the update requires a newer
 * sequence than the installed one. While forceUpdate is set, pressing back opens a
 * CommDialogActivity for request 0x10 instead of leaving. onActivityResult then either starts the
 * download (result 10) or closes all dialogs and exits (result 11).
 */
package com.melritix.hybird.model.update;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.melritix.entity.EcmMobileAppUpdates;
import com.melritix.hybird.R;
import com.melritix.hybird.comm.BaseActivity;
import com.melritix.hybird.comm.CommDialogActivity;
import com.melritix.hybird.comm.DialogHelper;
import com.melritix.hybird.comm.LoadingDialog;
import com.melritix.hybird.task.CheckUpdateTask;
import com.melritix.utils.common.MetaDataUtil;
import com.melritix.utils.common.UpdateDownloader;
import com.melritix.utils.json.JsonFriend;

import java.util.Map;

public class UpdateAppActivity extends BaseActivity {

	public TextView hintText;
	public TextView currentVersionText;
	public TextView extraText;
	public TextView latestVersionText;
	public TextView descriptionText;
	public TextView updateButton;
	private boolean forceUpdate; 
	
	/**
	 * Built when the activity object is created. Both the update button and the forced-update
	 * dialog result call startDownload on this one instance, so they use the URL and file name
	 * that showUpdate set.
	 */
	public UpdateDownloader updater = new UpdateDownloader(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		new LoadingDialog(this, R.layout.customdialog).setTitle("", R.string.downloading);
		
		hintText = (TextView) findViewById(R.id.hintText);
		currentVersionText = (TextView) findViewById(R.id.currentVersionText);
		extraText = (TextView) findViewById(R.id.extraText);
		latestVersionText = (TextView) findViewById(R.id.latestVersionText);
		descriptionText = (TextView) findViewById(R.id.descriptionText);
		updateButton = (TextView) findViewById(R.id.updateButton);
		
		// With no "valueUpdate" extra, the update must be fetched, and the views are filled later
		// from onResult.
		EcmMobileAppUpdates updates = getIntent().getParcelableExtra("valueUpdate");
		if(updates == null) {
			showProgress("正在检查更新…");
			// The first argument is the action name that onResult matches. The rest are manifest
			// metadata values, and the "" + prefix turns each one into a string.
			new CheckUpdateTask(this).execute("getUpdate", ""+MetaDataUtil.getString(this, "versionCode"), ""+MetaDataUtil.getString(this, "versionName"),""+MetaDataUtil.getString(this, "versionSeq"), ""+MetaDataUtil.getString(this, "uniqueFlag"));
		}
		else {
			showUpdate(updates);
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		
	}
	
	
	@Override
	public final void onResult(String action, Map<String, Object> result) {
		super.onResult(action, result);
		
		((Boolean) result.get("tag")).booleanValue();
		result.get("msg");
		
		if("getUpdate".equals(action)) {
			JsonFriend<EcmMobileAppUpdates> parser = new JsonFriend<EcmMobileAppUpdates>(EcmMobileAppUpdates.class);  
			// The parser returns null when the value is neither a JSONObject nor a String, or when
			// parsing fails, and then no update details are shown.
			EcmMobileAppUpdates updates = parser.parse(result.get("valueUpdate"));  
			if(updates != null) {
				showUpdate(updates);
			}
		}
		
	}
	
	
	private void showUpdate(EcmMobileAppUpdates updates) {
		if(updates != null)
		{
			// The installed sequence comes from manifest metadata and is compared with the
			// update's required sequence. For example, a required "5" against an installed 3 gives
			// 5 > 3, so the update is forced.
			int _currentSeq = MetaDataUtil.getInt(this, "versionSeq");
			String versionSeq = updates.getRequiredSeq();//必须更新的序列号
			// A missing or empty required sequence counts as 0, so such an update is forced only
			// if the installed sequence is negative. A non-numeric value makes Integer.parseInt
			// throw.
			if(versionSeq==null)
				versionSeq = "0";
			
			Integer versionSeq_Interger = 0;
			if(versionSeq.matches(""))
				versionSeq_Interger = 0;
			else
				versionSeq_Interger = Integer.parseInt(versionSeq);
			
			// This only ever sets the flag to true and never clears it, so a forced update stays
			// forced for the life of the activity.
			if(versionSeq_Interger > _currentSeq)
				//强制更新
				forceUpdate = true;
			
			hintText.setText("");
			
			currentVersionText.setVisibility(View.VISIBLE);
			currentVersionText.setText(""+MetaDataUtil.getString(this, "versionName"));
			
			extraText.setVisibility(View.VISIBLE);
			extraText.setText("");
			
			latestVersionText.setVisibility(View.VISIBLE);
			latestVersionText.setText(updates.getVersionName());
			
			descriptionText.setVisibility(View.VISIBLE);
			descriptionText.setText(updates.getUpdateDesc());
			
			updateButton.setVisibility(View.VISIBLE);
			updateButton.setText(""+updates.getVersionName());
			
			// These must be set before startDownload can be reached from the button or from the
			// dialog result.
			updater.setDownloadUrl(updates.getDownloadUrl());
			updater.setFileName(updates.getFileName());
			updater.setVersionName(updates.getVersionName());
			
			updateButton.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					updater.startDownload();
				}
			});
		}
		else
		{
			hintText.setText("您所使用的版本是最新版本");
		}
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		
		switch(requestCode) {
		
		// This request code matches the one used in onBackPressed, so the branch handles only the
		// forced-update dialog.
		case 0x10:
			if(resultCode == 10) {
				updater.startDownload();
			}
			else if(resultCode == 11) {
				// The exit animation is set first, and then every dialog is closed before the app
				// exits.
				this.overridePendingTransition(0, R.anim.hold);
				DialogHelper.closeAll();
				DialogHelper.exit();
			}
			break;

		default:
			break;
		}
	}

	@Override
	public void onClick(View v) {
		
	}
	/**
	 * 强制更新时提示必须更新，不能返回
	 */
	@Override
	public void onBackPressed() {
		// Back is blocked here, and the dialog's answer is handled in onActivityResult under
		// request code 0x10.
		if(forceUpdate) {
			 Intent intent = new Intent(this, CommDialogActivity.class);
			 intent.setAction("");
			 intent.putExtra("tishi","示例应用必须更新到新版本才能使用！");
			 startActivityForResult(intent, 0x10);
			 this.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
		}
		else
			super.onBackPressed();
		
    }

}
