/*
 * Backs an ExpandableListView of help questions and answers. groups holds the question texts, and
 * children holds, at the same index, the list of answer texts for each question. Both lists are
 * public and filled by the caller, while the constructor stores only the context. Group rows show
 * the question and mark it selected while it is expanded, and child rows show one answer. A
 * recycled view is reused only when its root id matches the row kind, because questions and
 * answers come from different layouts.
 */
package com.melritix.trip.my.adapter;

import a.does.not.Exists0;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.ali.fixHelper;
import com.melritix.hybird.R;
import com.melritix.trip.home.bean.HelpBean;

import java.util.List;

public final class HelpExpandableAdapter extends BaseExpandableListAdapter {

    Context context;

    /**
     * Question texts. A null list gives zero groups.
     */
    public List<String> groups;
    /**
     * children.get(i) holds the answers for groups.get(i). A null list, or one shorter than
     * groups, gives zero answers for the groups it lacks.
     */
    public List<List<String>> children;

    /**
     * Created by the first view call and kept for later rows.
     */
    LayoutInflater inflater;
    Bitmap bitmap;

    static {
        fixHelper.fixfunc(new int[]{19025, 19026, 19027, 19028, 19029, 19030, 19031, 19032, 19033, 19034, 19035});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public HelpExpandableAdapter(Activity context, List<HelpBean.HelpQuestList> answers) {
        this.context = context;
    }

    @Override
    public final Object getChild(int groupPosition, int childPosition) {
        // No bounds check here, because the list only asks for positions below getChildrenCount.
        return children.get(groupPosition).get(childPosition);
    }

    @Override
    public final long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    /**
     * 重写 getChildView() 方法
     **/
    @Override
    public final View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView,
                                    ViewGroup parent) {
        // the answer
        if (inflater == null) {
            // Built lazily from the stored context, so the first call of either view method
            // creates it.
            inflater = LayoutInflater.from(context);
        }
        // Rejects any view whose root id is not the answer layout's, so a question row offered for
        // reuse is never filled as an answer. This relies on the layout root carrying
        // help_answer_layout as its id.
        if (convertView == null || convertView.getId() != R.id.help_answer_layout) {
            convertView = inflater.inflate(R.layout.item_help_answer, parent, false);
            ViewHolder holder = new ViewHolder();
            holder.titleText = (TextView) convertView.findViewById(R.id.help_answer_text);
            convertView.setTag(holder);
        }
        ((ViewHolder) convertView.getTag()).titleText.setText(children.get(groupPosition).get(childPosition));
        return convertView;
    }

    @Override
    public final int getChildrenCount(int groupPosition) {
        // Example: with 3 groups and only 2 answer lists, group 2 reports 0 children, so
        // getChildView is never asked for it.
        return children == null || groupPosition >= children.size() ? 0 : children.get(groupPosition).size();
    }

    /**
     * 重写getGroup() 方法
     **/
    @Override
    public final Object getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public final int getGroupCount() {
        return groups == null ? 0 : groups.size();
    }

    @Override
    public final long getGroupId(int groupPosition) {
        return groupPosition;
    }

    /**
     * 重写 getGroupView() 方法
     **/
    @Override
    public final View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // the question; it reads selected while open
        if (inflater == null) {
            inflater = LayoutInflater.from(context);
        }
        // Same id check as for answers, so an answer row is never reused for a question.
        if (convertView == null || convertView.getId() != R.id.help_question_layout) {
            convertView = inflater.inflate(R.layout.item_help_question, parent, false);
            ViewHolder holder = new ViewHolder();
            holder.titleText = (TextView) convertView.findViewById(R.id.help_question_text);
            convertView.setTag(holder);
        }
        TextView title = ((ViewHolder) convertView.getTag()).titleText;
        title.setText(groups.get(groupPosition));
        // Set on every bind, so a recycled row that was open shows as closed when its new group is
        // collapsed.
        title.setSelected(isExpanded);
        return convertView;
    }

    @Override
    public final boolean hasStableIds() {
        // Ids are positions, so they do not follow an item when the lists change.
        return false;
    }

    @Override
    public final boolean isChildSelectable(int groupPosition, int childPosition) {
        // Answers cannot be selected, so tapping one does nothing.
        return false;
    }


    final static class ViewHolder {
        TextView titleText;

        static {
            fixHelper.fixfunc(new int[]{10326, 1});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }
    }
}
