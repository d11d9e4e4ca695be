/*
 * Backs a ListView of canticles: getView binds one Model55 into a row, and filter rebuilds the
 * visible list from the full one and then tells the list to redraw. The full list is held by
 * reference and the visible list is a copy, so filtering never changes the caller's list.
 */
package com.evrolin.methodistaudiohymnal;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Shows canticles in rows of layout row5: icon, title and description. filter(String) keeps the
 * canticles whose title holds the text, ignoring case; an empty text shows all again.
 */
public class ListViewAdapter5 extends BaseAdapter {

    private final Context context;
    private final List<Model55> all;
    private final List<Model55> shown;

    public ListViewAdapter5(Context context, List<Model55> models) {
        this.context = context;
        this.all = models;
        this.shown = new ArrayList<>(models);
    }

    @Override
    public int getCount() {
        return shown.size();
    }

    @Override
    public Model55 getItem(int position) {
        return shown.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions in the filtered list, so one canticle gets a different id once a
        // filter is applied.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // A recycled row is reused when one is passed in; a new row is inflated only when there is
        // none.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.row5, parent, false);
        }
        Model55 model = shown.get(position);
        ((ImageView) view.findViewById(R.id.mainIcon)).setImageResource(model.getIcon());
        ((TextView) view.findViewById(R.id.mainTitle)).setText(model.getTitle());
        ((TextView) view.findViewById(R.id.mainDesc)).setText(model.getDescription());
        return view;
    }

    /**
     * text must not be null; the empty text is contained in every title, so all canticles return
     * in their original order. Example: "07 | CANTICLE" lowers to "07 | canticle" and matches "07
     * | Canticle".
     */
    public void filter(String text) {
        text = text.toLowerCase(Locale.getDefault());
        shown.clear();
        for (Model55 model : all) {
            if (model.getTitle().toLowerCase(Locale.getDefault()).contains(text)) {
                shown.add(model);
            }
        }
        notifyDataSetChanged();
    }
}
