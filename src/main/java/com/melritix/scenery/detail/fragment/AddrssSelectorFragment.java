/*
 * Popup fragment for choosing a province for scenery search. onCreate starts one request for the
 * province list. ProvinceListener.onComplete stores the list and, if the view already exists,
 * fills the picker with "全国" followed by the province names. A tap on the picker reports the shown
 * province to the host activity through SelectorCheckListener and pops the back stack. A tap on
 * the background pops the back stack and calls canCel on the host. isRunning prevents a second
 * request while one is pending.
 */
package com.melritix.scenery.detail.fragment;

import a.does.not.Exists0;
import a.does.not.Exists2;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.ali.fixHelper;
import com.melritix.hybird.R;
import com.melritix.scenery.common.SceneryConstant;
import com.melritix.scenery.common.bean.ProvinceBean;
import com.melritix.scenery.detail.SelectorCheckListener;
import com.melritix.trip.TTSFragment;
import com.melritix.trip.statistics.annotation.PageTitle;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.CttripNetExcutor;
import com.melritix.trip.utils.net.listener.CttripUISceneryListener;
import com.melritix.trip.utils.net.tools.NetUtils;
import com.melritix.trip.utils.view.ValuePicker;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

@PageTitle(titleResId = R.string.scenery_select_address_page)
public class AddrssSelectorFragment extends TTSFragment {
    /**
     * Set in onAttach; the host activity must implement SelectorCheckListener, or attaching throws
     * ClassCastException.
     */
    private SelectorCheckListener mListener;
    private LinearLayout backgroundLL;
    private ValuePicker selector_picker;

    /**
     * Null until a successful response arrives; until then, picker taps are ignored.
     */
    private List<ProvinceBean.DetailEntity> provinceList;
    private String cityName;
    private String cityId;
    /**
     * Set to the first province when the list loads, and replaced by the picked province on a
     * picker tap.
     */
    private String provinceId;
    private String provinceName;
    private ProvinceBean.DetailEntity detailEntity;
    private FragmentManager fragmentManager;
    private AtomicBoolean isRunning = new AtomicBoolean(false);//守卫方法是否执行

    static {
        fixHelper.fixfunc(new int[]{1536, 1537, 1538, 1539, 1540, 1541, 1542});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    public AddrssSelectorFragment() {
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // The cast throws for a host that does not implement the listener, and the exception
            // is thrown again with the activity's name in it.
            mListener = (SelectorCheckListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The request starts before the view exists, which is why onComplete checks
        // selector_picker before filling it.
        getProvince();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.scenery_select_address, container, false);
        backgroundLL = (LinearLayout) rootView.findViewById(R.id.scenery_select_address_background);
        selector_picker = (ValuePicker) rootView.findViewById(R.id.id_province);

        // The fragment is the click listener for both views: the picker's shown province is the
        // choice, the background closes.
        selector_picker.setOnClickListener(this);
        backgroundLL.setOnClickListener(this);
        return rootView;
    }


    private void initDate() {
    }


    @Override
    public void onClick(View v) {
        // Tapping the background pops the back stack, which closes the selector. A tap on the
        // picker chooses the province it shows (the first row is the whole country).
        switch (v.getId()) {
            case R.id.scenery_select_address_background:
                getFragmentManager().popBackStack();
                mListener.canCel("1");
                break;
            case R.id.id_province:
                if (provinceList != null) {
                    // Picker value 0 is the whole-country row. It gives index -1, so the entity is
                    // null, provinceId is "0" and the name is empty. Value 3 gives the third
                    // province, at list index 2.
                    int index = selector_picker.getValue() - 1;
                    detailEntity = index >= 0 && index < provinceList.size() ? provinceList.get(index) : null;
                    provinceId = detailEntity == null ? "0" : detailEntity.getId();
                    provinceName = detailEntity == null ? "" : detailEntity.getName();
                    getFragmentManager().popBackStack();
                    // The first two arguments are always "0" and ""; only the last two depend on
                    // the pick.
                    mListener.placeSelector("0", "", provinceId, provinceName);
                }
                break;
        }
    }

    /**
     * 获取所有省份
     */
    private void getProvince() {
        // Only the caller that flips the flag from false to true sends a request. onComplete
        // resets the flag, so a later call can retry after success or failure.
        if (isRunning.compareAndSet(false, true)) {
            CttripNetExcutor.executor(getActivity(), SceneryConstant.GET_TOURISTPROVINCECITY, new ProvinceListener(this));
        }
    }

    /**
     * The picker: the whole country, then each province.
     */
    private void showProvinces() {
        // One extra slot is needed for the whole-country row; for example, 34 provinces give 35
        // names and a max value of 34.
        String[] names = new String[provinceList.size() + 1];
        names[0] = "全国";
        for (int i = 0; i < provinceList.size(); i++) {
            names[i + 1] = provinceList.get(i).getName();
        }
        // The displayed names are cleared before the range changes and set again afterward, so the
        // old array is never paired with the new range.
        selector_picker.setDisplayedValues(null);
        selector_picker.setMinValue(0);
        selector_picker.setMaxValue(names.length - 1);
        selector_picker.setDisplayedValues(names);
        // The picker starts on the whole-country row.
        selector_picker.setValue(0);
    }

    static class ProvinceListener extends CttripUISceneryListener<ProvinceBean> {

        static {
            fixHelper.fixfunc(new int[]{10872, 10873, 10874, 10875});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        /**
         * Holds the fragment so the callback can write its fields and call showProvinces.
         */
        AddrssSelectorFragment fragment;

        ProvinceListener(AddrssSelectorFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public CommonParamsBean submitNetParams() {
            CommonParamsBean paramsBean = new CommonParamsBean();
            // The request head carries only this method name; no other parameters are set.
            paramsBean.head = new CommonParamsBean.Head("GetCityListByProvince");
            return paramsBean;
        }

        @Override
        public void onComplete(ProvinceBean provinceBean, NetUtils.NetRequestStatus requestStatus) {
            //判断网络状态是否断开，或者拿到的数据是否为“安全状态”

            fragment.isRunning.set(false);
            if (requestStatus != NetUtils.NetRequestStatus.SUCCESS || provinceBean == null || provinceBean.isFailFlag()) {
                //网络异常
                if (fragment.getActivity() != null) {
                    Toast.makeText(fragment.getActivity(), "请求数据异常", Toast.LENGTH_SHORT).show();
                }
            } else {
                // The check above tests the status and a missing answer first, so on failure
                // provinceBean is never dereferenced; a set failFlag counts as an error.
                fragment.provinceList = provinceBean.getDetail();
                // A null or empty detail leaves provinceId and provinceName as they were.
                // Otherwise the first entry becomes the default province.
                if (fragment.provinceList != null && !fragment.provinceList.isEmpty()) {
                    fragment.provinceId = fragment.provinceList.get(0).getId();
                    fragment.provinceName = fragment.provinceList.get(0).getName();
                    if (fragment.selector_picker != null) {
                        // If the response arrives before onCreateView, the picker does not exist
                        // yet and is not filled here.
                        fragment.showProvinces();
                    }
                }
            }
        }
    }
}
