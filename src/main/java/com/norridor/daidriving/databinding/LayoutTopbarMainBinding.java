/*
 * Wraps the inflated top-bar layout so callers reach its head image, news icon, news text, title
 * icon and title row through typed final fields instead of repeated lookups. Both inflate
 * overloads end in bind, which finds every view once from the root and passes them to the private
 * constructor, so every instance holds a complete set. If the layout lacks any looked-up id, bind
 * throws an exception naming that id, and no half-filled binding is ever returned.
 */
package com.norridor.daidriving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norridor.daidriving.R;
import com.norridor.huibase.Utils.ImageUtils.CircleImageView;

public final class LayoutTopbarMainBinding implements ViewBinding {
    /**
     * Root of the layout. getRoot returns this same object, and bind also stores it as llTopMain.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CircleImageView ivTopMHead;

    @NonNull
    public final ImageView ivTopMNews;

    @NonNull
    public final ImageView ivTopMTitle;

    @NonNull
    public final LinearLayout llTopMTitle;

    @NonNull
    public final LinearLayout llTopMain;

    @NonNull
    public final TextView tvTopMNews;

    private LayoutTopbarMainBinding(@NonNull LinearLayout rootView,
                                    @NonNull CircleImageView ivTopMHead, @NonNull ImageView ivTopMNews,
                                    @NonNull ImageView ivTopMTitle, @NonNull LinearLayout llTopMTitle,
                                    @NonNull LinearLayout llTopMain, @NonNull TextView tvTopMNews) {
        this.rootView = rootView;
        this.ivTopMHead = ivTopMHead;
        this.ivTopMNews = ivTopMNews;
        this.ivTopMTitle = ivTopMTitle;
        this.llTopMTitle = llTopMTitle;
        this.llTopMain = llTopMain;
        this.tvTopMNews = tvTopMNews;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutTopbarMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation with a null parent and attachToParent false, so the caller must add
        // getRoot to a view tree itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutTopbarMainBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false lets the parent supply layout params while the adding happens just below.
        // When attachToParent is true the parent must be non-null, or addView throws.
        View root = inflater.inflate(R.layout.layout_topbar_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutTopbarMainBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is set before each lookup so that, when a lookup fails, the break leaves id
            // holding the missing view's id for the message below.
            id = R.id.ivTopM_head;
            CircleImageView ivTopMHead = rootView.findViewById(id);
            if (ivTopMHead == null) {
                break missingId;
            }

            id = R.id.ivTopM_news;
            ImageView ivTopMNews = rootView.findViewById(id);
            if (ivTopMNews == null) {
                break missingId;
            }

            id = R.id.ivTopM_title;
            ImageView ivTopMTitle = rootView.findViewById(id);
            if (ivTopMTitle == null) {
                break missingId;
            }

            id = R.id.llTopM_title;
            LinearLayout llTopMTitle = rootView.findViewById(id);
            if (llTopMTitle == null) {
                break missingId;
            }

            // The root itself serves as the title-bar container. This cast fails with a
            // ClassCastException if the layout's root is not a LinearLayout.
            LinearLayout llTopMain = (LinearLayout) rootView;

            id = R.id.tvTopM_news;
            TextView tvTopMNews = rootView.findViewById(id);
            if (tvTopMNews == null) {
                break missingId;
            }

            return new LayoutTopbarMainBinding((LinearLayout) rootView, ivTopMHead, ivTopMNews,
                    ivTopMTitle, llTopMTitle, llTopMain, tvTopMNews);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
