/*
 * Shows a bottom sheet with a 24-hour TimePicker. A shared Calendar starts at the given date, or
 * now. Confirm writes the picked hour and minute into it, reports it to the action listener and
 * closes. Cancel, back and outside touches close the dialog. The static show methods close the
 * tracked previous dialog before opening a new one.
 */
package com.zennovex.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TimePicker;

import com.zennovex.common.R;

import java.util.Calendar;
import java.util.Date;

/**
 * Bottom sheet around a 24-hour TimePicker; confirm reports the picked time and closes the dialog.
 */
public class DialogTimePicker extends Dialog {

    /**
     * Holds the dialog opened last by a show method. hideDialog only acts while this one is
     * showing.
     */
    private static DialogTimePicker mDialogDatePicker;

    private Context mContext;
    private IDialogActionListener mAction;
    private IDialogCancelListener mListener;
    Calendar calendar = Calendar.getInstance();
    Date date;

    public DialogTimePicker(Context context, Date date) {
        super(context, R.style.ActionSheetDialogTimePicker);
        mContext = context;
        this.date = date;
        initDialog();
    }

    /**
     * Opens the dialog without an action listener, so confirm only closes it.
     */
    public static void showDialogDatePicker(Context context) {
        if (mDialogDatePicker != null && mDialogDatePicker.isShowing()) {
            mDialogDatePicker.hideDialog();
        }
        mDialogDatePicker = new DialogTimePicker(context, null);
        mDialogDatePicker.show();
    }

    public static void showDialogDatePicker(Context context, Date date, IDialogActionListener mAction) {
        if (mDialogDatePicker != null && mDialogDatePicker.isShowing()) {
            mDialogDatePicker.hideDialog();
        }
        mDialogDatePicker = new DialogTimePicker(context, date);
        mDialogDatePicker.setDialogActionListener(mAction);
        mDialogDatePicker.show();
    }

    /**
     * Runs in the constructor. It sets a full-width, content-height window at the bottom, with no
     * decor padding, that cancels on an outside touch.
     */
    public void initDialog() {
        Window dialogWindow = getWindow();
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        dialogWindow.setGravity(Gravity.RELATIVE_LAYOUT_DIRECTION | Gravity.BOTTOM);
        WindowManager.LayoutParams wlp = dialogWindow.getAttributes();
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(wlp);
        setCanceledOnTouchOutside(true);
    }

    private void hideDialog() {
        if (mDialogDatePicker != null && mDialogDatePicker.isShowing()) {
            cancel();
            dismiss();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_time_picker);
        // With no start date, calendar starts at now. The date part, seconds and milliseconds of
        // this value carry into the confirmed result.
        if (date == null) {
            date = Calendar.getInstance().getTime();
        }
        calendar.setTime(date);
        initView();
        initListener();
    }

    //完成日历初始化的逻辑
    private void initView() {
        TimePicker timePicker = findViewById(R.id.dp_date_picker);
        findViewById(R.id.bt_cancel).setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onCancelClicked();
            }
            hideDialog();
        });
        findViewById(R.id.bt_confirm).setOnClickListener(v -> {
            // The picked hour and minute go to the listener set by the show call, on the start date.
            if (mAction != null) {
                // getCurrentHour gives a 0–23 value, so it goes into HOUR_OF_DAY. For example, 21
                // with minute 5 becomes 21:05 on the start date.
                calendar.set(Calendar.HOUR_OF_DAY, timePicker.getCurrentHour());
                calendar.set(Calendar.MINUTE, timePicker.getCurrentMinute());
                mAction.onDateChanged(calendar.getTime());
            }
            hideDialog();
        });
        // Switches the picker to 24-hour display.
        timePicker.setIs24HourView(true);
    }

    /**
     * Does nothing: dp_date_picker here is a TimePicker, which has no date bound to set.
     */
    public void setMinDate() {
    }

    private void initListener() {
        // Back released hides the dialog. Returning false keeps the default handling.
        setOnKeyListener((dialog, keyCode, event) -> {
            //如果是返回健
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                hideDialog();
            }
            return false;
        });
    }

    @Override
    public void setTitle(int titleId) {
    }

    /**
     * Hides the dialog on a touch beyond the window and slop, then defers to the base handling.
     */
    public boolean onTouchEvent(MotionEvent event) {
        if (isOutOfBounds(getContext(), event)) {
            hideDialog();
        }
        return super.onTouchEvent(event);
    }

    /**
     * Compares the touch position, relative to the window, against the decor view's size widened
     * by the scaled window slop on each side.
     */
    private boolean isOutOfBounds(Context context, MotionEvent event) {
        final int x = (int) event.getX();
        final int y = (int) event.getY();
        final int slop = ViewConfiguration.get(context).getScaledWindowTouchSlop();
        final View decorView = getWindow().getDecorView();
        return (x < -slop) || (y < -slop) || (x > (decorView.getWidth() + slop))
                || (y > (decorView.getHeight() + slop));
    }

    public void setDialogActionListener(IDialogActionListener listener) {
        this.mAction = listener;
    }

    public void setDialogCancelListener(IDialogCancelListener listener) {
        this.mListener = listener;
    }

    public interface IDialogActionListener {
        void onDateChanged(Date date);
    }

    public interface IDialogCancelListener {
        void onCancelClicked();
    }

}
