/*
 * Row holder for CommonAdapter: finds a row's views by id once, keeps them, and offers the setters
 * that the adapters' convert methods call.
 */
package com.norridor.daidriving.CommonAdapter;

import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.norridor.daidriving.Utils.CommonCode;

public class BaseViewHolder extends RecyclerView.ViewHolder {

    /**
     * Cache of child views keyed by id. getView fills it on the first lookup, so each id is
     * searched with findViewById once per holder, even though holders are rebound to many rows.
     */
    private final SparseArray<View> views = new SparseArray<>();

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    public View getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        return view;
    }

    /**
     * Casts the found view, so the id must belong to a TextView or a ClassCastException is thrown.
     */
    public void setTitleText(int viewId, String text) {
        ((TextView) getView(viewId)).setText(text);
    }

    public void setImageResource(int viewId, int resId) {
        ((ImageView) getView(viewId)).setImageResource(resId);
    }

    public void setImageUrl(int viewId, String url) {
        // Glide loads the url with the shared CommonCode.options300 request options into the
        // ImageView that has this id.
        Glide.with(itemView.getContext()).load(url).apply(CommonCode.options300).into((ImageView) getView(viewId));
    }

    public void setVisibility(int viewId, int visibility) {
        getView(viewId).setVisibility(visibility);
    }

    public void setOnClickListener(int viewId, View.OnClickListener listener) {
        getView(viewId).setOnClickListener(listener);
    }
}
