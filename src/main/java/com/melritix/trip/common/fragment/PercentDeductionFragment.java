/*
 * Shows one percent-style deduction row, either a red packet (type 2003) or coins (type 2004),
 * chosen by the int "fragmentType" argument. It talks to the host activity through
 * DeductionListener, which the host must implement. onViewCreated sets the title and info icon,
 * wires the click listeners and calls onItemChanged, so the host can then drive the row with
 * applyState, applyRedPacket or applyCoin. Each of these takes a DeductionState whose fields set
 * the text and the visibility of the tip, checkbox and arrow. Which of these is visible later
 * decides what a tap on the text does, and isUseChecked reports the user's choice.
 */
package com.melritix.trip.common.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.melritix.hybird.R;
import com.melritix.trip.TTSFragment;
import com.melritix.trip.my.LoginActivity;
import com.melritix.trip.statistics.bean.ViewEvent;
import com.melritix.trip.statistics.listener.OnClickRecordListener;
import com.melritix.trip.utils.CalculateUtil;
import com.melritix.trip.utils.StringUtil;
import com.melritix.trip.widget.ads.WebViewActivity;

import java.math.BigDecimal;
import java.util.Locale;

/**
 * this fragment shows percent deduction info (red packet, coin)
 */
public class PercentDeductionFragment extends TTSFragment {
    /**
     * Read from the arguments in onCreate; 2003 and 2004 get a title and info icon, and any other
     * value keeps the layout's defaults.
     */
    int fragmentType;
    DeductionListener listener;
    /**
     * Zero amount used to detect an empty red packet; compareTo ignores scale, so 0.0 also counts
     * as zero.
     */
    private final BigDecimal zeroAmount = new BigDecimal("0");

