/*
 * Binds a list of AboutGetter items to rows of photo_row, one ImageView per item, setting each
 * row's image from the item's resource id. The adapter reads the caller's list directly, so the
 * caller fills that list and calls notifyDataSetChanged to refresh the rows.
 */
package org.solrilin.hakslifestyle;

import android.app.FragmentManager;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.List;

/**
 * Adapter for the photo lists of AboutUs and the category fragments, one image per row.
 */
public class PhotoAdpter extends RecyclerView.Adapter<PhotoAdpter.MyViewHolder> {

    private List<AboutGetter> list;

    /**
     * The fragments pass their context field, which is null, so rows inflate through the parent's
     * context instead.
     */
    public PhotoAdpter(List<AboutGetter> list, Context context, FragmentManager fragmentManager) {
        // Keeps the caller's list itself, not a copy, so the rows reflect whatever the owning
        // fragment later adds.
        this.list = list;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.photo_row, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // getImage returns an Integer that is unboxed here, so an item holding null would throw.
        holder.imageView.setImageResource(list.get(position).getImage());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        ImageView imageView;

        public MyViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.photo_imageview);
        }
    }
}
