/*
 * Shows paged video results as grid cards. Pages arrive through onNext and are kept in a
 * LinkedHashMap by page number. getItem flattens them in insertion order into a cached list that
 * onNext clears, and getItemCount sums the page sizes. Each bind fills a card through loadData,
 * which draws a two-letter placeholder and, when allowed, loads the thumbnail with Picasso under a
 * coloured label.
 */
package com.raldavik.serialtv.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.a.a.a.ColorGenerator;
import com.raldavik.serialtv.DrawableProvider;
import com.raldavik.serialtv.R;
import com.raldavik.serialtv.SerialConfig;
import com.raldavik.serialtv.connection.Result;
import com.lid.lib.LabelImageView;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class MoviesAdapter extends RecyclerView.Adapter<MoviesAdapter.MyViewHolder> {
    private LinkedHashMap<Integer, List<Result>> moviesListMap = new LinkedHashMap();
    private List<Result> moviesList = new ArrayList();

    private DrawableProvider mProvider;
    private final ColorGenerator mGenerator = ColorGenerator.MATERIAL;
    /**
     * Returns the text paired with a label colour. The first of "going", "Complete", "CAM" and
     * "HD" found in the text, checked in that order, picks a fixed colour, so "Complete HD" gets
     * the Complete colour. Any other text gets the generator's colour for it as hex. The text must
     * not be null, since contains is called on it.
     */
    private String[] getVidQ( String videe){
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
            // Each new holder replaces the adapter-wide provider with one built on its own
            // context.
            mProvider = new DrawableProvider(this.context);
            movTitle = view.findViewById(R.id.movTitle);
            movImage = view.findViewById(R.id.movImage);

        }

        void loadData(Result result) {
            movTitle.setText(result.getVideoTitle());
            String imageURL = result.getVideoThumbnail();
            String[] rcls = getVidQ(result.getVideoId());
            // A title shorter than two characters gives the letters it has. The letter drawable is
            // shown first and stays whenever no thumbnail is loaded: a recycled row drops its
            // previous label and pending thumbnail.
            String title = result.getVideoTitle() == null ? "" : result.getVideoTitle();
            com.a.a.TextDrawable drawable = mProvider.getRectWithMultiLetter(title.substring(0, Math.min(2, title.length())));
            Picasso.with(movImage.getContext()).cancelRequest(movImage);
            movImage.setLabelText("");
            movImage.setLabelBackgroundColor(Color.TRANSPARENT);
            movImage.setImageDrawable(drawable);
            // The thumbnail and quality label are applied only when the token lacks "vnd.youtube",
            // MESSAGE_STATUS is "good" and the URL is non-empty.
            if(!result.getVideoToken().contains("vnd.youtube")) {
                if (SerialConfig.MESSAGE_STATUS.equals("good") && imageURL != null && !imageURL.equals("")){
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
        return new MyViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.movies_items_grid, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int pos) {
        Result movie = getItem(pos);
        if (movie == null) {
            return;
        }
        holder.loadData(movie);
    }

    private Result getItem(int pos) {
        // The cached list serves any position it already covers.
        if (this.moviesList.size() > pos) {
            return this.moviesList.get(pos);
        }
        this.moviesList = new ArrayList();
        int count = 0;
        // Rebuilds the cache by appending whole pages in map order until they reach past pos.
        // Example with two pages of 20 and pos 25: the first page gives 20, the second brings the
        // total to 40 > 25, so the loop stops and index 25 is returned. pos must be below
        // getItemCount().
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

    public void onNext(List<Result> results, int pageNum) {
        if (results != null) {
            // Putting an existing page number replaces its list but keeps its place in the map's
            // order. Clearing the cache makes the next getItem rebuild from the map.
            this.moviesListMap.put(pageNum, results);
            this.moviesList.clear();
            notifyDataSetChanged();
        }
    }

    public void clearData() {
        // Does not call notifyDataSetChanged itself.
        this.moviesListMap.clear();
        this.moviesList.clear();
    }
}
