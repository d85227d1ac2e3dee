/*
 * Single-choice list of plain strings for FilterView. Each row is a TextView built in code, with
 * the height getItemHeight reports, text aligned to the filter's side, and a colour that marks the
 * selected index. setData supplies the strings, the side and the context, setListener gives one
 * click listener shared by all rows, and setCurrentFilterIndex moves the highlight.
 */
package com.zennovex.common.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zennovex.common.R;
import com.zennovex.common.widget.FilterView;

/**
 * FilterView 的筛选列表；条目的 tag 是它的下标（Integer），点击交给 setListener 设置的监听器
 */
public class FilterAdapter extends RecyclerView.Adapter<FilterAdapter.ViewHolder> {
    /**
     * Empty until setData, so the list starts with no rows.
     */
    private String[] data = new String[]{};
    private FilterView.FilterViewPosition position = FilterView.FilterViewPosition.LEFT;
    /**
     * getItemHeight reads resources through this, so setData must come before any row is created.
     */
    private Context context;
    private View.OnClickListener listener;
    /**
     * Index 0 is highlighted until changed; an index outside the data highlights no row.
     */
    private int currentFilterIndex = 0;

    /**
     * Does not notify the adapter; in this class only setCurrentFilterIndex triggers a refresh.
     */
    public void setData(String[] data, FilterView.FilterViewPosition position, Context context) {
        this.data = data;
        this.position = position;
        this.context = context;
    }

    public void setListener(View.OnClickListener listener) {
        this.listener = listener;
    }

    /**
     * 标记选中的条目并刷新
     */
    public void setCurrentFilterIndex(int currentFilterIndex) {
        this.currentFilterIndex = currentFilterIndex;
        // Rebinds every row, so both the old and the new selection change colour.
        notifyDataSetChanged();
    }

    /**
     * 条目高度（px），FilterView 用它计算展开的列表高度
     */
    public int getItemHeight() {
        return context.getResources().getDimensionPixelSize(R.dimen.common_filter_item_height);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView textView = new TextView(parent.getContext());
        textView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getItemHeight()));
        int padding = parent.getResources().getDimensionPixelSize(R.dimen.common_title_bar_padding);
        textView.setPadding(padding, 0, padding, 0);
        textView.setBackgroundColor(ContextCompat.getColor(parent.getContext(), R.color.color_white));
        return new ViewHolder(textView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int index) {
        TextView textView = (TextView) holder.itemView;
        textView.setText(data[index]);
        // RIGHT aligns the text to the end; LEFT and any other position align it to the start.
        textView.setGravity(Gravity.CENTER_VERTICAL
                | (position == FilterView.FilterViewPosition.RIGHT ? Gravity.END : Gravity.START));
        textView.setTextColor(ContextCompat.getColor(textView.getContext(),
                index == currentFilterIndex ? R.color.color_196da8 : R.color.color_333333));
        // The click listener receives this view, and the tag carries its index as an Integer.
        textView.setTag(index);
        // Set again on each bind, so a listener set later reaches each row the next time it is
        // bound.
        textView.setOnClickListener(listener);
    }

    @Override
    public int getItemCount() {
        return data.length;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
