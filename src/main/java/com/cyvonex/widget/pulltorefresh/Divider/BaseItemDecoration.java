/*
 * Gives RecyclerView item offsets and draws divider drawables by passing the divider and its two
 * sizes to a DividerStrategy. The constructors take a drawable or a resource id, with either
 * explicit sizes or the drawable's intrinsic size, falling back to 5dp when it has none; the
 * strategy may be given or left null. When it is null, the first getItemOffsets or onDraw call
 * picks one from the layout manager type and stores it, so both callbacks then share it.
 */
package com.cyvonex.widget.pulltorefresh.Divider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import unnamed.DividerStrategy;
import unnamed.GridSpacingDecoration;
import unnamed.LinearSpacingDecoration;
import unnamed.StaggeredGridSpacingDecoration;

/**
 * 为RecyclerView设置分割线
 * <p>
 * Decoration 就是在 draw 时 draw 出一些东西，可以是线，也可以是图片
 * <p>
 * --- onDraw: 在绘制 Item 之前绘制，画出的东西会被 Item 覆盖掉
 * --- onDrawOver: 在所有一切都绘制完成之后，才会绘制, 绘制在最上层
 * <p>
 * 对于不同的 LayoutManager，同样的位置对应着不同的分割线，
 * 所以这里根据 LayoutManager 的类型选择不同的策略来计算偏移和绘制分割线。
 */


public class BaseItemDecoration extends RecyclerView.ItemDecoration {
    public final Context context;
    /**
     * Once set, by a constructor or by the first lookup, it is kept, so a layout manager swapped
     * in later still uses the strategy picked for the old one.
     */
    public DividerStrategy strategy;
    public final Drawable divider;
    public final int dividerHeight;
    public final int dividerWidth;

    /**
     * @param drawableResId drawable的id
     * @param dividerHeight 默认分割线高度
     * @param dividerWidth  默认分割线宽度
     * @param strategy      添加填充策略, 现有的策略已经足够满足大多数情况，当然你有自己特定的需求可以通过策略来添加
     */
    public BaseItemDecoration(Context context, @DrawableRes int drawableResId,
                              int dividerHeight, int dividerWidth, DividerStrategy strategy) {
        this.context = context;
        // Sizes given to this constructor are used as passed, whatever the drawable's own size;
        // the strategy stays null and is chosen on first use.
        divider = context.getResources().getDrawable(drawableResId);

        this.dividerHeight = dividerHeight;
        this.dividerWidth = dividerWidth;
        this.strategy = strategy;
    }

    /**
     * @param drawableResId drawable的id
     * @param dividerHeight 默认分割线高度
     * @param dividerWidth  默认分割线宽度
     */
    public BaseItemDecoration(Context context, @DrawableRes int drawableResId,
                              int dividerHeight, int dividerWidth) {
        this.context = context;
        divider = context.getResources().getDrawable(drawableResId);

        this.dividerHeight = dividerHeight;
        this.dividerWidth = dividerWidth;
    }

    public BaseItemDecoration(Context context, Drawable divider,
                              int dividerHeight, int dividerWidth) {
        this.context = context;
        this.divider = divider;

        this.dividerHeight = dividerHeight;
        this.dividerWidth = dividerWidth;
    }

    public BaseItemDecoration(Context context, Drawable divider,
                              int dividerHeight, int dividerWidth, DividerStrategy strategy) {
        this.context = context;
        this.divider = divider;

        this.dividerHeight = dividerHeight;
        this.dividerWidth = dividerWidth;
        this.strategy = strategy;
    }

    public BaseItemDecoration(Context context, @DrawableRes int drawableResId, DividerStrategy strategy) {
        // context must be assigned before the size fallback below, since getDefaultDividerSize
        // reads its display metrics.
        this.context = context;
        divider = context.getResources().getDrawable(drawableResId);

        //根据drawable的大小返回
        dividerHeight = divider.getIntrinsicHeight() > 0 ?
                divider.getIntrinsicHeight() : getDefaultDividerSize();

        // A drawable without an intrinsic size, such as a plain colour, reports -1, so the 5dp
        // default is used for that side.
        dividerWidth = divider.getIntrinsicWidth() > 0 ?
                divider.getIntrinsicWidth() : getDefaultDividerSize();
        this.strategy = strategy;
    }

    public BaseItemDecoration(Context context, Drawable divider, DividerStrategy strategy) {
        this.context = context;
        this.divider = divider;

        //根据drawable的大小返回
        dividerHeight = divider.getIntrinsicHeight() > 0 ?
                divider.getIntrinsicHeight() : getDefaultDividerSize();

        dividerWidth = divider.getIntrinsicWidth() > 0 ?
                divider.getIntrinsicWidth() : getDefaultDividerSize();
        this.strategy = strategy;
    }

    /**
     * @param context       上下文
     * @param drawableResId drawable的id
     */
    public BaseItemDecoration(Context context, @DrawableRes int drawableResId) {
        this.context = context;
        divider = context.getResources().getDrawable(drawableResId);

        //根据drawable的大小返回
        dividerHeight = divider.getIntrinsicHeight() > 0 ?
                divider.getIntrinsicHeight() : getDefaultDividerSize();

        dividerWidth = divider.getIntrinsicWidth() > 0 ?
                divider.getIntrinsicWidth() : getDefaultDividerSize();
    }

    /**
     * Converts 5dp to pixels for the current density and truncates: at density 1.5 that is 7.5,
     * giving 7; at 2.0 it is 10.
     */
    public final int getDefaultDividerSize() {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                5, context.getResources().getDisplayMetrics());
    }

    /**
     * 通过它返回这个Item四个方向的填充区域, 对于每一种都使用了策略
     * 用于设置分割线的宽或高
     */
    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Called once per child on each layout pass, so after the first call the stored strategy
        // is used directly.
        if (strategy != null)
            strategy.getItemOffsets(outRect, view, parent, dividerHeight, dividerWidth);
        else {
            RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
            // GridLayoutManager extends LinearLayoutManager, so it must be tested before the
            // linear case or grids would get the linear strategy; StaggeredGridLayoutManager is
            // not a LinearLayoutManager, so it needs its own branch.
            if (layoutManager instanceof GridLayoutManager) {
                strategy = new GridSpacingDecoration();
            } else if (layoutManager instanceof StaggeredGridLayoutManager) {
                strategy = new StaggeredGridSpacingDecoration();
            } else if (layoutManager instanceof LinearLayoutManager) {
                strategy = new LinearSpacingDecoration();
            }
            // With no layout manager, or one of another type, strategy stays null: outRect is left
            // as it came and the lookup runs again on the next call.
            if (strategy != null)
                strategy.getItemOffsets(outRect, view, parent, dividerHeight, dividerWidth);
        }
    }

    /**
     * 在画内容之前画分割线
     */
    @Override
    public final void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Draws beneath the items with the same strategy getItemOffsets uses; whichever of the two
        // runs first makes the choice.
        if (strategy != null)
            strategy.drawDivider(c, parent, divider, dividerHeight, dividerWidth);
        else {
            RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
            if (layoutManager instanceof GridLayoutManager) {
                strategy = new GridSpacingDecoration();
            } else if (layoutManager instanceof StaggeredGridLayoutManager) {
                strategy = new StaggeredGridSpacingDecoration();
            } else if (layoutManager instanceof LinearLayoutManager) {
                strategy = new LinearSpacingDecoration();
            }
            // As above, an unrecognised layout manager means nothing is drawn.
            if (strategy != null)
                strategy.drawDivider(c, parent, divider, dividerHeight, dividerWidth);
        }
    }
}
