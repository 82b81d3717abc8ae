/*
 * Shows one editable guest-name row per visitor and writes what the user types straight back into
 * that visitor's name. Rows are recycled, and each newly created row view gets exactly one
 * TextWatcher. The row index that watcher writes to lives in the EditText's tag: getView clears it
 * before filling the field and sets it again afterwards. The editable flag decides whether fields
 * accept input and is read each time a row is bound.
 */
package com.melritix.hotel.orders.adapter;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.ali.fixHelper;
import com.melritix.hybird.R;
import com.melritix.trip.my.bean.ResponseCommonVisitorsBean;
import com.melritix.widget.EditableEditText;

import java.util.List;

public final class EditableVisitorAdapter extends BaseAdapter {
    
    public int selected;
    private Context context;
    private List<ResponseCommonVisitorsBean.VisitorsListItem> visitors;
    /**
     * Public and read during getView, so a change shows on a row only when that row is next bound.
     */
    public boolean editable;

    static {
        fixHelper.fixfunc(new int[]{17182, 17183, 17184, 17185, 17186});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }
    
    public EditableVisitorAdapter(Context context, List<ResponseCommonVisitorsBean.VisitorsListItem> visitors, int selected, boolean editable) {
        this.context = context;
        this.visitors = visitors;
        this.selected = selected;
        this.editable = editable;
    }
    
    @Override
    public final int getCount() {
        // Needs a non-null visitors list; the list is kept by reference, so changes made elsewhere
        // show once the rows are rebound.
        return visitors.size();
    }
    
    @Override
    public final Object getItem(int position) {
        return visitors.get(position);
    }
    
    @Override
    public final long getItemId(int position) {
        return position;
    }
    
    /**
     * One guest name a room: typed (while editable) straight into the guest's item, or filled from
     * the passenger list.
     */
    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        final EditableViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_hotel_guest, parent, false);
            holder = new EditableViewHolder();
            holder.editText = (EditableEditText) convertView.findViewById(R.id.et_hotel_guest);
            holder.owner = this;
            convertView.setTag(holder);
            // Added only when the row view is created, so a recycled view keeps a single watcher
            // instead of gaining one per bind.
            holder.editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    Object row = holder.editText.getTag();
                    // The tag is null while getView refills the field, so that refill is not
                    // written into any visitor; the size check skips the write if the list has
                    // shrunk below the stored row.
                    if (row instanceof Integer && (Integer) row < visitors.size()) {
                        visitors.get((Integer) row).setName(s.toString());
                    }
                }
            });
        } else {
            holder = (EditableViewHolder) convertView.getTag();
        }
        // Cleared first because setText below also fires the watcher; with the old row index still
        // in the tag, it would copy this visitor's name into the visitor the view showed before.
        holder.editText.setTag(null);
        holder.editText.setCanInput(editable);
        holder.editText.setEnabled(editable);
        String name = visitors.get(position).getName();
        // Skips setText when the text already matches, so rebinding neither replaces the text nor
        // fires the watcher; a null name counts as empty text.
        if (!TextUtils.equals(holder.editText.getText(), name == null ? "" : name)) {
            holder.editText.setText(name);
        }
        // The hint is the format string with the 1-based row number: position 0 is formatted with
        // 1, position 2 with 3.
        holder.editText.setHint(context.getString(R.string.hotel_guest_row_hint, position + 1));
        // Set last, after every programmatic text change, so only the user's later edits reach
        // visitors.get(position).
        holder.editText.setTag(Integer.valueOf(position));
        return convertView;
    }
    
    final static class EditableViewHolder {
        EditableEditText editText;
        EditableVisitorAdapter owner;

        static {
            fixHelper.fixfunc(new int[]{18584, 1});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }
    }
    
}
