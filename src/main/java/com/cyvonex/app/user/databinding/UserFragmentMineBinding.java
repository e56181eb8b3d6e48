/*
 * Binds the user_fragment_mine layout. inflate looks up twenty-three child views by ID in a fixed
 * order and stops at the first one that is absent. Otherwise it builds an instance whose final
 * fields expose the root and ten views: the icon and tag images, five item rows, the cache-size
 * text, the name text and the quit text. The other looked-up views are only checked for presence,
 * so removing one from the layout still breaks inflation.
 */
package com.cyvonex.app.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvonex.app.user.R;
/**
 * Implements ViewBinding, so generic code can get the inflated tree through getRoot().
 */
public final class UserFragmentMineBinding implements ViewBinding {
  /**
   * Same object inflate received from the inflater, cast to RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Field names differ from layout IDs (this one comes from R.id.img_icon, tagImage from img_tag),
   * so search by ID when editing the XML.
   */
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ImageView tagImage;

  /**
   * The five item rows come from the rela_item_* IDs: about, account safety, clear cache, private
   * and study history.
   */
  @NonNull
  public final RelativeLayout aboutCyvonexItem;

  @NonNull
  public final RelativeLayout accountSafetyItem;

  @NonNull
  public final RelativeLayout clearCacheItem;

  @NonNull
  public final RelativeLayout privateItem;

  @NonNull
  public final RelativeLayout studyHistoryItem;

  /**
   * Looked up from tv_clear_cache_num, a different view from tv_clear_cache, which is only checked
   * for presence.
   */
  @NonNull
  public final TextView clearCacheNumText;

  @NonNull
  public final TextView nameText;

  /**
   * Comes from R.id.tv_quit.
   */
  @NonNull
  public final TextView quitText;

