/*
 * Binds activity_pid_video2: a VideoView, a TextView and a RecyclerView under a LinearLayout root.
 * The inflate overloads build the tree and pass it to bind. bind fails fast with a
 * NullPointerException naming the first absent id, and otherwise keeps the three views in public
 * final fields. PidVideoActivity2 fills these fields with the title, the video path and the list
 * adapter.
 */
package com.zengwl.module_video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zengwl.module_video.R;

/**
 * Binding for layout activity_pid_video2: the player and the videos.
 */
public final class ActivityPidVideo2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final VideoView videoView;

  private ActivityPidVideo2Binding(@NonNull LinearLayout rootView, @NonNull RecyclerView rv, @NonNull TextView tvTitle, @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.rv = rv;
    this.tvTitle = tvTitle;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPidVideo2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPidVideo2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured by addView after inflating, not by the inflater, so the returned
    // binding always wraps the layout's own root.
    View root = inflater.inflate(R.layout.activity_pid_video2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPidVideo2Binding bind(@NonNull View rootView) {
    int id;
    // Lookups go rv, tv_title, videoView. With tv_title and videoView both absent, only tv_title
    // is named, because the break skips the rest.
    missingId: {
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.videoView;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout last, so an unexpected root type throws
      // ClassCastException even when every id exists.
      return new ActivityPidVideo2Binding((LinearLayout) rootView, rv, tvTitle, videoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
