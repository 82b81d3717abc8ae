package com.melritix.trip.tk.citylist;

import a.does.not.Exists0;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.ali.fixHelper;
import com.melritix.trip.tk.bean.CityBean;
import com.melritix.trip.utils.SortModel;

import java.util.List;

/**
 * 全部城市
 *
  */
public final class SectionCityAdapter extends BaseAdapter implements SectionIndexer {

    private Context context;
    /**
     * Private, unlike the lists of the other city adapters; from outside it changes only through
     * setSortModels.
     */
    private List<SortModel> sortModels;
    public boolean showSections;
    public CityBean city;

    static {
        // Runs once when the class is initialized, before the constructor or any native method
        // here is first used.
        fixHelper.fixfunc(new int[]{15454, 15455, 15456, 15457, 15458, 15459, 15460, 15461, 15462});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public SectionCityAdapter(Context context) {
        this.context = context;
    }

    /**
     * The only way to replace sortModels from outside this class.
     */
    public final native void setSortModels(List<SortModel> sortModels);

    @Override
    public final native int getCount();

    @Override
    public final native Object getItem(int position);

    @Override
    public final native long getItemId(int position);


    /**
     * Holder for one row: letter, name, count and divider views.
     */
    static final class SectionCityHolder {
        TextView letterView;
        TextView nameView;
        TextView countView;
        View dividerView;

        static {
            fixHelper.fixfunc(new int[]{14511, 1});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }
    }

    /**
     * The suppression covers lint's warning about inflating a layout with a null parent.
     */
    @SuppressLint("InflateParams")
    @Override
    public final native View getView(int position, View convertView, ViewGroup parent);

    /**
     * SectionIndexer maps a section index to the first list position of that section; the
     * suppression covers lint's warning for case conversion or formatting without an explicit
     * Locale.
     */
    @SuppressLint("DefaultLocale")
    @Override
    public final native int getPositionForSection(int sectionIndex);

    /**
     * Inverse of getPositionForSection; both index into the array getSections returns.
     */
    @Override
    public final native int getSectionForPosition(int position);

    @Override
    public final native Object[] getSections();

}
