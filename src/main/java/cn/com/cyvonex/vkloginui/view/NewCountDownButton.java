/*
 * Provides a text button for requesting a verification code. After startCountDown it disables
 * itself and shows the remaining seconds on each one-second tick. When time runs out, or when
 * shutdownCount is called, it restores the prompt and enables itself again. The overridden
 * setEnabled ignores calls while mIsCountingDown is set, so the order of flag changes and
 * setEnabled calls in startCountDown and onCountDownStop matters. Each stop reports STATE_FINISH
 * to the optional listener.
 */
package cn.com.cyvonex.vkloginui.view;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import cn.com.cyvonex.fm.vkloginui.R;

/**
 * 倒计时按钮
 */
public class NewCountDownButton extends androidx.appcompat.widget.AppCompatTextView {

    public static final int STATE_FINISH = 0; //结束
    public static final int STATE_START = 1; //开始

    public interface OnCountDownStateChangeListener{
        void  onCountDownStateChanged(int state);
    }

    private OnCountDownStateChangeListener mOnCountDownStateChangeListener;
    /**
     * Countdown length in milliseconds, 60000 by default; a change applies only to the next
     * startCountDown.
     */
    private long mTime = 60000;
    private  boolean mIsCountingDown;
    private CountDownTimer timer;

    public NewCountDownButton(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);

    }

    public NewCountDownButton(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        setText("获取验证码");
        setTextColor(context.getResources().getColorStateList(R.color.vklogin_color_text_btn_login));
    }

    public boolean isCountingDown(){
        return mIsCountingDown;
    }

    public void onCountDownStop() {
        // Cleared before setEnabled(true), because setEnabled returns early while the flag is set.
        mIsCountingDown = false;
        setText("获取验证码");
        setEnabled(true);
        timer = null;
        if(mOnCountDownStateChangeListener != null){
            mOnCountDownStateChangeListener.onCountDownStateChanged(STATE_FINISH);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        // Cancels the timer so no later tick updates a detached view; this also reports
        // STATE_FINISH.
        shutdownCount();
        super.onDetachedFromWindow();
    }

    /**
     * 设置倒计时时间 单位是毫秒
     */
    public void setCountDownTime(long time) {
        // Negative values are clamped to 0.
        if (time < 0) {
            time = 0;
        }
        this.mTime = time;
    }

    @Override
    public void setEnabled(boolean isEnable) {
        if (isCountingDown()) {
            return;
        }
        super.setEnabled(isEnable);
    }

    public void setOnCountDownStateChangeListener(OnCountDownStateChangeListener listener){
        mOnCountDownStateChangeListener = listener;
    }

    public void shutdownCount() {
        if (this.timer != null) {
            this.timer.cancel();
        }

        // Runs even when no timer exists, so each call resets the text and reports STATE_FINISH.
        this.onCountDownStop();
    }

    public void startCountDown() {
        if (this.timer != null) {
            // Restarting cancels a running timer first, so only one timer updates the text.
            this.timer.cancel();
        }

        // Must come before the flag is set; afterwards this call would return early and leave the
        // button enabled.
        this.setEnabled(false);
        this.mIsCountingDown = true;
         timer= new CountDownTimer(mTime, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division floors the value, so 59987 ms remaining shows as 59.
                setText(String.valueOf(millisUntilFinished / 1000) + "秒后重新获取");
                setEnabled(false);
            }

            @Override
            public void onFinish() {
                onCountDownStop();
            }
        };

         timer.start();
    }
}
