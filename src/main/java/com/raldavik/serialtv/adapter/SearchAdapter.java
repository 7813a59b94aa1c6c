/*
 * Lists paged search results as rows from movies_item_search and reports row taps to an
 * ItemClickListener. onNext stores pages by page number, and getItem reads them back through a
 * flattened cache. loadData draws a letter placeholder and, when allowed, a Picasso thumbnail
 * under a coloured label.
 */
package com.raldavik.serialtv.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.a.a.a.ColorGenerator;
import com.raldavik.serialtv.DrawableProvider;
import com.raldavik.serialtv.ItemClickListener;
import com.raldavik.serialtv.R;
import com.raldavik.serialtv.SerialConfig;
import com.raldavik.serialtv.connection.Result;
import com.lid.lib.LabelImageView;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class SearchAdapter extends RecyclerView.Adapter<SearchAdapter.MyViewHolder> {
    private LinkedHashMap<Integer, List<Result>> moviesListMap = new LinkedHashMap();
    private List<Result> moviesList = new ArrayList();

    private DrawableProvider mProvider;
    private ItemClickListener clickListener;
    private final ColorGenerator mGenerator = ColorGenerator.MATERIAL;
    /**
     * Picks a label colour from the first of "going", "Complete", "CAM" or "HD" contained in the
     * text, checked in that order, so "CAM HD" gets the CAM colour. Text with none of these gets a
     * generator colour written as hex after "#".
     */
    private String[] getVidQ(String videe){
        String[] hasilVid;
        if (videe.contains("going")) {
            hasilVid = new String[]{videe, "#0b9b00"};
        } else if (videe.contains("Complete")) {
            hasilVid = new String[]{videe, "#f20c0c"};
        } else if (videe.contains("CAM")) {
            hasilVid = new String[]{videe, "#ab9e12"};
        } else if (videe.contains("HD")){
            hasilVid = new String[]{videe, "#38947c"};
        } else {
            hasilVid = new String[]{videe, "#" + Integer.toHexString(this.mGenerator.getColor(videe))};
        }
        return hasilVid;
    }
    class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView movTitle;
        LabelImageView movImage;
        private final Context context;

        MyViewHolder(View view) {
            super(view);
            this.context = view.getContext();
            // Every holder created overwrites the shared provider with one built on its own
            // context; loadData always uses the latest one.
            mProvider = new DrawableProvider(this.context);
            movTitle = view.findViewById(R.id.movTitle);
            movImage = view.findViewById(R.id.movImage);
        }

        void loadData(Result result) {
            movTitle.setText(result.getVideoTitle());
            String imageURL = result.getVideoThumbnail();
            String[] rcls = getVidQ(result.getVideoId());
            // A title shorter than two characters gives the letters it has. The letter drawable stays
            // as the image unless a thumbnail loads over it: a recycled row drops its previous label
            // and pending thumbnail.
            String title = result.getVideoTitle() == null ? "" : result.getVideoTitle();
            com.a.a.TextDrawable drawable = mProvider.getRectWithMultiLetter(title.substring(0, Math.min(2, title.length())));
            Picasso.with(movImage.getContext()).cancelRequest(movImage);
            movImage.setLabelText("");
            movImage.setLabelBackgroundColor(Color.TRANSPARENT);
            movImage.setImageDrawable(drawable);
            // The thumbnail and label need a token without "vnd.youtube", MESSAGE_STATUS equal to
            // "good" and a non-empty URL.
            if(!result.getVideoToken().contains("vnd.youtube")) {
                if (SerialConfig.MESSAGE_STATUS.equals("good") && imageURL != null && !imageURL.equals("")) {
                    Picasso.with(movImage.getContext()).load(imageURL).resize(115,145).error(android.R.color.transparent).placeholder(android.R.color.transparent).centerCrop().into(movImage);
                    movImage.setLabelText(rcls[0]);
                    movImage.setLabelBackgroundColor(Color.parseColor(rcls[1]));

                }
            }
        }

        public void onClick(View view) {
            getAdapterPosition();
        }
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new MyViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.movies_item_search, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int pos) {
        Result movie = getItem(pos);
        if (movie == null) {
            return;
        }
        holder.loadData(movie);

        // A new listener is set on each bind and reports the pos this bind received, not a
        // position read at tap time. With no listener set, the tap is only logged.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (clickListener != null) clickListener.onClick(view, pos);
                else Log.d("Click", "NUll");
            }
        });
    }

    /**
     * Reuses the cache when it covers pos; otherwise rebuilds it from the pages in insertion
     * order, stopping at the first page that takes the total past pos. Example with pages of 10
     * and 15 and pos 12: 10 is not past 12 but 25 is, so 25 rows are cached and row 12 is
     * returned. Returns null when the stored pages hold no rows.
     */
    private Result getItem(int pos) {
        if (this.moviesList.size() > pos) {
            return this.moviesList.get(pos);
        }
        this.moviesList = new ArrayList();
        int count = 0;
        for (List<Result> l : this.moviesListMap.values()) {
            this.moviesList.addAll(l);
            count += l.size();
            if (count > pos) {
                break;
            }
        }
        if (this.moviesList.size() > 0) {
            return this.moviesList.get(pos);
        }
        return null;
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (List<Result> l : this.moviesListMap.values()) {
            count += l.size();
        }
        return count;
    }

    public void setClickListener(ItemClickListener clickListener) {
        // Can be set at any time, because each row's listener reads this field when tapped, so
        // rows bound earlier also pick it up.
        this.clickListener = clickListener;
    }

    public void onNext(List<Result> results, int pageNum) {
        if (results != null) {
            // A page already stored under pageNum is replaced in place. The cache is cleared
            // before notifying, so getItem rebuilds it.
            this.moviesListMap.put(pageNum, results);
            this.moviesList.clear();
            notifyDataSetChanged();
        }
    }
    public void clearData() {
        // Empties both the pages and the cache without notifying the view.
        this.moviesListMap.clear();
        this.moviesList.clear();
    }


}
