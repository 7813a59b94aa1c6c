/*
 * Shows one numbered episode button per list entry, inflating eps_items and labelling each btn_eps
 * by row position alone.
 */
package com.raldavik.serialtv.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.raldavik.serialtv.R;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.List;

import mehdi.sakout.fancybuttons.FancyButton;

public class EpsAdapter extends RecyclerView.Adapter<EpsAdapter.MyViewHolder> {
    /**
     * Only its size is read; the labels never use the stored strings.
     */
    private List<String> epsList;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        FancyButton epsTitle;

        public MyViewHolder(View view) {
            super(view);
            this.epsTitle = view.findViewById(R.id.btn_eps);
        }
    }

    public EpsAdapter(List<String> list) {
        this.epsList = list;
    }

    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new MyViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.eps_items, viewGroup, false));
    }

    public void onBindViewHolder(MyViewHolder myViewHolder, int pos) {
        // A new formatter is made on each bind, and the "00" pattern pads to at least two digits:
        // pos 0 shows EPS01, pos 8 shows EPS09 and pos 99 shows EPS100.
        NumberFormat formatter = new DecimalFormat("00");
        myViewHolder.epsTitle.setText("EPS" + formatter.format(pos + 1));
    }

    public int getItemCount() {
        return this.epsList.size();
    }
}
