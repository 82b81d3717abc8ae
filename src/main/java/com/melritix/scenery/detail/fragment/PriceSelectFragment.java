/*
 * Price range picker laid over the list. The user either taps one of four preset labels or drags
 * the two cursors of a RangeSeekbar, and both paths write min_price and max_price. Confirm pops
 * the selector off the back stack and reports min, max and "min-max" to the activity as
 * SelectorCheckListener. Cancel or a tap on the background reports canCel with GRADE_PRICE. The
 * starting bounds come from the "minPrice" and "maxPrice" arguments.
 */
package com.melritix.scenery.detail.fragment;

import a.does.not.Exists2;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.melritix.hybird.R;
import com.melritix.scenery.detail.SelectorCheckListener;
import com.melritix.trip.TTSFragment;
import com.melritix.trip.statistics.annotation.PageTitle;
import com.melritix.trip.utils.view.RangeSeekbar;

import java.util.LinkedHashMap;
import java.util.Map;

@PageTitle(titleResId = R.string.scenery_select_price_page)
public class PriceSelectFragment extends TTSFragment implements RangeSeekbar.OnCursorChangeListener
{
    private String grade;
    /**
     * Maps each preset label's text to its view, in insertion order; the text doubles as the range
     * it stands for.
     */
    private Map<String, TextView> map;
    private RangeSeekbar rangeSeekbar;
    private String max_price;
    private String min_price;
    private TextView textView;
    private TextView textView3;
    private TextView textView4;
    private TextView textView5;
    private TextView confirmTV, cancelTV;
    private SelectorCheckListener mListener;
    private FragmentManager fragmentManager;
    private LinearLayout backgroundLL;
    
    static
    {
        fixHelper.fixfunc(new int[] {4662, 4663, 4664, 4665, 4666, 4667, 4668, 4669, 4670});
        if (Build.VERSION.SDK_INT <= 0)
        {
            Exists2.class.toString();
        }
    }
    
    @Override
    public void onAttach(Activity activity)
    {
        super.onAttach(activity);
        // The host activity must implement SelectorCheckListener, or this cast throws.
        mListener = (SelectorCheckListener) activity;
        fragmentManager = getFragmentManager();
    }
    
    @Override
    public void onClick(View view)
    {
        super.onClick(view);
        int id = view.getId();
        if (id == R.id.tv_price_confirm)
        {
            // The selector leaves the back stack before the result goes out; with no bounds, the
            // third argument is "-".
            fragmentManager.popBackStack();
            mListener.priceSelector(min_price, max_price, min_price + "-" + max_price);
        }
        else if (id == R.id.tv_price_cancel || id == R.id.layout_price_background)
        {
            fragmentManager.popBackStack();
            mListener.canCel(DetailContentFragment.GRADE_PRICE);
        }
        else if (view instanceof TextView && map.containsValue(view))
        {
            // Only preset labels reach this branch, and their own text picks the range.
            selectTextview(((TextView) view).getText().toString());
        }
    }
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.scenery_select_price, container, false);
        // init reads the arguments before initView builds the starting label from them.
        init();
        initView(view);
        return view;
    }
    
    public PriceSelectFragment()
    {
    }
    
    private void init()
    {
        Bundle args = getArguments();
        min_price = args == null || args.getString("minPrice") == null ? "" : args.getString("minPrice");
        max_price = args == null || args.getString("maxPrice") == null ? "" : args.getString("maxPrice");
        grade = DetailContentFragment.GRADE_PRICE;
        map = new LinkedHashMap<String, TextView>();
    }
    
    private void initView(View view)
    {
        backgroundLL = (LinearLayout) view.findViewById(R.id.layout_price_background);
        rangeSeekbar = (RangeSeekbar) view.findViewById(R.id.rsb_price);
        textView = (TextView) view.findViewById(R.id.tv_price_any);
        textView3 = (TextView) view.findViewById(R.id.tv_price_low);
        textView4 = (TextView) view.findViewById(R.id.tv_price_middle);
        textView5 = (TextView) view.findViewById(R.id.tv_price_high);
        confirmTV = (TextView) view.findViewById(R.id.tv_price_confirm);
        cancelTV = (TextView) view.findViewById(R.id.tv_price_cancel);
        for (TextView option : new TextView[] {textView, textView3, textView4, textView5})
        {
            // Keyed by the displayed text, so the labels must read exactly in the forms
            // selectTextview parses.
            map.put(option.getText().toString(), option);
            option.setOnClickListener(this);
        }
        backgroundLL.setOnClickListener(this);
        confirmTV.setOnClickListener(this);
        cancelTV.setOnClickListener(this);
        rangeSeekbar.setTextMarks(MARKS);
        rangeSeekbar.setOnCursorChangeListener(this);
        // Rebuilds a preset label from the bounds: "" and "" give "不限", "100" and "" give "100以上",
        // and "0" and "50" give "0-50". A label that no option shows highlights nothing but parses
        // back to the same bounds.
        String chosen = TextUtils.isEmpty(min_price) && TextUtils.isEmpty(max_price) ? PRICE_ANY
                : (TextUtils.isEmpty(max_price) ? min_price + "以上" : min_price + "-" + max_price);
        selectTextview(chosen);
    }
    
    /**
     * A range option: "不限", "0-50", "100以上"; it is shown chosen and sets both ends.
     */
    private void selectTextview(String text)
    {
        for (Map.Entry<String, TextView> option : map.entrySet())
        {
            // Every option whose key differs from the text goes back to the normal look.
            boolean chosen = option.getKey().equals(text);
            option.getValue().setTextColor(getResources().getColor(chosen ? R.color.white : R.color.color_normal_text));
            option.getValue().setBackgroundColor(getResources().getColor(chosen ? R.color.orange_main : R.color.white));
        }
        // Text in none of these forms, such as the "" the cursors pass, leaves the bounds as they
        // were.
        if (PRICE_ANY.equals(text))
        {
            min_price = "";
            max_price = "";
        }
        else if (text.endsWith("以上"))
        {
            // Drops the two-character suffix, so "100以上" gives min "100" and no max.
            min_price = text.substring(0, text.length() - 2);
            max_price = "";
        }
        else if (text.contains("-"))
        {
            // Splits at the first dash, so "0-50" gives "0" and "50".
            min_price = text.substring(0, text.indexOf('-'));
            max_price = text.substring(text.indexOf('-') + 1);
        }
    }
    
    private static final String PRICE_ANY = "不限";
    /**
     * Cursor marks; the last one, "不限", stands for no bound.
     */
    private static final String[] MARKS = {"0", "50", "100", "200", PRICE_ANY};
    
    @Override
    public void onLeftCursorChanged(int position, String value)
    {
        // Clears the preset highlight because a cursor range no longer matches a label; the empty
        // text leaves the bounds alone, so the next line sets this one.
        selectTextview("");
        min_price = PRICE_ANY.equals(value) ? "" : value;
    }
    
    @Override
    public void onRightCursorChanged(int position, String value)
    {
        selectTextview("");
        max_price = PRICE_ANY.equals(value) ? "" : value;
    }
}
