/*
 * Shows one coupon or child-fare row whose title and info icon depend on the int "fragmentType"
 * argument, and talks back through RegularDeductionListener, which the host activity must
 * implement. onViewCreated finds the views, picks the title, wires the click listeners and then
 * calls onTypeReady, so the host can fill the row with setDeductionText. Click handling goes to
 * RegularDeductionClickListener and DiscriptionClickListener, each built with this fragment.
 */
package com.melritix.ct_trip.common.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.melritix.ct_trip.TTSFragment;
import com.melritix.hybird.R;

/**
 * 显示优惠券等抵扣信息
 */
public class RegularDeductionFragment extends TTSFragment {
    /**
     * Read from the arguments in onCreate; a missing key gives 0, which falls into the default
     * branch below.
     */
    int fragmentType;
    RegularDeductionListener listener;
    private TextView fragmentTypeText;
    public TextView deductionText;
    private ImageView discriptionImage;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() must not be null, so the fragment needs a Bundle when it is created.
        fragmentType = getArguments().getInt("fragmentType");

    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (activity instanceof RegularDeductionListener) {
            listener = (RegularDeductionListener) activity;
        } else {
            throw new RuntimeException(activity.toString()
                    + " must implement RegularDeductionFragmentListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared on detach, which is why onViewCreated checks for null before calling it.
        listener = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_regular_deduction, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        fragmentTypeText = (TextView) view.findViewById(R.id.tv_fragment_type);
        deductionText = (TextView) view.findViewById(R.id.tv_deduction);
        discriptionImage = (ImageView) view.findViewById(R.id.img_discription);
        // Types 2001, 2003 and 2004 get a coupon title and a visible, clickable info icon; 2002
        // gets the child text with the icon hidden, and any other value leaves the layout's
        // defaults.
        switch (fragmentType) {
            case 2001:
                showTitle("优惠券");
                break;
            case 2002:
                fragmentTypeText.setText("携带1.2米以下儿童");
                discriptionImage.setVisibility(View.GONE);
                break;
            case 2003:
                showTitle("去程优惠券");
                break;
            case 2004:
                showTitle("返程优惠券");
                break;
            default:
                break;
        }
        deductionText.setOnClickListener(new RegularDeductionClickListener(this));
        // Called after the views are bound, so the host can safely call setDeductionText from
        // onTypeReady.
        if (listener != null)
            listener.onTypeReady(fragmentType);
    }

    private void showTitle(String title) {
        fragmentTypeText.setText(title);
        discriptionImage.setVisibility(View.VISIBLE);
        discriptionImage.setOnClickListener(new DiscriptionClickListener(this));
    }

    public final void setDeductionText(String text, int color) {
        // Does nothing when the fragment is detached or its view has not been created yet.
        if (getActivity() == null || deductionText == null)
            return;
        if (!TextUtils.isEmpty(text)) {
            deductionText.setText(text);
            // color is treated as a color resource id; zero or below falls back to hint_text, so
            // setDeductionText("x", 0) shows "x" in the hint color.
            if (color <= 0) {
                color = R.color.hint_text;
            }
            deductionText.setTextColor(getActivity().getResources().getColor(color));
        } else {
            deductionText.setText("正在获取优惠券");
            deductionText.setTextColor(getActivity().getResources().getColor(R.color.hint_text));
        }
    }

    /**
     * Host callbacks: onTypeReady is invoked from onViewCreated with the fragment's type, and
     * onDeductionClick receives a deduction type.
     */
    public interface RegularDeductionListener {
        /**
         *优惠卷
         * @param deductionType 哪张优惠卷
         */
        void onTypeReady(int deductionType);

        void onDeductionClick(int deductionType);
    }


}
