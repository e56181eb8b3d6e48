/*
 * Queues dialogs per Activity and shows them one at a time. enqueue appends a dialog to its
 * Activity's queue. showNext peeks at the head and shows it unless the newest entry in that
 * Activity's shown list is still marked showing. It then becomes the dialog's dismiss listener and
 * moves the dialog from the queue to the front of the shown list. onDismiss removes the dialog
 * from the shown list and calls showNext again, so each dismissal advances the queue. Both maps
 * are keyed by Activity and pruned on every enqueue.
 */
package com.cyvonex.app.utils.ui.dialog;

import android.app.Activity;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Queue;

import unnamed.ActivityUtils;
import unnamed.DialogRegistry;

public final class DialogManager implements IDialogListener.OnDismissListener {

    /**
     * volatile lets the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    public static volatile DialogManager instance;

    /**
     * shownDialogs - 已经展示过的对话框, 用于避免重复
     */
    public final HashMap<Activity, LinkedList<BaseDialog>> shownDialogs;

    /**
     * queues - 对话框队列
     */
    public final HashMap<Activity, LinkedList<BaseDialog>> queues;

    /**
     * 获取单例.
     *
     * @return - DialogManager singleton.
     */
    public static DialogManager getInstance() {
        if (instance == null) {
            synchronized (DialogManager.class) {
                if (instance == null) {
                    instance = new DialogManager();
                }
            }
        }
        return instance;
    }

    private DialogManager() {
        // shownDialogs keeps each Activity's shown dialogs newest first, because showNext inserts
        // with offerFirst and reads with peek; queues keeps pending dialogs in arrival order.
        shownDialogs = new HashMap<>();
        queues = new HashMap<>();
    }

    /**
     * 将对话框入队
     * 
     * @param dialog - 对话框
     */
    public final void enqueue(BaseDialog dialog) {

        final Activity activity = dialog.getActivity();

        // A dialog whose Activity is gone or finishing is dropped instead of queued.
        if (activity == null) return;

        // Drops map entries for Activities that ActivityUtils no longer reports alive.
        removeDeadActivities(queues);
        removeDeadActivities(shownDialogs);

        if (isQueueEmpty(activity)) {

            LinkedList<BaseDialog> queue = new LinkedList<>();

            queues.put(activity, queue);

        }

        LinkedList<BaseDialog> queue = queues.get(activity);

        // Duplicates are detected with equals, so the same dialog object is queued at most once
        // per Activity.
        if (queue.contains(dialog)) {
            return;
        }
        queues.get(activity).offer(dialog);
    }

    private void removeDeadActivities(HashMap<Activity, LinkedList<BaseDialog>> map) {
        Iterator<Activity> it = map.keySet().iterator();
        while (it.hasNext()) {
            if (!ActivityUtils.isActivityAlive(it.next())) it.remove();
        }
    }

    /**
     * 队列是否为空
     *
     * @return boolean
     */
    public final boolean isQueueEmpty(Activity activity) {
        // True when the Activity has no entry or an empty list; queues.isEmpty() is only a
        // shortcut.
        return queues.isEmpty() || (queues.get(activity) == null || queues.get(activity).isEmpty());
    }

    /**
     * 是否有可用对话框
     *
     * @return boolean
     */
    public final boolean hasDialogs(Activity activity) {

        if (isQueueEmpty(activity)) return false;

        final Queue<BaseDialog> lst = queues.get(activity);

        // 有任何不为空即可
        if (lst != null && !lst.isEmpty()) {

            // Null elements are skipped: the loop returns true at the first non-null dialog and
            // false if every element is null.
            for (BaseDialog d : lst) {
                // 若队列中存在无效的对象, 则跳过
                if (d == null) {
                    continue;
                }
                return true;
            }
        }

        return false;
    }

    /**
     * 遍历队列中的对话框, 当前不做任何处理
     *
     * @param activity - 关联的 Activity
     */
    public final void checkDialogs(Activity activity) {

        if (isQueueEmpty(activity)) return;

        final Queue<BaseDialog> lst = queues.get(activity);

        if (lst != null && !lst.isEmpty()) {

            for (BaseDialog d : lst) {
            }

        }

    }