  /**
   * Parameters follow inflate's lookup order and are matched by position, so any reordering must
   * keep them aligned; two swapped views of the same type would still compile and bind the wrong
   * widget.
   */
  private UserFragmentMineBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgAboutCyvonex, @NonNull ImageView imgAccountSafety,
      @NonNull ImageView imgClearCache, @NonNull ImageView imgClearCacheArrows,
      @NonNull ImageView iconImage, @NonNull ImageView imgPrivate,
      @NonNull ImageView imgStudyHistory, @NonNull ImageView tagImage,
      @NonNull LinearLayout linearIcon, @NonNull LinearLayout linearItem,
      @NonNull RelativeLayout aboutCyvonexItem, @NonNull RelativeLayout accountSafetyItem,
      @NonNull RelativeLayout clearCacheItem, @NonNull RelativeLayout privateItem,
      @NonNull RelativeLayout studyHistoryItem, @NonNull TextView tvAboutCyvonex,
      @NonNull TextView tvAccountSafety, @NonNull TextView tvClearCache,
      @NonNull TextView clearCacheNumText, @NonNull TextView nameText,
      @NonNull TextView tvPrivate, @NonNull TextView quitText, @NonNull TextView tvStudyHistory) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.tagImage = tagImage;
    this.aboutCyvonexItem = aboutCyvonexItem;
    this.accountSafetyItem = accountSafetyItem;
    this.clearCacheItem = clearCacheItem;
    this.privateItem = privateItem;
    this.studyHistoryItem = studyHistoryItem;
    this.clearCacheNumText = clearCacheNumText;
    this.nameText = nameText;
    this.quitText = quitText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static UserFragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated without a parent, so the caller must attach getRoot() itself.
    View rootView = inflater.inflate(R.layout.user_fragment_mine, null, false);
    int id;
    // Each lookup sets id before searching, so when a break leaves this block id names the missing
    // view; checks stop at the first gap.
    missingId: {
      // If both img_about_cyvonex and tv_quit were absent, only img_about_cyvonex is reported,
      // since it is checked first.
      id = R.id.img_about_cyvonex;
      ImageView imgAboutCyvonex = ViewBindings.findChildViewById(rootView, id);
      if (imgAboutCyvonex == null) {
        break missingId;
      }

      id = R.id.img_account_safety;
      ImageView imgAccountSafety = ViewBindings.findChildViewById(rootView, id);
      if (imgAccountSafety == null) {
        break missingId;
      }

      id = R.id.img_clear_cache;
      ImageView imgClearCache = ViewBindings.findChildViewById(rootView, id);
      if (imgClearCache == null) {
        break missingId;
      }

      id = R.id.img_clear_cache_arrows;
      ImageView imgClearCacheArrows = ViewBindings.findChildViewById(rootView, id);
      if (imgClearCacheArrows == null) {
        break missingId;
      }

      id = R.id.img_icon;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.img_private;
      ImageView imgPrivate = ViewBindings.findChildViewById(rootView, id);
      if (imgPrivate == null) {
        break missingId;
      }

      id = R.id.img_study_history;
      ImageView imgStudyHistory = ViewBindings.findChildViewById(rootView, id);
      if (imgStudyHistory == null) {
        break missingId;
      }

      id = R.id.img_tag;
      ImageView tagImage = ViewBindings.findChildViewById(rootView, id);
      if (tagImage == null) {
        break missingId;
      }

      id = R.id.linear_icon;
      LinearLayout linearIcon = ViewBindings.findChildViewById(rootView, id);
      if (linearIcon == null) {
        break missingId;
      }

      id = R.id.linear_item;
      LinearLayout linearItem = ViewBindings.findChildViewById(rootView, id);
      if (linearItem == null) {
        break missingId;
      }

      id = R.id.rela_item_about_cyvonex;
      RelativeLayout aboutCyvonexItem = ViewBindings.findChildViewById(rootView, id);
      if (aboutCyvonexItem == null) {
        break missingId;
      }

      id = R.id.rela_item_account_safety;
      RelativeLayout accountSafetyItem = ViewBindings.findChildViewById(rootView, id);
      if (accountSafetyItem == null) {
        break missingId;
      }

      id = R.id.rela_item_clear_cache;
      RelativeLayout clearCacheItem = ViewBindings.findChildViewById(rootView, id);
      if (clearCacheItem == null) {
        break missingId;
      }

      id = R.id.rela_item_private;
      RelativeLayout privateItem = ViewBindings.findChildViewById(rootView, id);
      if (privateItem == null) {
        break missingId;
      }

      id = R.id.rela_item_study_history;
      RelativeLayout studyHistoryItem = ViewBindings.findChildViewById(rootView, id);
      if (studyHistoryItem == null) {
        break missingId;
      }

      id = R.id.tv_about_cyvonex;
      TextView tvAboutCyvonex = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutCyvonex == null) {
        break missingId;
      }

      id = R.id.tv_account_safety;
      TextView tvAccountSafety = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountSafety == null) {
        break missingId;
      }

      id = R.id.tv_clear_cache;
      TextView tvClearCache = ViewBindings.findChildViewById(rootView, id);
      if (tvClearCache == null) {
        break missingId;
      }

      id = R.id.tv_clear_cache_num;
      TextView clearCacheNumText = ViewBindings.findChildViewById(rootView, id);
      if (clearCacheNumText == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv_private;
      TextView tvPrivate = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivate == null) {
        break missingId;
      }

      id = R.id.tv_quit;
      TextView quitText = ViewBindings.findChildViewById(rootView, id);
      if (quitText == null) {
        break missingId;
      }

      id = R.id.tv_study_history;
      TextView tvStudyHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvStudyHistory == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups succeeded; the root cast requires the layout's
      // top element to be a RelativeLayout.
      return new UserFragmentMineBinding((RelativeLayout) rootView, imgAboutCyvonex,
          imgAccountSafety, imgClearCache, imgClearCacheArrows, iconImage, imgPrivate,
          imgStudyHistory, tagImage, linearIcon, linearItem, aboutCyvonexItem, accountSafetyItem,
          clearCacheItem, privateItem, studyHistoryItem, tvAboutCyvonex, tvAccountSafety,
          tvClearCache, clearCacheNumText, nameText, tvPrivate, quitText, tvStudyHistory);
    }
    // Turns the numeric ID into its package:type/entry name, so the exception comes from inflate
    // itself rather than from a later field access.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
