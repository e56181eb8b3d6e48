/*
 * Routes one click to one of eighteen branches chosen by the integer type fixed at construction.
 * Each branch casts the stored target to the class it expects. The branches finish an activity,
 * dismiss a dialog, rewrite player track parameters and close the settings popup, open a
 * vendor-specific permission screen, or start the vlog review player with its pager. Cases 0 to 16
 * are explicit, and any other value goes to the WX login handler. Neither field changes after
 * construction, so one instance always runs the same branch.
 */
package unnamed;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import cn.com.cyvonex.vkloginui.RegionSelectActivity;
import cn.com.cyvonex.vkloginui.CyvonexLoginActivity;
import cn.com.cyvonex.vkloginui.WXLoginUIActivity;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.R;
import com.google.android.exoplayer2.ui.StyledPlayerControlView;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.cyvonex.app.media.h5media.adapter.VlogReviewPagerAdapter;
import com.cyvonex.app.media.h5media.bean.VLogReviewResponse;
import com.cyvonex.app.media.h5media.player.VlogReviewPlayer;
import com.cyvonex.app.media.media.bean.VEProgressBean;
import com.cyvonex.app.media.media.constant.ScaleType;
import com.cyvonex.app.media.vlogmedia.VlogPlayerActivity;
import com.cyvonex.app.share.controller.ShareEntryActivity;
import com.cyvonex.app.study.topichistory.activity.TopicHistoryActivity;
import com.cyvonex.app.talkenglish.webview.AgreeWebViewActivity;
import com.cyvonex.study.utils.permisson.VkPermissionAct;
import com.cyvonex.vipenglish.commonui.view.CommonTitleView;

import java.util.List;

/** Click listener that dispatches to the handler selected by {@code type}. */
public final class DispatchingClickListener implements View.OnClickListener {
  /**
   * Receiver of the chosen action. Its runtime class must match what the branch for type casts to,
   * or onClick throws ClassCastException.
   */
  public final Object target;

  /**
   * Branch selector: 0 to 16 pick a case below, and any other value, including a negative one,
   * runs the default branch.
   */
  public final int type;

  public DispatchingClickListener(Object target, int type) {
    this.target = target;
    this.type = type;
  }

