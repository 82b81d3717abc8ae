package com.melritix.hybird.model.share;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.melritix.hybird.R;
import com.melritix.hybird.model.share.sort.SortOption;

/**
 * Lists the sort options in the sort dialog.
 */
final class SortOptionAdapter extends ArrayAdapter<SortOption> {
	final ShareWeiboPage page;
	SortOptionAdapter(ShareWeiboPage page, Context context, SortOption[] sortOptions) {
	super(context, R.layout.item_sort_option, android.R.id.text1, sortOptions);
		this.page = page;
	}
	
		/**
		 * Binds the option's name to the row view.
		 */
		@Override
		public View getView(int position, View view,
				ViewGroup parent) {
			
			// Get the data for this row
			SortOption item = getItem(position);
			
			if (view == null) {
				// Reuses a recycled row when given. Otherwise it inflates the layout passed to
				// super, which must contain text1.
				view = LayoutInflater.from(page.ctx).inflate(R.layout.item_sort_option, parent, false);
			}
			
			// Set the text containing the option name.
			((TextView) view.findViewById(android.R.id.text1)).setText(item.getName());
			
			return view;
		}
	}
