package com.jalberio.catholichymnbook;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Rows of one category list. It keeps its own copies of the rows, so filtering never changes the
 * slice of hymnList that it was given. Each row's item id is the hymn's index in hymnList.
 */
public class MyAppAdapter extends BaseAdapter {

    private final List<Hymn> hymns;
    private final List<Hymn> shown;
    private final Context context;

    public MyAppAdapter(List<Hymn> hymns, Context context) {
        this.hymns = new ArrayList<>(hymns);
        this.shown = new ArrayList<>(hymns);
        this.context = context;
    }

    @Override
    public int getCount() {
        return shown.size();
    }

    @Override
    public Object getItem(int position) {
        return shown.get(position);
    }

    @Override
    public long getItemId(int position) {
        return shown.get(position).getId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;
        if (row == null) {
            row = LayoutInflater.from(context).inflate(R.layout.list_item, parent, false);
        }
        Hymn hymn = shown.get(position);
        ((TextView) row.findViewById(R.id.title)).setText(hymn.getHymnTitle());
        ((TextView) row.findViewById(R.id.subtitle)).setText(hymn.getHymnSubTitle());
        return row;
    }

    /**
     * Shows the rows whose title contains the text, ignoring case; an empty text shows every row.
     */
    public void filter(String text) {
        String query = text.toLowerCase(Locale.getDefault());
        shown.clear();
        for (Hymn hymn : hymns) {
            if (hymn.getHymnTitle().toLowerCase(Locale.getDefault()).contains(query)) {
                shown.add(hymn);
            }
        }
        notifyDataSetChanged();
    }
}