    CheckBox useCheckBox;
    /**
     * Its visibility doubles as the signed-out signal: DeductionClickListener opens the login
     * screen when the arrow is shown.
     */
    ImageView arrowImage;
    private TextView fragmentTypeText;
    private TextView deductionText;
    private TextView useTipText;
    private ImageView discriptionImage;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fragmentType = getArguments().getInt("fragmentType");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_percent_deduction, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        fragmentTypeText = (TextView) view.findViewById(R.id.tv_fragment_type);
        deductionText = (TextView) view.findViewById(R.id.tv_deduction);
        useTipText = (TextView) view.findViewById(R.id.tv_use_tip);
        discriptionImage = (ImageView) view.findViewById(R.id.img_discription);
        arrowImage = (ImageView) view.findViewById(R.id.img_arrow_right);
        useCheckBox = (CheckBox) view.findViewById(R.id.checkbox_use);
        // Each type binds its own description listener, and those listeners open different rule
        // pages.
        switch (fragmentType) {
            case 2003:
                fragmentTypeText.setText("红包");
                discriptionImage.setVisibility(View.VISIBLE);
                discriptionImage.setOnClickListener(new FragmentTypeClickListener(this));
                break;
            case 2004:
                fragmentTypeText.setText("畅币");
                discriptionImage.setVisibility(View.VISIBLE);
                discriptionImage.setOnClickListener(new CoinClickListener(this));
                break;
            default:
                break;
        }
        useCheckBox.setOnClickListener(new UseCheckClickListener(this));
        deductionText.setOnClickListener(new DeductionClickListener(this));
        // Called last, once every view is bound, so the host may call the apply methods from
        // onItemChanged.
        if (listener != null)
            listener.onItemChanged(fragmentType);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (activity instanceof DeductionListener) {
            listener = (DeductionListener) activity;
        } else {
            throw new RuntimeException(activity.toString()
                    + " must implement PercentDeductionFragmentListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    /**
     * Sets the text as given, so use it only for states without %s placeholders; RED_PACKET_USE
     * and COIN_CT_USE go through applyRedPacket and applyCoin instead.
     */
    public final void applyState(DeductionState state) {
        deductionText.setText(state.text);
        useTipText.setVisibility(state.tipVisibility);
        useCheckBox.setVisibility(state.checkVisibility);
        arrowImage.setVisibility(state.arrowVisibility);
    }

    public final void applyRedPacket(DeductionState state, double amount) {
        // Built from the string form of the amount so that, for example, 0.0 becomes "0.0" and
        // compares equal to zeroAmount.
        BigDecimal amt = new BigDecimal(String.valueOf(amount));
        // The current text is read before the update; if it is the no-red-packet text and the
        // amount is zero, the row is left unchanged.
        String dTextBefore = deductionText.getText().toString();
        //红包不可用且金额为0时，保持原显示
        if (DeductionState.RED_PACKET_NO_USE.text.equals(dTextBefore) && zeroAmount.compareTo(amt) == 0) {

        } else {
            useTipText.setVisibility(state.tipVisibility);
            useCheckBox.setVisibility(state.checkVisibility);
            arrowImage.setVisibility(state.arrowVisibility);
            // state.text must contain one %s, which receives the amount formatted by
            // StringUtil.appendFloat with 2; for RED_PACKET_USE this gives "抵扣¥" followed by that
            // amount.
            final String newText = String.format(state.text, StringUtil.appendFloat(
                    String.valueOf(amount), 2));
            // The span runs from "¥" to the end so that only the money part turns red; state.text
            // must contain "¥", because -1 here would make setSpan throw.
            int index = newText.indexOf("¥");
            SpannableString ss = new SpannableString(newText);
            ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.red)), index, newText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            deductionText.setText(ss);
            deductionText.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    public final void applyCoin(DeductionState state, double amount) {
        // Once the row shows the no-coin or cannot-use text, later applyCoin calls keep it; only
        // applyState can replace that text first.
        String dTextBefore = deductionText.getText().toString();
        //畅币没有可用，不用替换显示文案
        if (DeductionState.COIN_CT_NO_USE.text.equals(dTextBefore)
                || DeductionState.COIN_CT_CANT_USE.text.equals(dTextBefore)) {

        } else {
            useTipText.setVisibility(state.tipVisibility);
            useCheckBox.setVisibility(state.checkVisibility);
            arrowImage.setVisibility(state.arrowVisibility);

            // COIN_CT_USE takes two %s values: the coin count is the result of
            // CalculateUtil.mul(amount, 100.0) cut to an int, and the money is the amount
            // formatted by appendFloat; if mul returns 150.0, the count shown is "150".
            final String newText = String.format(Locale.CHINA, state.text,
                    String.valueOf((int) CalculateUtil.mul(amount, 100.0)),
                    StringUtil
                            .appendFloat(String.valueOf(amount), 2));
            // As in applyRedPacket, the state's text must contain "¥" so that the red span has a
            // valid start.
            int index = newText.indexOf("¥");
            SpannableString ss = new SpannableString(newText);
            ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.red)), index, newText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            deductionText.setText(ss);
            deductionText.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    public final void setUseChecked(boolean checked) {
        useCheckBox.setChecked(checked);
    }

    public final boolean isUseChecked() {
        // A hidden checkbox always counts as unchecked, even if its checked state was left true.
        return useCheckBox.getVisibility() == View.VISIBLE ? useCheckBox.isChecked() : false;
    }

    /**
     * Host callbacks: onItemChanged when the row is set up, and onIndexStateChanged with the
     * checkbox state after a tap on the checkbox or the text.
     */
    public interface DeductionListener {
        /**
         * The fragment of this type (2003 red packet, 2004 coin) is shown.
         */
        void onItemChanged(int deductionFeeType);

        /**
         * The use checkbox of this type was toggled to selected.
         */
        void onIndexStateChanged(int deductionFeeType, boolean selected);
    }

    /**
     * The use checkbox reports its new state with the fragment type.
     */
    static final class UseCheckClickListener extends OnClickRecordListener {
        final PercentDeductionFragment fragment;

        UseCheckClickListener(PercentDeductionFragment fragment) {
            super(fragment, ViewEvent.FROM_FRAGMENT);
            this.fragment = fragment;
        }

        @Override
        public void click(View view) {
            // Sends the host this fragment's type and the checkbox's current checked state; unlike
            // DeductionClickListener, it does not check that listener is non-null.
            fragment.listener.onIndexStateChanged(fragment.fragmentType, fragment.useCheckBox.isChecked());
        }
    }

    /**
     * Click on the deduction text.
     */
    static final class DeductionClickListener extends OnClickRecordListener {
        final PercentDeductionFragment fragment;

        DeductionClickListener(PercentDeductionFragment fragment) {
            super(fragment, ViewEvent.FROM_FRAGMENT);
            this.fragment = fragment;
        }

        /**
         * With the arrow shown (signed out) the text opens the login; with the checkbox shown it
         * toggles the use like the checkbox does.
         */
        @Override
        public void click(View view) {
            // The arrow is checked first; only USER_NOT_LOGGED_IN makes it visible, so a tap when
            // signed out always opens the login screen.
            if (fragment.arrowImage.getVisibility() == View.VISIBLE) {
                fragment.startActivity(new Intent(fragment.getActivity(), LoginActivity.class));
            } else if (fragment.useCheckBox.getVisibility() == View.VISIBLE) {
                // A tap on the text toggles the checkbox itself and then reports the new state,
                // matching what a direct tap on the checkbox reports.
                fragment.useCheckBox.toggle();
                if (fragment.listener != null) {
                    fragment.listener.onIndexStateChanged(fragment.fragmentType, fragment.useCheckBox.isChecked());
                }
            }
        }
    }

    /**
     * Click on the red packet description icon.
     */
    static final class FragmentTypeClickListener extends OnClickRecordListener {
        final PercentDeductionFragment fragment;

        FragmentTypeClickListener(PercentDeductionFragment fragment) {
            super(fragment, ViewEvent.FROM_FRAGMENT);
            this.fragment = fragment;
        }

        /**
         * Opens the red packet rules page (content_flag 5).
         */
        @Override
        public void click(View view) {
            Intent intent = new Intent(fragment.getActivity(), WebViewActivity.class);
            intent.putExtra("title", "红包说明");
            intent.putExtra("content_flag", 5);
            fragment.startActivity(intent);
        }
    }

    /**
     * Click on the coin description icon.
     */
    static final class CoinClickListener extends OnClickRecordListener {
        final PercentDeductionFragment fragment;

        CoinClickListener(PercentDeductionFragment fragment) {
            super(fragment, ViewEvent.FROM_FRAGMENT);
            this.fragment = fragment;
        }

        /**
         * Opens the coin rules page (content_flag 6).
         */
        @Override
        public void click(View view) {
            Intent intent = new Intent(fragment.getActivity(), WebViewActivity.class);
            intent.putExtra("title", "畅币说明");
            intent.putExtra("content_flag", 6);
            fragment.startActivity(intent);
        }
    }

    /**
     * Each constant gives the text and then the visibility of the tip, the checkbox and the arrow.
     * Only COIN_CT_CANT_USE shows the tip, only the two USE states show the checkbox, and only
     * USER_NOT_LOGGED_IN shows the arrow.
     */
    public enum DeductionState {
        RED_PACKET_GETTING("正在获取红包信息", View.GONE, View.GONE, View.GONE),
        RED_PACKET_NO_USE("暂无可使用红包", View.GONE, View.GONE, View.GONE),
        COIN_CT_GETTING("正在获取畅币信息", View.GONE, View.GONE, View.GONE),
        COIN_CT_NO_USE("暂无可使用畅币", View.GONE, View.GONE, View.GONE),
        COIN_CT_CANT_USE("暂不可使用", View.VISIBLE, View.GONE, View.GONE),
        USER_NOT_LOGGED_IN("登录后查看", View.GONE, View.GONE, View.VISIBLE),
        /**
         * The USE texts are format patterns: RED_PACKET_USE takes one amount and COIN_CT_USE takes
         * a count and an amount, both placed after "¥".
         */
        RED_PACKET_USE("抵扣¥%s", View.GONE,
                View.VISIBLE, View.GONE),
        COIN_CT_USE("可用%s个抵扣¥%s", View.GONE,
                View.VISIBLE, View.GONE);

        /**
         * applyRedPacket and applyCoin also compare these texts with the TextView's current text,
         * so two constants that share a text would also share those checks.
         */
        private String text;
        private int tipVisibility;
        private int checkVisibility;
        private int arrowVisibility;

        DeductionState(String text, int tipVisibility, int checkVisibility, int arrowVisibility) {
            this.text = text;
            this.tipVisibility = tipVisibility;
            this.checkVisibility = checkVisibility;
            this.arrowVisibility = arrowVisibility;
        }
    }

}