    /**
     * 展示下一个对话框
     */
    public final void showNext(final Activity activity) {
        // 取关联 Activity
        if (activity == null) return;
        // 队列为空?
        if (isQueueEmpty(activity)) return;
        // 队列中是否有可用对话框?
        if (hasDialogs(activity)) {
            // 有?处理无效的对话框
            checkDialogs(activity);
        }
        // 不能用了?尝试重新去控制该对话框
        if (!hasDialogs(activity))
            checkDialogs(activity);
        // 获取下一个
        BaseDialog nextDialog = queues.get(activity).peek();

        if (nextDialog == null) return;

        // 获取关联 Activity
        final Activity ref = nextDialog.getActivity();

        if (ref == null) return;

        // Only the head of the shown list, the last dialog shown here, is checked for the showing
        // flag.
        Queue<BaseDialog> set = shownDialogs.get(ref);
        BaseDialog shown = null;
        if (set != null && !set.isEmpty())
            shown = set.peek();
        // 已有对话框正在显示, 则重新入队
        if (shown != null && shown.showing) {
            // Because the dialog was only peeked, enqueue normally finds it still queued and adds
            // nothing; it stays at the head until a dismissal calls showNext again.
            enqueue(nextDialog);
            return;
        }
        
        final Activity act = nextDialog.getActivity();

        if (act == null) return;
        
        // 如果 Activity 活着并且并未销毁掉.
        if (ActivityUtils.isActivityAlive(act)) {

            // 再次获取 Activity 并检测.
            final Activity activity1 = nextDialog.getActivity();
            if (activity1 == null) return;

            // 设置回调
            nextDialog.setOnDismissListener(this);

            // 以类型来区分, 如果该 Dialog 是基于 Activity 的, 则添加到对应队列...
            if (nextDialog instanceof ActivityDialog) {

                // The manager was set as listener before show, so this dialog's dismissal,
                // including ActivityDialog.notifyDismiss, routes back into onDismiss.
                DialogRegistry.activeDialogs.add((ActivityDialog) nextDialog);

            }

            // 显示
            nextDialog.show();

            // 标记为已显示过
            nextDialog.showing = true;

            Activity activity2 = nextDialog.getActivity();

            if (activity2 != null) {

                if (shownDialogs.get(activity2) == null) {

                    LinkedList<BaseDialog> queue = new LinkedList<>();

                    shownDialogs.put(activity2, queue);

                }

                // offerFirst puts this dialog at the head, where the next showNext peek treats it
                // as current.
                shownDialogs.get(activity2).offerFirst(nextDialog);
            }

            if (isQueueEmpty(activity1))
                return;

            if (!queues.get(activity1).contains(nextDialog))
                return;

            // Removal comes after show, so the head stays queued whenever an earlier check
            // returned.
            queues.get(activity1).remove(nextDialog);
        }
        
        // 当前 Activity 不可用
        else {

            // 重新入队
            enqueue(nextDialog);
        }

    }

    /**
     * 对话框关闭时, 尝试展示下一个.
     *
     * @param dialog - 已关闭的对话框
     */
    @Override
    public final void onDismiss(final BaseDialog dialog) {

        if (dialog == null) return;

        // 获取关联活动
        final Activity activity = dialog.getActivity();

        if (activity == null) return;

        Queue<BaseDialog> shown = shownDialogs.get(activity);

        // 从对应的 shown 队列中移除
        if (shown != null && shown.contains(dialog)) {
            // Leaving the shown list is what lets showNext pass its check, because the showing
            // flag is not cleared here.
            shown.remove(dialog);
        }

        if (shown != null && shown.isEmpty())
            shownDialogs.remove(activity);

        // 如果队列为空忽略执行
        if (isQueueEmpty(activity)) {
            queues.remove(activity);
            return;
        }

        // Activity 不可用
        if (!ActivityUtils.isActivityAlive(activity))
            return;

        // 展示下一个
        showNext(activity);
    }
}
