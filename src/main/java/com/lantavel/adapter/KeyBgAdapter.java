/*
 * Binds each ImageSetmodel to one ImageView cell, using the view's selected state as the frame.
 * The models' select flags alone decide which cell is framed. A tap writes the cell's drawable id
 * to preferences, then rewrites every flag and redraws the whole grid, so the frame follows the
 * flags on the next bind.
 */
package com.lantavel.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lantavel.model.ImageSetmodel;
import com.touchPal.keyboardtheme.R;

import java.util.ArrayList;

/**
 * Grid cells of the key backgrounds. The selected one is framed; tapping a cell saves its
 * drawable id as int "item" in "MYPREF", where KeyFragment reads it, and moves the frame to it.
 */
public class KeyBgAdapter extends RecyclerView.Adapter<KeyBgAdapter.MyViewHolder> {

    /**
     * Held by reference, so the flags changed on a tap are the same objects the caller passed in.
     */
    ArrayList<ImageSetmodel> list;
    Context context;

    public KeyBgAdapter(ArrayList<ImageSetmodel> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_key_bg, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        ImageSetmodel imageSetmodel = list.get(position);
        // The inflated item_key_bg root is cast directly, so that layout's root must be an
        // ImageView or binding throws ClassCastException.
        ImageView imageView = (ImageView) holder.itemView;
        imageView.setImageResource(imageSetmodel.getImage());
        // Set on every bind because holders are recycled; without it a reused cell would keep the
        // previous model's frame.
        imageView.setSelected(imageSetmodel.isSelect());
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // apply writes to disk in the background, but the new value can be read from the
                // preferences at once.
                context.getSharedPreferences("MYPREF", Context.MODE_PRIVATE).edit()
                        .putInt("item", imageSetmodel.getImage()).apply();
                // Compares by identity, so exactly one model ends up selected even if two models
                // share a drawable id.
                for (ImageSetmodel model : list) {
                    model.setSelect(model == imageSetmodel);
                }
                // A full refresh, because the previously framed position is not tracked.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        MyViewHolder(View itemView) {
            super(itemView);
        }
    }
}
