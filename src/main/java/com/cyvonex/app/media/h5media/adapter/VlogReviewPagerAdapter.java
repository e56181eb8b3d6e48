/*
 * Binds one pager page per sentence of a video review. Each page shows either the common subtitle
 * controls or, on the current user's own follow-reading turn, a record-and-score layout.
 * onBindViewHolder picks the layout from the item's role and flags, and the bind methods then set
 * visibility, text, icons and click listeners on the views that MyHolder looks up once. The item
 * list is shared state: flags such as showTranslate, isFirstPlayOver and showSubtitle are written
 * here and read again on later binds. Entering the recording state locks swiping and pauses the
 * main player, and only the record-finished state unlocks swiping again.
 */
package com.cyvonex.app.media.h5media.adapter;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.cyvonex.app.media.R;
import com.cyvonex.app.media.h5media.bean.SpeechDetailsBean;
import com.cyvonex.app.media.h5media.bean.VLogReviewResponse;
import com.cyvonex.app.media.h5media.player.EmptyPlayer;
import com.cyvonex.app.media.h5media.player.VlogReviewPlayer;
import com.cyvonex.app.media.h5media.view.DashTextView;
import com.cyvonex.libraryeva.model.EvResult;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

import unnamed.AdapterInitializer;
import unnamed.AttrResolver;
import unnamed.DelayedStarter;
import unnamed.DpConverter;
import unnamed.FollowAgainClickListener;
import unnamed.VlogActionClickListener;
import unnamed.VlogPagerClickListener;
import unnamed.VlogReviewClickListener;
import unnamed.VlogReviewController;
import unnamed.ViewAnimations;

public class VlogReviewPagerAdapter extends RecyclerView.Adapter<VlogReviewPagerAdapter.MyHolder> {


    /**
     * The list passed in is kept as is, and its items' flags are changed in place by the bind and
     * toggle methods, so the caller sees those changes on the same objects.
     */
    public final List<VLogReviewResponse.VLogReviewItem> items;
    public final Context context;
    public final VlogReviewPlayer player;
    public final ViewPager2 viewPager;

    /**
     * Three separate players, each given its own play tag in the constructor; showRecordingState
     * releases myVoicePlayer and popupPlayer but leaves animRecordPlayer alone.
     */
    public final EmptyPlayer myVoicePlayer;
    public final EmptyPlayer animRecordPlayer;
    public final EmptyPlayer popupPlayer;
    public final VLogReviewResponse.RoleListDTO roleInfo;
    public final VlogReviewController listener;
    /**
     * Built without a Looper argument, so it posts to the looper of the thread that created the
     * adapter; setVoiceIcon uses it to start the recording animation.
     */
    public final Handler handler = new Handler();


    {
        // Instance initializers run in text order before the constructor body, so the adapter
        // handed over here has only handler set; context, items, the players and the other final
        // fields are still null at this point.
        new AdapterInitializer(this);
    }


