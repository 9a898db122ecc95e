/*
 * Holds typed references to the views of the fragment_home layout, so callers can use them without
 * repeated lookups. An instance comes from an inflate overload, which inflates the layout and
 * passes its root to bind, or from bind called directly on a root that is already inflated. bind
 * finds the 22 child views by resource id in a fixed order and builds the object only when every
 * lookup succeeds; otherwise it throws and names the first absent id. Every field is final and set
 * once in the private constructor.
 */
package com.velvavo.supershield.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvavo.supershield.R;
import com.velvavo.supershield.view.WaveView;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to ScrollView; it is private and reached only through getRoot.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Every public field is non-null by construction: bind reaches the constructor only after each
   * lookup returned a view, so callers need no null checks.
   */
  @NonNull
  public final ConstraintLayout clApk;

  @NonNull
  public final ConstraintLayout clApp;

  @NonNull
  public final ConstraintLayout clBigFile;

  @NonNull
  public final ConstraintLayout clLowPhoto;

  @NonNull
  public final ImageView icon1;

  @NonNull
  public final ImageView icon2;

  @NonNull
  public final ImageView icon3;

  @NonNull
  public final ImageView icon4;

  @NonNull
  public final ImageView ivHomeClear;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOptimize;

  @NonNull
  public final TextView tvPhoto;

  @NonNull
  public final TextView tvPhotoSubhead;

  @NonNull
  public final TextView tvVideo;

  @NonNull
  public final TextView tvVideoSubhead;

  @NonNull
  public final TextView tvWechat;

  @NonNull
  public final TextView tvWechatSubhead;

  @NonNull
  public final View viewPhoto;

  @NonNull
  public final View viewVideo;

  @NonNull
  public final View viewWechat;

  /**
   * The lookup result is assigned to the WaveView type from the app's view package, so the element
   * with id waveView must be that class or a subclass, or a ClassCastException follows.
   */
  @NonNull
  public final WaveView waveView;

  /**
   * Private, so instances come only from bind; it stores the arguments without checks and relies
   * on bind having verified each one.
   */
  private FragmentHomeBinding(@NonNull ScrollView rootView, @NonNull ConstraintLayout clApk,
      @NonNull ConstraintLayout clApp, @NonNull ConstraintLayout clBigFile,
      @NonNull ConstraintLayout clLowPhoto, @NonNull ImageView icon1, @NonNull ImageView icon2,
      @NonNull ImageView icon3, @NonNull ImageView icon4, @NonNull ImageView ivHomeClear,
      @NonNull ImageView ivTop, @NonNull TextView tvName, @NonNull TextView tvOptimize,
      @NonNull TextView tvPhoto, @NonNull TextView tvPhotoSubhead, @NonNull TextView tvVideo,
      @NonNull TextView tvVideoSubhead, @NonNull TextView tvWechat,
      @NonNull TextView tvWechatSubhead, @NonNull View viewPhoto, @NonNull View viewVideo,
      @NonNull View viewWechat, @NonNull WaveView waveView) {
    this.rootView = rootView;
    this.clApk = clApk;
    this.clApp = clApp;
    this.clBigFile = clBigFile;
    this.clLowPhoto = clLowPhoto;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.icon3 = icon3;
    this.icon4 = icon4;
    this.ivHomeClear = ivHomeClear;
    this.ivTop = ivTop;
    this.tvName = tvName;
    this.tvOptimize = tvOptimize;
    this.tvPhoto = tvPhoto;
    this.tvPhotoSubhead = tvPhotoSubhead;
    this.tvVideo = tvVideo;
    this.tvVideoSubhead = tvVideoSubhead;
    this.tvWechat = tvWechat;
    this.tvWechatSubhead = tvWechatSubhead;
    this.viewPhoto = viewPhoto;
    this.viewVideo = viewVideo;
    this.viewWechat = viewWechat;
    this.waveView = waveView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is attached nowhere, so
   * the caller must add getRoot to a hierarchy itself.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so parent only supplies layout params and inflate
    // returns the layout root rather than the parent; attaching is done explicitly below, and
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a view is missing the exception is thrown with the root
    // already attached to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that it still holds the last id tried when a
    // lookup fails and control breaks out.
    int id;
    // Each step sets id before its lookup and breaks out on null, so the first absent view in this
    // order is the one reported and later ids are never searched; for example, if cl_apk is
    // present but cl_app is not, the exception names cl_app.
    missingId: {
      id = R.id.cl_apk;
      ConstraintLayout clApk = ViewBindings.findChildViewById(rootView, id);
      if (clApk == null) {
        break missingId;
      }

      id = R.id.cl_app;
      ConstraintLayout clApp = ViewBindings.findChildViewById(rootView, id);
      if (clApp == null) {
        break missingId;
      }

      id = R.id.cl_big_file;
      ConstraintLayout clBigFile = ViewBindings.findChildViewById(rootView, id);
      if (clBigFile == null) {
        break missingId;
      }

      id = R.id.cl_low_photo;
      ConstraintLayout clLowPhoto = ViewBindings.findChildViewById(rootView, id);
      if (clLowPhoto == null) {
        break missingId;
      }

      id = R.id.icon1;
      ImageView icon1 = ViewBindings.findChildViewById(rootView, id);
      if (icon1 == null) {
        break missingId;
      }

      id = R.id.icon2;
      ImageView icon2 = ViewBindings.findChildViewById(rootView, id);
      if (icon2 == null) {
        break missingId;
      }

      id = R.id.icon3;
      ImageView icon3 = ViewBindings.findChildViewById(rootView, id);
      if (icon3 == null) {
        break missingId;
      }

      id = R.id.icon4;
      ImageView icon4 = ViewBindings.findChildViewById(rootView, id);
      if (icon4 == null) {
        break missingId;
      }

      id = R.id.iv_home_clear;
      ImageView ivHomeClear = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeClear == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_optimize;
      TextView tvOptimize = ViewBindings.findChildViewById(rootView, id);
      if (tvOptimize == null) {
        break missingId;
      }

      id = R.id.tv_photo;
      TextView tvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoto == null) {
        break missingId;
      }

      id = R.id.tv_photo_subhead;
      TextView tvPhotoSubhead = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotoSubhead == null) {
        break missingId;
      }

      id = R.id.tv_video;
      TextView tvVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvVideo == null) {
        break missingId;
      }

      id = R.id.tv_video_subhead;
      TextView tvVideoSubhead = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoSubhead == null) {
        break missingId;
      }

      id = R.id.tv_wechat;
      TextView tvWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvWechat == null) {
        break missingId;
      }

      id = R.id.tv_wechat_subhead;
      TextView tvWechatSubhead = ViewBindings.findChildViewById(rootView, id);
      if (tvWechatSubhead == null) {
        break missingId;
      }

      id = R.id.view_photo;
      View viewPhoto = ViewBindings.findChildViewById(rootView, id);
      if (viewPhoto == null) {
        break missingId;
      }

      id = R.id.view_video;
      View viewVideo = ViewBindings.findChildViewById(rootView, id);
      if (viewVideo == null) {
        break missingId;
      }

      id = R.id.view_wechat;
      View viewWechat = ViewBindings.findChildViewById(rootView, id);
      if (viewWechat == null) {
        break missingId;
      }

      id = R.id.waveView;
      WaveView waveView = ViewBindings.findChildViewById(rootView, id);
      if (waveView == null) {
        break missingId;
      }

      // Reached only after all 22 lookups succeed; the cast requires the layout root to be a
      // ScrollView, and any other root type gives a ClassCastException rather than the
      // missing-view error.
      return new FragmentHomeBinding((ScrollView) rootView, clApk, clApp, clBigFile, clLowPhoto,
          icon1, icon2, icon3, icon4, ivHomeClear, ivTop, tvName, tvOptimize, tvPhoto,
          tvPhotoSubhead, tvVideo, tvVideoSubhead, tvWechat, tvWechatSubhead, viewPhoto, viewVideo,
          viewWechat, waveView);
    }
    // Turns the numeric id into its full resource name, so the message points to the layout entry
    // and not a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
