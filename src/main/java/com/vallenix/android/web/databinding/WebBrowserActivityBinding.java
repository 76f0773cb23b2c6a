/*
 * Binds the web_browser_activity layout for WebBrowseActivity: inflate loads the layout, and bind
 * looks up the four required child views by id and keeps them in final fields. A missing view
 * stops binding with a NullPointerException naming its id, so the layout and this class have to
 * change together.
 */
package com.vallenix.android.web.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.web.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The layout file  web_browser_activity
 *
 */
public final class WebBrowserActivityBinding implements ViewBinding {

    /** The root view of web_browser_activity. */
    @NonNull
    public final FrameLayout root;

    /**
     * The content widget.
     * <p>
     * Original id is:  content
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    /**
     * The full screen view widget.
     * <p>
     * Original id is:  full_screen_view
     */
    @NonNull
    public final FrameLayout fullScreenView;

    /**
     * The title bar widget.
     * <p>
     * Original id is:  title_bar
     */
    @NonNull
    public final TitleBar titleBar;

    /**
     * The web view container widget.
     * <p>
     * Original id is:  web_view_container
     */
    @NonNull
    public final FrameLayout webViewContainer;

    public WebBrowserActivityBinding(@NonNull FrameLayout root,
                                      @NonNull ConstraintLayout contentLayout,
                                      @NonNull FrameLayout fullScreenView,
                                      @NonNull TitleBar titleBar,
                                      @NonNull FrameLayout webViewContainer) {
        this.root = root;
        this.contentLayout = contentLayout;
        this.fullScreenView = fullScreenView;
        this.titleBar = titleBar;
        this.webViewContainer = webViewContainer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    /**
     * Looks up content, full_screen_view, title_bar and web_view_container in that order, and only
     * the first missing one is reported, e.g. with both title_bar and web_view_container absent
     * the message names title_bar.
     */
    @NonNull
    public static WebBrowserActivityBinding bind( @NonNull View rootView) {
        int id;
        // Each break leaves the labeled block with id still holding the id that wasn't found,
        // which the code after the block turns into the message.
        missingId: {
            id = R.id.content;
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.full_screen_view;
            FrameLayout fullScreenView = ViewBindings.findChildViewById(rootView, id);
            if (fullScreenView == null) {
                break missingId;
            }

            id = R.id.title_bar;
            TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.web_view_container;
            FrameLayout webViewContainer = ViewBindings.findChildViewById(rootView, id);
            if (webViewContainer == null) {
                break missingId;
            }

            // The root itself must be a FrameLayout, or the cast throws ClassCastException.
            return new WebBrowserActivityBinding((FrameLayout) rootView, contentLayout,
                    fullScreenView, titleBar, webViewContainer);
        }
        // getResourceName gives the full name, of the form package:id/name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static WebBrowserActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout_* attributes aren't resolved against any
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WebBrowserActivityBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // Inflates with attaching off and adds the view afterwards; parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.web_browser_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
