/*
 * Base fragment that reads its arguments Bundle once in onCreate for the typed getters, and can
 * swap a loading-error fragment carrying a message into a container of the host activity.
 */
package com.melritix.ct_trip;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;

import com.melritix.ct_trip.common.fragment.LoadingErrorFragment;

import java.io.Serializable;

/**
 * Fragment 基类
 * 
 */
public class TTSFragment extends Fragment {
	Bundle args;
	int num;
	/***错误页***/
	private LoadingErrorFragment errorFragment;
	/**
	 * 获取所属的TTSActivity
	 * 
	 * @return
	 */
	public TTSActivity getTTSActivity() {
		TTSActivity activity = null;
		try {
			// A failed cast is caught and logged, so callers get null both for a host that is not
			// a TTSActivity and for a detached fragment.
			activity = (TTSActivity) getActivity();
		} catch (Exception e) {
			Log.i("cp_trip", "-getTTSActivity- activity load exception");
		}
		return activity;
	}

	/**
	 * 获取参数中String类型的数据
	 * 
	 * @param key
	 * @return
	 */
	public String getStringArgument(String key) {
		// args is null when no arguments were set, and then these getters throw
		// NullPointerException.
		return args.getString(key);
	}

	public int getIntArgument(String key) {
		return args.getInt(key, 0);
	}

	public Serializable getSerializableArgument(String key) {
		return args.getSerializable(key);
	}

	public void logError(String error) {
		Log.e("cp_trip", error);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		args = getArguments();
		// num is 1 when there are no arguments, but 0 when the arguments lack "num".
		num = args != null ? args.getInt("num") : 1;
	}
	
	/**
	 * 显示通用类型的加载失败页面
	 * 
	 * @param layout_id
	 *            放置失败页面的容器id
	 * @param showMsg
	 *            显示的提示信息
	 */
	public void showLoadingError(int layout_id, String showMsg) {
		errorFragment = new LoadingErrorFragment();
		FragmentTransaction transaction = getActivity().getSupportFragmentManager()
				.beginTransaction();
		Bundle bundle = new Bundle();
		bundle.putString("msg",showMsg);
		errorFragment.setArguments(bundle);
		transaction.replace(layout_id, errorFragment);
		try {
			// A commit that throws, for example after the host has saved its state, is only
			// logged.
			transaction.commit();
		} catch (Exception e) {
			Log.i("cp_trip", "-LoadingErrorFragment- fragment load exception");
		}
	}

}