  @Override
  public final void onClick(View v) {
    // Starts at 3 because the "Sony" case below does not assign it. A MANUFACTURER of exactly
    // "Sony" therefore keeps 3 and reaches the Sony screen in the second switch.
    int brand = 3;
    Object target = this.target;
    switch (this.type) {
      case 0: {
        int requestCode = AgreeWebViewActivity.REQUEST_CODE;
        ((AgreeWebViewActivity) target).finish();
        return;
      }
      case 1: {
        CommonTitleView.handleClick((Context) target, v);
        return;
      }
      case 2: {
        MaterialDatePicker.a((MaterialDatePicker) target, v);
        return;
      }
      case 3: {
        RegionSelectActivity.handleClick((RegionSelectActivity) target, v);
        return;
      }
      case 4: {
        int requestCode = ShareEntryActivity.SHARE_REQUEST_CODE;
        ((ShareEntryActivity) target).finish();
        return;
      }
      case 5: {
        StyledPlayerControlView.b((StyledPlayerControlView) target, v);
        return;
      }
      case 6: {
        // Audio track: back to automatic selection
        StyledPlayerControlView controlView = ((AudioTrackListAdapter) target).controlView;
        // With no player attached the click does nothing, and the settings popup stays open.
        if (controlView.player != null) {
          TrackParameters trackSelectionParameters = controlView.player.getTrackSelectionParameters();
          Player player = controlView.player;
          int sdkInt = PlayerUtils.SDK_INT;
          // Track type 1 is audio in ExoPlayer's numbering. Clearing its overrides drops any
          // manually picked audio track, and enableTrackType lifts a disable of that type, so the
          // selector chooses again.
          player.setTrackSelectionParameters(
              trackSelectionParameters.buildUpon().clearOverridesOfType(1).enableTrackType(1).build());
          SettingsListAdapter settingsAdapter = controlView.settingsAdapter;
          String autoText = controlView.getResources().getString(R.string.exo_track_selection_auto);
          // Stores the localized auto label in slot 1 of the adapter's subTexts before the popup
          // is dismissed.
          settingsAdapter.subTexts[1] = autoText;
          controlView.settingsWindow.dismiss();
        }
        return;
      }
      case 7: {
        SettingsItemHolder holder = (SettingsItemHolder) target;
        // The adapter position is read at click time, so the control view gets whichever settings
        // row this holder shows now. RecyclerView returns -1 here while the adapter has pending
        // updates.
        holder.controlView.onSettingViewClicked(holder.getAdapterPosition());
        return;
      }
      case 8: {
        StyledPlayerControlView controlView = ((TextTrackListAdapter) target).controlView;
        if (controlView.player != null) {
          TrackParameters trackSelectionParameters = controlView.player.getTrackSelectionParameters();
          controlView.player.setTrackSelectionParameters(
              trackSelectionParameters.buildUpon().clearOverridesOfType(3).resetTextPreferences().build());
          controlView.settingsWindow.dismiss();
        }
        return;
      }
      case 9: {
        ControlLayoutManager layoutManager = (ControlLayoutManager) target;
        // Restarts the auto-hide countdown first so the controls stay up while an overflow
        // animation runs. A click from any other view id only restarts the timer.
        layoutManager.restartHideTimer();
        if (v.getId() == R.id.exo_overflow_show) {
          layoutManager.overflowShowAnimator.start();
        } else if (v.getId() == R.id.exo_overflow_hide) {
          layoutManager.overflowHideAnimator.start();
        }
        return;
      }
      case 10: {
        TopicHistoryActivity activity = (TopicHistoryActivity) target;
        // Both placeholder views are hidden before the reload, so neither stays on screen over the
        // new result.
        activity.emptyView.setVisibility(View.GONE);
        activity.errorView.setVisibility(View.GONE);
        activity.loadData();
        return;
      }
      case 11: {
        ((DialogHolder) target).dismiss();
        return;
      }
      case 12: {
        CyvonexLoginActivity.handleClick((CyvonexLoginActivity) target, v);
        return;
      }
      case 13: {
        // Opens the vendor's permission screen, falling back to the app details settings
        int requestCode = VkPermissionAct.REQUEST_CODE;
        VkPermissionAct act = (VkPermissionAct) target;
        String manufacturer = Build.MANUFACTURER;
        // Matching is exact and case-sensitive. A value such as "xiaomi" or "Samsung" gets -1 and
        // ends at the generic app details screen.
        switch (manufacturer) {
          case "Xiaomi":
            brand = 0;
            break;
          case "LG":
            brand = 1;
            break;
          case "OPPO":
            brand = 2;
            break;
          case "Sony":
            break;
          case "vivo":
            brand = 4;
            break;
          case "Meizu":
            brand = 5;
            break;
          case "HUAWEI":
            brand = 6;
            break;
          default:
            brand = -1;
            break;
        }
        switch (brand) {
          case 0:
            // Each wrapped vendor launch falls back to the app details settings page if
            // startActivity throws, for example when the named component is not installed.
            try {
              Intent intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
              intent.putExtra("extra_pkgname", act.getPackageName());
              intent.setComponent(new ComponentName("com.miui.securitycenter",
                  "com.miui.permcenter.permissions.PermissionsEditorActivity"));
              act.startActivity(intent);
              break;
            } catch (Exception e) {
              e.printStackTrace();
              PermissionPageUtils.openAppDetailSettings(act);
              break;
            }
          case 1:
            try {
              Intent intent = new Intent("android.intent.action.MAIN");
              intent.setFlags(268435456);
              intent.putExtra("packageName", act.getPackageName());
              intent.setComponent(new ComponentName("com.android.settings",
                  "com.android.settings.Settings$AccessLockSummaryActivity"));
              act.startActivity(intent);
              break;
            } catch (Exception e) {
              e.printStackTrace();
              PermissionPageUtils.openAppDetailSettings(act);
              break;
            }
          case 2:
            try {
              Intent intent = new Intent();
              intent.setFlags(268435456);
              intent.putExtra("packageName", act.getPackageName());
              intent.setComponent(new ComponentName("com.coloros.securitypermission",
                  "com.coloros.securitypermission.permission.PermissionAppAllPermissionActivity"));
              act.startActivity(intent);
              break;
            } catch (Exception e) {
              e.printStackTrace();
              PermissionPageUtils.openAppDetailSettings(act);
              break;
            }
          case 3:
            try {
              Intent intent = new Intent();
              intent.setFlags(268435456);
              intent.putExtra("packageName", act.getPackageName());
              intent.setComponent(new ComponentName("com.sonymobile.cta",
                  "com.sonymobile.cta.SomcCTAMainActivity"));
              act.startActivity(intent);
              break;
            } catch (Exception e) {
              e.printStackTrace();
              PermissionPageUtils.openAppDetailSettings(act);
              break;
            }
          case 4: {
            String model = Build.MODEL;
            // && binds tighter than ||. "vivo Y85" passes the first part, so it opens the tab
            // screen. "vivo Y85A" fails both parts and takes the detail screen below. Any model
            // containing "vivo Y53L" passes through the second part.
            if (model.contains("Y85") && !model.contains("Y85A") || model.contains("vivo Y53L")) {
              Intent intent = new Intent();
              intent.setClassName("com.vivo.permissionmanager",
                  "com.vivo.permissionmanager.activity.PurviewTabActivity");
              intent.putExtra("packagename", act.getPackageName());
              intent.putExtra("tabId", "1");
              act.startActivity(intent);
              break;
            }
            Intent intent = new Intent();
            intent.setClassName("com.vivo.permissionmanager",
                "com.vivo.permissionmanager.activity.SoftPermissionDetailActivity");
            intent.setAction("secure.intent.action.softPermissionDetail");
            intent.putExtra("packagename", act.getPackageName());
            act.startActivity(intent);
            break;
          }
          case 5:
            try {
              Intent intent = new Intent("com.meizu.safe.security.SHOW_APPSEC");
              intent.addCategory("android.intent.category.DEFAULT");
              intent.putExtra("packageName", act.getPackageName());
              act.startActivity(intent);
              break;
            } catch (Exception e) {
              e.printStackTrace();
              PermissionPageUtils.openAppDetailSettings(act);
              break;
            }
          case 6:
            try {
              Intent intent = new Intent();
              intent.setFlags(268435456);
              intent.putExtra("packageName", act.getApplicationInfo().packageName);
              intent.setComponent(new ComponentName("com.huawei.systemmanager",
                  "com.huawei.permissionmanager.ui.MainActivity"));
              act.startActivity(intent);
              break;
            } catch (Exception e) {
              e.printStackTrace();
              PermissionPageUtils.openAppDetailSettings(act);
              break;
            }
          default: {
            Intent intent = new Intent();
            intent.addFlags(268435456);
            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            // Builds a package-scheme URI, so for package a.b the data is package:a.b. Brand -1
            // and any other unmatched value land here.
            intent.setData(Uri.fromParts("package", act.getPackageName(), null));
            act.startActivity(intent);
            break;
          }
        }
        return;
      }
      case 14: {
        String tag = VlogPlayerActivity.TAG;
        ((VlogPlayerActivity) target).finish();
        return;
      }
      case 15: {
        VlogReviewController controller = (VlogReviewController) target;
        // Once the controller reports its activity invalid, nothing in this branch runs, so the
        // views and the player are left untouched.
        if (!controller.isActivityInvalid()) {
          VEProgressBean bean = new VEProgressBean();
          bean.backType = 1;
          org.greenrobot.eventbus.c.b().e(bean);
          ViewAnimUtils.animateAlpha(controller.coverView, 1.0F, 0.0F);
          controller.contentView.setVisibility(View.VISIBLE);
          controller.itemList = controller.reviewData.itemList;
          // A missing preference reads as false, so playback starts muted until the flag is stored
          // as true.
          controller.guideShown = PreferenceUtils.getBoolean(controller.activity, "vlog_review_guide_show", false);
          controller.player.setUpWithFull(controller.reviewData.videoUrl);
          controller.player.setType(ScaleType.TYPE_FULL);
          controller.player.startPlayLogic();
          if (!controller.guideShown) {
            controller.player.setMute(true);
          }
          // Progress and status each get their own VlogReviewPlayerListener instance, and both are
          // bound to the same controller.
          controller.player.setGSYVideoProgressListener(new VlogReviewPlayerListener(controller));
          // Swiping is turned off, so pages change only through code and not by user drag.
          controller.viewPager.setUserInputEnabled(false);
          controller.player.setStatusListener(new VlogReviewPlayerListener(controller));
          List items = controller.itemList;
          VlogReviewPlayer player = controller.player;
          ViewPager2 viewPager = controller.viewPager;
          VLogReviewResponse.RoleListDTO roleInfo = controller.roleInfo;
          Activity activity = controller.activity;
          VlogReviewPagerAdapter adapter = controller.pagerAdapter =
              new VlogReviewPagerAdapter(activity, items, player, viewPager, roleInfo, controller);
          controller.viewPager.setAdapter(adapter);
          controller.viewPager.setOffscreenPageLimit(2);
          // Requires a non-empty itemList: get(0) on an empty list throws
          // IndexOutOfBoundsException before any page callback is registered.
          controller.currentItem = (VLogReviewResponse.VLogReviewItem) controller.itemList.get(0);
          controller.currentPosition = 0;
          // Unregistering the previous callback keeps repeated runs from stacking several page
          // listeners on the same ViewPager2.
          VlogReviewPageCallback oldCallback = controller.pageChangeCallback;
          if (oldCallback != null) {
            controller.viewPager.unregisterOnPageChangeCallback(oldCallback);
          }
          // Overwrites the 0 set above, so currentPosition is -1 when the new callback is
          // registered.
          controller.currentPosition = -1;
          VlogReviewPageCallback callback = controller.pageChangeCallback = new VlogReviewPageCallback(controller);
          controller.viewPager.registerOnPageChangeCallback(callback);
          // Child 0 of a ViewPager2 is its internal RecyclerView, so this listener receives
          // touches on the pages themselves.
          controller.viewPager.getChildAt(0).setOnTouchListener(new VlogReviewTouchListener(controller));
        }
        return;
      }
      case 16: {
        ((VlogReviewPagerAdapter) target).callback.vlogClickStart();
        return;
      }
      default: {
        WXLoginUIActivity.handleClick((WXLoginUIActivity) target, v);
        return;
      }
    }
  }
}
