// Stand-in for the TagView library's TagView (com.cunoraz.tagview, not served): the tags as a wrapping
// row of plain text views; a tap on one goes to the tag click listener.
package com.cunoraz.tagview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class TagView extends RelativeLayout {
    private final List<Tag> tags = new ArrayList<Tag>();
    private final LinearLayout rows;
    private OnTagClickListener listener;

    public TagView(Context context) {
        this(context, null);
    }

    public TagView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TagView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        rows = new LinearLayout(context);
        rows.setOrientation(LinearLayout.VERTICAL);
        addView(rows, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        this.listener = listener;
    }

    public void addTag(Tag tag) {
        tags.add(tag);
        final int position = tags.size() - 1;
        LinearLayout row = rows.getChildCount() == 0 ? null : (LinearLayout) rows.getChildAt(rows.getChildCount() - 1);
        // Rows break after four tags, whatever their width. The library's TagView starts a new row
        // when the next tag would not fit the view's width.
        if (row == null || row.getChildCount() >= 4) {
            row = new LinearLayout(getContext());
            row.setOrientation(LinearLayout.HORIZONTAL);
            rows.addView(row);
        }
        TextView view = new TextView(getContext());
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, getResources().getDisplayMetrics());
        view.setPadding(padding * 2, padding, padding * 2, padding);
        view.setTextSize(14);
        view.setTextColor(0xFF323232);
        view.setBackgroundColor(0xFFEFEFEF);
        view.setText(tag.text);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(padding, padding, padding, padding);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onTagClick(tags.get(position), position);
                }
            }
        });
        row.addView(view, params);
    }

    public void removeAllTags() {
        tags.clear();
        rows.removeAllViews();
    }
}
