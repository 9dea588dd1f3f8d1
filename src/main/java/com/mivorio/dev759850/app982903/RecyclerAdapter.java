/*
 * Turns one mixed list of Section and NativeAd objects into rows. getItemViewType picks the row
 * kind from each item's runtime class, and onCreateViewHolder inflates the matching layout and
 * attaches one click listener per holder. onBindViewHolder then fills the row by casting the item
 * at that position. The constructor keeps the caller's list reference, so later changes by its
 * owner show once the adapter is notified.
 */
package com.mivorio.dev759850.app982903;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.nativead.NativeAd;

import java.util.List;

/**
 * Shows the home list: a Section as its image and title, a NativeAd as a row marked as an ad.
 * Every tap reports the row's position to the listener, which decides what it opens.
 */
public class RecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Row kinds returned by getItemViewType and tested in onCreateViewHolder; any item that is not
     * a NativeAd counts as a section.
     */
    private static final int TYPE_SECTION = 0;
    private static final int TYPE_NATIVE_AD = 1;

    private Context context;
    /**
     * Holds items of two runtime classes; an item that is neither a NativeAd nor a Section fails
     * the Section cast in onBindViewHolder with a ClassCastException.
     */
    private List<Object> itemList;
    private ListenerRecyclerActivityAdapter listener;

    public interface ListenerRecyclerActivityAdapter {
        void onClickElement(int pos);
    }

    public RecyclerAdapter(Context context, List<Object> itemList, ListenerRecyclerActivityAdapter listener) {
        this.context = context;
        this.itemList = itemList;
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        if (itemList.get(position) instanceof NativeAd)
            return TYPE_NATIVE_AD;
        return TYPE_SECTION;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        final RecyclerView.ViewHolder holder;
        if (viewType == TYPE_NATIVE_AD)
            holder = new NativeAdViewHolder(inflater.inflate(R.layout.item_native_ad, parent, false));
        else
            holder = new SectionViewHolder(inflater.inflate(R.layout.item_section, parent, false));
        // The listener is set once per holder and reads the position at click time, so a recycled
        // holder reports the row it shows now. While the holder has no adapter position, the value
        // is RecyclerView.NO_POSITION (-1), and it is passed on unchanged.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClickElement(holder.getAdapterPosition());
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Object item = itemList.get(position);
        // Branching on the holder class matches the item, because onCreateViewHolder built the
        // holder from getItemViewType for the same position.
        if (holder instanceof NativeAdViewHolder) {
            ((NativeAdViewHolder) holder).headline.setText(((NativeAd) item).getHeadline());
        } else {
            Section section = (Section) item;
            SectionViewHolder sectionHolder = (SectionViewHolder) holder;
            sectionHolder.title.setText(section.getTitle());
            // The placeholder stays while the image has not loaded (for example offline).
            Glide.with(context).load(section.getImageUri()).placeholder(R.drawable.placeholder).into(sectionHolder.image);
        }
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    /**
     * Keeps the image and title views of item_section so that binding does not search the layout
     * again.
     */
    static class SectionViewHolder extends RecyclerView.ViewHolder {
        ImageView image;
        TextView title;

        SectionViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image_section);
            title = itemView.findViewById(R.id.title_section);
        }
    }

    static class NativeAdViewHolder extends RecyclerView.ViewHolder {
        TextView headline;

        NativeAdViewHolder(View itemView) {
            super(itemView);
            headline = itemView.findViewById(R.id.headline_ad);
        }
    }
}//class
