/*
 * Shows a list of strings as buttons in a RecyclerView, one row per entry: each row inflates
 * button_cats and labels its btn_genre button with the entry in upper case.
 */
package com.raldavik.serialtv.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.raldavik.serialtv.R;

import java.util.List;

import mehdi.sakout.fancybuttons.FancyButton;

public class CatsAdapter extends RecyclerView.Adapter<CatsAdapter.MyViewHolder> {
    /**
     * The constructor stores the caller's list itself, so later changes to that list show up at
     * the next bind or count.
     */
    private List<String> catsList;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        FancyButton catsTitle;

        public MyViewHolder(View view) {
            super(view);
            this.catsTitle = view.findViewById(R.id.btn_genre);
        }
    }

    public CatsAdapter(List<String> list) {
        this.catsList = list;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new MyViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.button_cats, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder myViewHolder, int pos) {
        // toUpperCase uses the default locale, so under some locales letters such as "i" map to
        // different capitals.
        myViewHolder.catsTitle.setText(this.catsList.get(pos).toUpperCase());
    }

    @Override
    public int getItemCount() {
        return this.catsList.size();
    }
}
