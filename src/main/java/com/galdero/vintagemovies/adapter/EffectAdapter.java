/*
 * RecyclerView adapter for the effect strip. It binds each EffectItem of the given list to an
 * item_effect holder and forwards taps to a single EffectSelectionListener. The list is kept as
 * given rather than copied, so the owner changes selection or lock on the items and must then
 * notify the adapter before rows redraw. This class never changes an item itself.
 */
package com.galdero.vintagemovies.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.galdero.vintagemovies.R;
import com.galdero.vintagemovies.model.EffectItem;

import java.util.List;

/**
 * The effect strip: each item shows the effect's icon and label, the selected one marked when the
 * strip is selectable. A tap reports the item's position.
 */
public class EffectAdapter extends RecyclerView.Adapter<EffectAdapter.ItemHolder> {

    /**
     * Receives the adapter position of the tapped item; the receiver decides what a tap does.
     */
    public interface EffectSelectionListener {
        void onEffectSelected(int position);
    }

    private final Context context;
    private final List<EffectItem> items;
    /**
     * While false, no item is drawn as selected, even one whose selected flag is set.
     */
    private boolean selectable;
    private EffectSelectionListener listener;

    public EffectAdapter(Context context, List<EffectItem> items) {
        this.context = context;
        this.items = items;
    }

    /**
     * Affects only rows bound afterwards; visible rows keep their colour until they are rebound.
     */
    public void setSelectable(boolean selectable) {
        this.selectable = selectable;
    }

    public void setOnEffectSelectListener(EffectSelectionListener listener) {
        this.listener = listener;
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemHolder(LayoutInflater.from(context).inflate(R.layout.item_effect, parent, false));
    }

    @Override
    public void onBindViewHolder(final ItemHolder holder, int position) {
        EffectItem item = items.get(position);
        holder.icon.setImageResource(item.getEffectType().getIconRes());
        holder.label.setText(item.getName());
        // Selection shows only in a selectable strip: a selected item in a non-selectable strip is
        // drawn white and unmarked.
        boolean marked = selectable && item.isSelected();
        holder.label.setTextColor(marked ? Color.YELLOW : Color.WHITE);
        holder.itemView.setSelected(marked);
        // A new click listener is set on every bind because holders are reused for other
        // positions.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time rather than at bind time, so taps stay correct
                // after items move; without a listener the tap is ignored.
                if (listener != null) listener.onEffectSelected(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Finds the icon and label views once per inflated item so binds do not search again.
     */
    static class ItemHolder extends RecyclerView.ViewHolder {
        final ImageView icon;
        final TextView label;

        ItemHolder(View view) {
            super(view);
            icon = view.findViewById(R.id.image_effect);
            label = view.findViewById(R.id.text_effect);
        }
    }
}