    public VlogReviewPagerAdapter(Context context, List<VLogReviewResponse.VLogReviewItem> items,
                                  VlogReviewPlayer player, ViewPager2 viewPager, VLogReviewResponse.RoleListDTO roleInfo, VlogReviewController listener) {
        this.context = context;
        this.items = items;
        this.player = player;
        this.viewPager = viewPager;
        this.myVoicePlayer = new EmptyPlayer(context);
        this.popupPlayer = new EmptyPlayer(context);
        this.animRecordPlayer = new EmptyPlayer(context);
        this.roleInfo = roleInfo;
        this.listener = listener;

        this.myVoicePlayer.setPlayTag("vlog_review_my_voice");
        this.popupPlayer.setPlayTag("vlog_review_popup");
        this.animRecordPlayer.setPlayTag("vlog_review_anim_record");
    }



    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false so the parent only supplies layout params; RecyclerView attaches
        // the view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.media_vlog_pager_item, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyHolder holder, final int position) {
        final VLogReviewResponse.VLogReviewItem item = items.get(position);
        // Every page forwards taps on its control view to the one shared player, whichever page is
        // showing.
        holder.playerControlView.setOnClickListener(v -> player.vlogClickStart());
        // The recorded layout is used only when the item's roleId equals the user's role id,
        // isRepeatReading is set and isFirstPlayOver is already true; the user's turn before that
        // gets the follow layout with its tag, and every other line gets the follow layout without
        // it.
        if (roleInfo.id == item.roleId && item.isRepeatReading) {
            //当前用户跟读环节
            if (item.isFirstPlayOver) {
                bindRecordedItem(holder, item);
            } else {
                bindFollowItem(holder, item, true);
            }

        } else {
            bindFollowItem(holder, item, false);
        }
    }


    public final void bindRecordedItem(final MyHolder holder, final VLogReviewResponse.VLogReviewItem item) {
        // Setting the flag here makes every later bind of this item come back to this method, and
        // makes updateProgressVisibility skip it.
        item.isFirstPlayOver = true;
        setViewsVisibility(View.GONE, holder.titleParent, holder.commonBtnParent, holder.followTag);

        // isRecording picks the live-recording state; otherwise the idle or finished state is
        // drawn from isRecordFinish.
        if (item.isRecording) {
            showRecordingState(holder);

        } else {
            showRecordFinishedState(holder, item);
        }
        // The position shown is one-based: adapter position 2 in a list of 10 gives "3 / 10".
        int currentPosition = holder.getBindingAdapterPosition();
        String progressText = String.format(Locale.getDefault(), "%d / %d", currentPosition + 1, items.size());
        holder.progressText.setText(progressText);

        setSubtitleWithScores(item, holder.followFirstTitle);
        holder.followSecondTitle.setText(item.chineseSubtitle);
        bindTranslateButton(holder, item);
        holder.followTranslateParent.setOnClickListener(new VlogActionClickListener(this, item, holder));
        // The same listener class is created with 1 in bindFollowItem for the common again button;
        // this page passes 0.
        holder.followAgainParent.setOnClickListener(new FollowAgainClickListener(this, holder, 0));

        // The score-animation panel starts hidden on every bind; playScoreAnimation moves views
        // inside it.
        holder.recordingAnimParent.setVisibility(View.GONE);
        holder.recordStartBtn.setOnClickListener(new VlogActionClickListener(1, holder, this, item));
        holder.recordingParent.setOnClickListener(new VlogActionClickListener(2, holder, this, item));
        setVoiceIcon(holder.recordVoiceImage, true);

        // Listeners capture the position read at bind time, not the position at click time.
        holder.recordVoiceIconParent.setOnClickListener(new VlogReviewClickListener(currentPosition, holder, this, item));

        int size = items.size();
        holder.recordNextParent.setOnClickListener(new VlogPagerClickListener(this, currentPosition, holder, 1));
        // Only the last page takes this branch, e.g. position 9 of 10 items; it gets the finish
        // icon and its own label, all other pages the next icon.
        if (currentPosition == size - 1) {
            holder.recordNextImage.setImageResource(AttrResolver.resolveResId(context, com.cyvonex.vipenglish.commonui.R.attr.ai_attrs_vlog_record_finish_icon, cn.com.cyvonex.vipenglish.parentui.R.drawable.vlog_parent_review_record_finish_icon));
            holder.recordNextText.setText("\u7ee7\u7eed");
        } else {
            holder.recordNextImage.setImageResource(AttrResolver.resolveResId(context, com.cyvonex.vipenglish.commonui.R.attr.ai_attrs_vlog_record_next_icon, cn.com.cyvonex.vipenglish.parentui.R.drawable.vlog_parent_review_record_next_icon));
            holder.recordNextText.setText("\u4e0b\u4e00\u53e5");
        }


    }

    public final void bindFollowItem(MyHolder holder, VLogReviewResponse.VLogReviewItem item, boolean isMyTurn) {
        setViewsVisibility(View.VISIBLE, holder.titleParent, holder.commonBtnParent);
        // Hides the follow title and both recording layouts that bindRecordedItem may have shown
        // on this recycled holder.
        setViewsVisibility(View.GONE, holder.followTitleParent, holder.recordingParent, holder.recordParent);

        // The follow tag marks the user's own turn before the first playback is over.
        int visibility = isMyTurn ? View.VISIBLE : View.GONE;
        holder.followTag.setVisibility(visibility);

        // Cleared on every bind, so the updateProgressVisibility call that follows takes its last
        // branch and hides the titles and the button row.
        item.showSubtitle = false;
        updateProgressVisibility(holder, item, false);

        holder.firstTitle.setText(item.englishSubtitle);
        holder.secondTitle.setText(item.chineseSubtitle);
        // Translation state comes from the shared showTranslate flag, so a toggle on one page also
        // applies to pages bound later.
        updateTranslateToggle(holder, item);
        holder.translateParent.setOnClickListener(v -> toggleTranslate(item));

        resetFollowButtons(holder);
        // againParent is shown from isShowAgain here, before the next button is set up by
        // bindNextButton.
        int showAgainVisibility = item.isShowAgain ? View.VISIBLE : View.GONE;
        holder.againParent.setVisibility(showAgainVisibility);
        holder.againParent.setOnClickListener(new FollowAgainClickListener(this, holder, 1));

        bindNextButton(holder, item);
    }


    /**
     * Colours only after a recording is finished; before that, or when no speech details exist,
     * the plain English subtitle is set.
     */
    public static void setSubtitleWithScores(VLogReviewResponse.VLogReviewItem item, DashTextView firstTitle) {
        String text = item.englishSubtitle;
        if (item.isRecordFinish) {
            SpeechDetailsBean speechDetailsBean = item.speechDetailsBean;
            SpannableStringBuilder builder = new SpannableStringBuilder(text);
            if (speechDetailsBean == null) {
                firstTitle.setText(text);
                return;
            }
            ArrayList<EvResult.Item> details = speechDetailsBean.getDetails();
            // A null details list is replaced by a new empty one, which the block below then
            // fills.
            if (details == null) {
                details = new ArrayList<>();
            }
            if (details.size() == 0) {
                // No scored words: split the subtitle into words without scores
                String[] words = text.split("(\\ |\\.|\\,|\\?|\\!|\\\uff01|\\-|\\\u2014|\\\u2014\u2014|\\\u2026 |\\\u2026|\\\u2026\u2026|\\\")");
                for (int i = 0; i < words.length; i++) {
                    EvResult.Item item1 = new EvResult.Item();
                    item1.setWord(words[i]);
                    details.add(item1);

                }

            }
            // Search for each word after the end of the previously colored word
            int progress = 0;

            for (EvResult.Item childItem : details) {
                // Matching is case-insensitive and starts at progress, so a repeated word is
                // matched to its next occurrence. For "Hi, Tom." with words "Hi" and "Tom": "hi"
                // is found at 0, ends at 2, so progress becomes 2; "tom" is then found at 4 and
                // ends at 7.
                int start = text.toLowerCase().indexOf(childItem.getWord().toLowerCase(), progress);
                int progress_end = childItem.getWord().length() + start;
                // A word not found after progress is skipped and progress stays put, so the next
                // word is searched from the same place.
                if (start < 0 || progress_end < 0) {
                    continue;
                }
                ForegroundColorSpan span;
                int color;
                // Three score tiers: 80 and above, 59 and below, and 60 to 79 in between; e.g. 85,
                // 59 and 70 each get a different colour.
                if (childItem.getScore() >= 80) {
                    color = Color.parseColor("#0CC084");
                } else if (childItem.getScore() <= 59) {
                    color = Color.parseColor("#EB6347");
                } else {
                    color = Color.parseColor("#1E293B");
                }
                span = new ForegroundColorSpan(color);

                // The end is clamped to the text length before the span is set, and reaching the
                // end stops the loop even if more words remain.
                progress = progress_end > text.length() ? text.length() : progress_end;
                builder.setSpan(span, start, progress,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                if (progress >= text.length()) {
                    break;
                }
            }
            firstTitle.setText(builder);

        } else {
            firstTitle.setText(text);
        }
    }

    /**
     * Label, icon and the visibility of the second subtitle line all follow showTranslate.
     */
    public static void updateTranslateToggle(MyHolder holder, VLogReviewResponse.VLogReviewItem item) {
        if (item.showTranslate) {
            holder.translateText.setText("\u9690\u85cf\u7ffb\u8bd1");
            holder.translateImage.setImageResource(R.drawable.vlog_review_btn_translate_show);
            holder.secondTitle.setVisibility(View.VISIBLE);
        } else {
            holder.translateText.setText("\u663e\u793a\u7ffb\u8bd1");
            holder.translateImage.setImageResource(R.drawable.vlog_review_btn_translate_hide);
            holder.secondTitle.setVisibility(View.GONE);
        }
    }


    /**
     * The follow layout's translation button: every sentence takes the inverse of the clicked
     * one's flag, and the bound pages are redrawn.
     */
    public final void toggleTranslate(VLogReviewResponse.VLogReviewItem clicked) {
        boolean showTranslate = !clicked.showTranslate;
        for (VLogReviewResponse.VLogReviewItem each : items) {
            each.showTranslate = showTranslate;
        }
        // A ViewPager2's first child is its internal RecyclerView. Only holders attached now are
        // redrawn here; pages bound later read the new flag in bindFollowItem.
        RecyclerView recyclerView = (RecyclerView) viewPager.getChildAt(0);
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            // Each attached child is mapped to its adapter position and back to a holder; a child
            // with no holder for that position is skipped.
            int position = recyclerView.getChildAdapterPosition(recyclerView.getChildAt(i));
            MyHolder holder = (MyHolder) recyclerView.findViewHolderForAdapterPosition(position);
            if (holder != null) {
                updateTranslateToggle(holder, items.get(position));
            }
        }
    }

    /**
     * The follow layout uses its own showFollowTranslate flag, which toggleTranslate does not
     * change.
     */
    public static void bindTranslateButton(MyHolder holder, VLogReviewResponse.VLogReviewItem item) {
        holder.followSecondTitle.setVisibility(item.showFollowTranslate ? View.VISIBLE : View.GONE);
        String text = item.showFollowTranslate ? "\u9690\u85cf\u7ffb\u8bd1" : "\u663e\u793a\u7ffb\u8bd1";
        holder.followTranslateText.setText(text);
        int resId = item.showFollowTranslate ? R.drawable.vlog_review_btn_translate_follow_show : R.drawable.vlog_review_btn_translate_follow_hide;
        holder.followTranslateImage.setImageResource(resId);
    }

    /**
     * Seeks the player to the end of the previous sentence, or to the start for the first one.
     */
    public final void seekToPreviousItem(MyHolder holder) {
        // Example: position 3 seeks to the longEndTime of item 2; position 0 seeks to 1 rather
        // than to a previous item.
        int pos = holder.getBindingAdapterPosition();
        if (pos == 0) {
            player.vlogSeekTo(1L);
        } else {
            player.vlogSeekTo(items.get(pos - 1).longEndTime);
        }

    }



    /**
     * Restores both again icons and the stopped voice icon.
     */
    public final void resetFollowButtons(MyHolder holder) {
        holder.followAgainImage.setImageResource(R.drawable.vlog_review_btn_again_follow);
        holder.againImage.setImageResource(R.drawable.vlog_review_btn_again_common);
        setVoiceIcon(holder.recordVoiceImage, true);
    }


    public final void bindNextButton(MyHolder holder, VLogReviewResponse.VLogReviewItem item) {
        int currentPosition = holder.getBindingAdapterPosition();

        // Next-button visibility comes only from isShowNext.
        int nextVisibility = item.isShowNext ? View.VISIBLE : View.GONE;
        holder.nextParent.setVisibility(nextVisibility);

        int size = items.size();
        // The last page gets a different background, label and padding: 13 dp left and 16 dp
        // right, against 8 dp on both sides for other pages; the dp values go through DpConverter.
        if (currentPosition == size - 1) {
            holder.nextParent.setBackgroundResource(AttrResolver.resolveResId(context, com.cyvonex.vipenglish.commonui.R.attr.ai_attrs_vlog_btn_bg, R.drawable.vlog_review_btn_continue_bg));
            holder.nextText.setText("\u7ee7\u7eed");
            holder.nextParent.setPadding(DpConverter.dpToPx(context, 13.0F), 0, DpConverter.dpToPx(context, 16.0F), 0);
        } else {
            holder.nextParent.setBackgroundResource(R.drawable.vlog_review_btn_bg);
            holder.nextText.setText("\u4e0b\u4e00\u53e5");
            holder.nextParent.setPadding(DpConverter.dpToPx(context, 8.0F), 0, DpConverter.dpToPx(context, 8.0F), 0);
        }
        // The listener captures the position read at bind time.
        holder.nextParent.setOnClickListener(new VlogPagerClickListener(this, currentPosition, holder, 0));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public final void updateProgressVisibility(MyHolder holder, VLogReviewResponse.VLogReviewItem item, boolean isFollowStage) {

        // The user's own follow-reading turn keeps its current layout
        if (roleInfo.id == item.roleId && item.isRepeatReading && item.isFirstPlayOver) {
            return;
        }
        int pos = holder.getBindingAdapterPosition();
        String progressText = String.format(Locale.getDefault(), "%d / %d", pos + 1, items.size());
        holder.progressText.setText(progressText);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) holder.progressText.getLayoutParams();
        // The progress text is moved from above its sibling to the parent's bottom. The params are
        // changed in place, so requestLayout is needed for the move to show.
        params.removeRule(RelativeLayout.ABOVE);
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);

        holder.progressText.requestLayout();

        View parent = holder.commonBtnParent;
        View translateParent = holder.translateParent;
        View titleParent = holder.titleParent;
        View nextParent = holder.nextParent;
        View againParent = holder.againParent;

        // Three cases: follow stage, subtitles shown, or everything hidden. INVISIBLE keeps a
        // view's space in the layout while GONE removes it.
        if (isFollowStage) {
            // In the follow stage the titles go, translate and again keep their space but are not
            // drawn, and the row with the next button is shown.
            setViewsVisibility(View.GONE, titleParent);
            setViewsVisibility(View.INVISIBLE, translateParent, againParent);
            setViewsVisibility(View.VISIBLE, parent, nextParent);
        } else if (item.showSubtitle) {
            setViewsVisibility(View.VISIBLE, parent, titleParent, translateParent);
            if (item.isShowAgain) {
                setViewsVisibility(View.VISIBLE, againParent);
            } else {
                setViewsVisibility(View.GONE, againParent);
            }
            if (item.isShowNext) {
                setViewsVisibility(View.VISIBLE, nextParent);
            } else {
                setViewsVisibility(View.GONE, nextParent);
            }
        } else {
            // Neither follow stage nor subtitles: the titles, the button row and every button in
            // it are hidden.
            setViewsVisibility(View.GONE, titleParent, parent, translateParent, againParent, nextParent);

        }
    }


    /**
     * isStop true sets the still voice icon; false sets the animated icon and starts its
     * animation.
     */
    public final void setVoiceIcon(ImageView imageView, final boolean isStop) {
        if (isStop) {
            imageView.setImageResource(AttrResolver.resolveResId(context, com.cyvonex.vipenglish.commonui.R.attr.ai_attrs_chat_record_voice_3, cn.com.cyvonex.vipenglish.parentui.R.drawable.ai_parent_chat_record_3));
        } else {
            imageView.setImageResource(AttrResolver.resolveResId(context, com.cyvonex.vipenglish.commonui.R.attr.ai_attrs_chat_record_voice, cn.com.cyvonex.vipenglish.parentui.R.drawable.ai_parent_recording_voice_anim));
            Drawable drawable = imageView.getDrawable();
            if (drawable instanceof AnimationDrawable) {
                final AnimationDrawable animationDrawable = (AnimationDrawable) drawable;
                // The start is posted rather than called inline, so it runs after the current
                // message once the drawable is on the view; a resolved drawable that is not an
                // AnimationDrawable is left without a start.
                handler.post(new DelayedStarter(animationDrawable, 7));
            }
        }
    }


    /**
     * Dims the follow-again button to 0.4 alpha and disables it when not available, and always
     * resets its icon.
     */
    public static void setFollowAgainState(MyHolder holder, boolean isAvailable) {
        holder.followAgainParent.setAlpha(isAvailable ? 1f : 0.4f);
        holder.followAgainParent.setEnabled(isAvailable);
        holder.followAgainImage.setImageResource(R.drawable.vlog_review_btn_again_follow);
    }

    public final void showRecordingState(MyHolder holder) {
        // While recording, the record button, voice playback, next button and score views are all
        // hidden.
        setViewsVisibility(View.GONE, holder.recordBtnParent, holder.recordVoiceParent, holder.recordNextParent, holder.recordScoreNameText, holder.recordScoreText);
        setViewsVisibility(View.VISIBLE, holder.recordingParent);
        GifDrawable drawable = null;
        // If the GIF fails to load, the error is printed and the view keeps whatever drawable it
        // already had.
        try {
            drawable = new GifDrawable(context.getResources(), R.drawable.vlog_review_recording);
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (drawable != null) {
            holder.recordingGif.setImageDrawable(drawable);
        }
        // Before recording, the main player is paused and blocked, and the voice and popup players
        // are released, so no audio plays during capture.
        player.setPlayEnable(false);
        player.setShowPauseTips(false);
        player.onVideoPauseAndCancelSeekResume();
        myVoicePlayer.releaseVideos();
        popupPlayer.releaseVideos();
        resetFollowButtons(holder);
        setRecordEnabled(holder, true);
        // Following again is blocked during the recording.
        setFollowAgainState(holder, false);
        // Swiping between pages stays locked until showRecordFinishedState unlocks it.
        viewPager.setUserInputEnabled(false);
    }


    public final void showRecordFinishedState(MyHolder holder, VLogReviewResponse.VLogReviewItem item) {
        setViewsVisibility(View.VISIBLE, holder.followTitleParent, holder.recordParent, holder.recordBtnParent);
        setViewsVisibility(View.GONE, holder.recordingParent);

        // Before any recording is finished, voice, next and score views are INVISIBLE, so they
        // keep their space for when they appear.
        holder.recordVoiceParent.setVisibility(item.isRecordFinish ? View.VISIBLE : View.INVISIBLE);
        holder.recordNextParent.setVisibility(item.isRecordFinish ? View.VISIBLE : View.INVISIBLE);
        holder.recordScoreNameText.setVisibility(item.isRecordFinish ? View.VISIBLE : View.INVISIBLE);
        holder.recordScoreText.setVisibility(item.isRecordFinish ? View.VISIBLE : View.INVISIBLE);
        // Clears the recording GIF that showRecordingState set.
        holder.recordingGif.setImageDrawable(null);

        // The record label differs between the first attempt and a repeat, chosen by
        // isRecordFinish.
        holder.recordText.setText(item.isRecordFinish ? "\u518d\u6b21\u8ddf\u8bfb" : "\u70b9\u51fb\u8ddf\u8bfb");
        // The score is truncated, not rounded: 86.7 shows as "86".
        holder.recordScoreText.setText(String.valueOf((int) item.score));
        // Three score tiers: 59 and below, 60 to 79, and above 79; e.g. 65 takes the middle
        // branch.
        if (item.score <= 59) {
            holder.recordScoreText.setTextColor(Color.parseColor("#EB6347"));
            holder.recordScoreNameText.setTextColor(Color.parseColor("#EB6347"));
        } else if (item.score <= 79) {
            holder.recordScoreText.setTextColor(Color.parseColor("#FF8E26"));
            holder.recordScoreNameText.setTextColor(Color.parseColor("#FF8E26"));
        } else {
            holder.recordScoreText.setTextColor(Color.parseColor("#0CC084"));
            holder.recordScoreNameText.setTextColor(Color.parseColor("#0CC084"));
        }
        setFollowAgainState(holder, true);
        resetFollowButtons(holder);
        setRecordEnabled(holder, true);
        // Unlocks swiping that showRecordingState locked.
        viewPager.setUserInputEnabled(true);
    }

    /**
     * When not available, dims the voice button to 0.4 alpha and disables its tap target; the icon
     * is reset to the stopped state in either case.
     */
    public final void setRecordEnabled(MyHolder holder, boolean isAvailable) {
        holder.recordVoiceImage.setAlpha(isAvailable ? 1f : 0.4f);
        setVoiceIcon(holder.recordVoiceImage, true);
        holder.recordVoiceIconParent.setEnabled(isAvailable);
    }

    /**
     * Sets the same visibility on every view given; an empty argument list does nothing.
     */
    public static void setViewsVisibility(int viewVisibility, View... views) {
        for (View view : views) {
            view.setVisibility(viewVisibility);
        }
    }

    /**
     * Slides the score panel in from the right, then animates the score image.
     */
    public final void playScoreAnimation(MyHolder holder) {

        // The width is read at call time; a panel not yet laid out has width 0, so it starts only
        // the dimension's distance to the right.
        int width = holder.recordingAnimTextParent.getWidth();
        float[] starts = new float[2];
        // Example: a 40 px dimension and a 300 px panel start the slide at 340 px, which then
        // moves linearly to 0 in 250 ms.
        starts[0] = context.getResources().getDimensionPixelOffset(R.dimen.media_vlog_score_anim_right) + width;
        starts[1] = 0.0F;
        ObjectAnimator animator = ObjectAnimator.ofFloat(null, "translationX", starts);
        animator.setInterpolator(new LinearInterpolator());
        animator.setDuration(250);
        animator.setStartDelay(0);
        animator.setTarget(holder.recordingAnimTextParent);
        animator.start();
        // The score image animator gets a listener bound to this adapter, the holder and the
        // position read now.
        Animator animator3 = ViewAnimations.animateScale(holder.scoreAnimImage, 150, 100, 0.0F, 1.0F);
        int pos = holder.getBindingAdapterPosition();
        animator3.addListener(new DelayedAnimatorListener(this, holder, pos));

    }


    /**
     * Holds every view of both layouts, the common subtitle controls and the follow and record
     * controls, since both live in one item view and are switched only by visibility.
     */
    public static class MyHolder extends RecyclerView.ViewHolder {
        public final View playerControlView;
        public final DashTextView firstTitle;
        public final TextView secondTitle;
        public final View titleParent;
        public final View commonBtnParent;
        public final View translateParent;
        public final View againParent;
        public final View nextParent;
        public final ImageView againImage;
        public final TextView translateText;
        public final TextView nextText;
        public final ImageView translateImage;
        public final TextView progressText;
        public final View followTag;

        public final View followTitleParent;
        public final DashTextView followFirstTitle;
        public final TextView followSecondTitle;
        public final ImageView followTranslateImage;
        public final TextView followTranslateText;
        public final View followTranslateParent;
        public final View followAgainParent;
        public final ImageView followAgainImage;
        public final View recordParent;
        public final View recordBtnParent;
        public final View recordStartBtn;
        public final TextView recordText;
        public final View recordVoiceIconParent;
        public final ImageView recordVoiceImage;
        public final View recordVoiceParent;
        public final View recordNextParent;
        public final ImageView recordNextImage;
        public final TextView recordNextText;
        public final View recordingAnimParent;
        public final View recordingAnimTextParent;
        public final TextView scoreAnimText;
        public final TextView scoreAnimText2;
        public final ImageView scoreAnimImage;
        public final TextView integrityAnimText;
        public final TextView accuracyAnimText;
        public final TextView fluencyAnimText;
        public final View recordingParent;
        public final GifImageView recordingGif;
        public final TextView recordScoreText;
        public final TextView recordScoreNameText;


        /**
         * Looks up every view once per holder, so the bind methods never search the view tree.
         */
        public MyHolder(@NonNull View itemView) {
            super(itemView);
            playerControlView = itemView.findViewById(R.id.vlog_review_player_control);
            firstTitle = itemView.findViewById(R.id.vlog_item_first_title);
            secondTitle = itemView.findViewById(R.id.vlog_item_second_title);
            titleParent = itemView.findViewById(R.id.vlog_review_title_parent);
            commonBtnParent = itemView.findViewById(R.id.vlog_review_common_btn_parent);
            translateParent = itemView.findViewById(R.id.vlog_review_translate_parent);
            againParent = itemView.findViewById(R.id.vlog_review_again_parent);
            nextParent = itemView.findViewById(R.id.vlog_review_next_parent);
            againImage = itemView.findViewById(R.id.vlog_review_btn_again_img);
            nextText = itemView.findViewById(R.id.vlog_review_btn_next_tv);
            translateText = itemView.findViewById(R.id.vlog_review_btn_translate_tv);
            translateImage = itemView.findViewById(R.id.vlog_review_btn_translate_img);
            progressText = itemView.findViewById(R.id.vlog_review_progress);
            followTag = itemView.findViewById(R.id.vlog_review_follow_tag);

            followTitleParent = itemView.findViewById(R.id.vlog_review_follow_title_parent);
            followFirstTitle = itemView.findViewById(R.id.vlog_item_follow_first_title);
            followSecondTitle = itemView.findViewById(R.id.vlog_item_follow_second_title);
            followTranslateImage = itemView.findViewById(R.id.vlog_review_follow_btn_translate_img);
            followTranslateText = itemView.findViewById(R.id.vlog_review_follow_btn_translate_tv);
            followTranslateParent = itemView.findViewById(R.id.vlog_review_follow_translate_parent);
            followAgainParent = itemView.findViewById(R.id.vlog_review_follow_again_parent);
            followAgainImage = itemView.findViewById(R.id.vlog_review_follow_btn_again_img);

            recordParent = itemView.findViewById(R.id.vlog_review_record_parent);
            recordBtnParent = itemView.findViewById(R.id.vlog_review_record_btn_parent);
            recordStartBtn = itemView.findViewById(R.id.vlog_review_record_start_btn);
            recordText = itemView.findViewById(R.id.vlog_review_record_tv);
            recordVoiceIconParent = itemView.findViewById(R.id.vlog_review_record_voice_icon_parent);
            recordVoiceImage = itemView.findViewById(R.id.vlog_review_record_voice);
            recordVoiceParent = itemView.findViewById(R.id.vlog_review_record_voice_parent);
            recordNextParent = itemView.findViewById(R.id.vlog_review_record_next_parent);
            recordNextImage = itemView.findViewById(R.id.vlog_review_record_next);
            recordNextText = itemView.findViewById(R.id.vlog_review_record_next_tv);
            recordingAnimParent = itemView.findViewById(R.id.vlog_recording_anim_parent);
            recordingAnimTextParent = itemView.findViewById(R.id.vlog_recording_anim_tv_parent);
            scoreAnimText = itemView.findViewById(R.id.vlog_review_score_anim_tv);
            scoreAnimText2 = itemView.findViewById(R.id.vlog_review_score_anim_tv_2);
            scoreAnimImage = itemView.findViewById(R.id.vlog_review_score_anim_img);
            integrityAnimText = itemView.findViewById(R.id.vlog_review_integrity_anim_tv);
            accuracyAnimText = itemView.findViewById(R.id.vlog_review_accuracy_anim_tv);
            fluencyAnimText = itemView.findViewById(R.id.vlog_review_fluency_anim_tv);
            recordingParent = itemView.findViewById(R.id.vlog_review_recording_parent);
            recordingGif = itemView.findViewById(R.id.vlog_review_recoding_gif);
            recordScoreText = itemView.findViewById(R.id.vlog_review_record_score);
            recordScoreNameText = itemView.findViewById(R.id.vlog_review_record_score_name);
        }
    }
}
