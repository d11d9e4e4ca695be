/*
 * Feeds a RecyclerView of hymns from a list the screen owns, through a view of that list named
 * shown. Whenever notifyDataSetChanged fires, the observer registered in the constructor
 * recomputes shown from the owner's list and the last query, so a refill and a search end in the
 * same state. Binding fills a MyHolder, wires the heart to flip and save the flag, and wires the
 * row to open NewActivity with the title, lyrics and tune as extras. The filter only records the
 * query and fires the change.
 */
package com.evrolin.methodistaudiohymnal;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Shows hymns in rows of layout row: icon, title, short description and a heart that toggles the
 * hymn's favourite flag. Tapping a row opens the hymn's page. The filter keeps the hymns whose
 * title holds the query, ignoring case.
 */
public class MyAdapter extends RecyclerView.Adapter<MyAdapter.MyHolder> implements Filterable {

    private final Context context;
    /**
     * The "Favorites" file holds one boolean per hymn, keyed by the hymn's title.
     */
    private final SharedPreferences sharedPreferences;
    // The owner's own list, never copied: Tips_4 refills it in onResume.
    private final List<Model> models;
    /**
     * Either the owner's list itself or a new list of matches; after construction only the
     * observer reassigns it.
     */
    private List<Model> shown;
    /**
     * Last query published by the filter; empty or null means every row shows.
     */
    private CharSequence query = "";

    public MyAdapter(Context context, ArrayList<Model> models) {
        this.context = context;
        this.models = models;
        this.shown = models;
        sharedPreferences = context.getSharedPreferences("Favorites", Context.MODE_PRIVATE);

        // Each notifyDataSetChanged, the owner's after a refill or the filter's, picks the rows
        // of the current query from the list as it now stands.
        registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                shown = matching(query);
            }
        });
    }

    /**
     * For a null or empty query this returns the owner's list itself; otherwise it returns a new
     * list in the owner's order. Example: "EVENING" lowers to "evening" and keeps each hymn whose
     * lowered title contains it.
     */
    private List<Model> matching(CharSequence query) {
        if (query == null || query.length() == 0) {
            return models;
        }
        String text = query.toString().toLowerCase(Locale.getDefault());
        List<Model> result = new ArrayList<>();
        for (Model model : models) {
            if (model.getTitle().toLowerCase(Locale.getDefault()).contains(text)) {
                result.add(model);
            }
        }
        return result;
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyHolder holder, int position) {
        // position indexes shown, the same list whose size getItemCount reported.
        final Model model = shown.get(position);
        holder.mainIcon.setImageResource(model.getIcon());
        holder.mainTitle.setText(model.getTitle());
        holder.mainDesc.setText(model.getNewDesc());
        showFavorite(holder.favoriteIcon, model.isFavorite());

        // Each bind makes a new listener that captures this row's model and holder, so a recycled
        // holder never toggles the hymn it showed before.
        holder.favoriteIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                model.setFavorite(!model.isFavorite());
                // false is written too, not removed, so an unfavourited hymn stays in the file as
                // false; apply saves in the background.
                sharedPreferences.edit().putBoolean(model.getTitle(), model.isFavorite()).apply();
                showFavorite(holder.favoriteIcon, model.isFavorite());
            }
        });

        // The extra keys are NewActivity's constants, which it reads back in onCreate.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, NewActivity.class);
                intent.putExtra(NewActivity.TITLE, model.getTitle());
                intent.putExtra(NewActivity.LYRICS, model.getDescription());
                intent.putExtra(NewActivity.MUSIC, model.getMusicFile());
                context.startActivity(intent);
            }
        });
    }

    private static void showFavorite(ImageView icon, boolean favorite) {
        icon.setImageResource(favorite ? R.drawable.ic_favorite : R.drawable.ic_favorite_border);
    }

    @Override
    public int getItemCount() {
        return shown.size();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                // The rows are picked on the main thread, when the results are published.
                return new FilterResults();
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // A null constraint is stored as given; matching treats it like an empty query and
                // shows every row.
                query = constraint;
                // Observers are called synchronously, so the constructor's observer has rebuilt
                // shown before this call returns.
                notifyDataSetChanged();
            }
        };
    }

    /**
     * Looks up the four child views once per inflated row, so binding does not repeat
     * findViewById.
     */
    static class MyHolder extends RecyclerView.ViewHolder {
        final ImageView mainIcon;
        final TextView mainTitle;
        final TextView mainDesc;
        final ImageView favoriteIcon;

        MyHolder(View itemView) {
            super(itemView);
            mainIcon = itemView.findViewById(R.id.mainIcon);
            mainTitle = itemView.findViewById(R.id.mainTitle);
            mainDesc = itemView.findViewById(R.id.mainDesc);
            favoriteIcon = itemView.findViewById(R.id.favoriteIcon);
        }
    }
}
