/*
 * Shows a bottom-sheet dialog with a date picker and a time picker. Each change in either picker
 * is written at once into a text field and reported to the action listener; there is no confirm
 * step. Both static show methods close the dialog tracked in a static field, if it is showing,
 * before opening and tracking a new one. The constructor sets up the window. onCreate inflates the
 * layout, seeds the picked fields from the current time and attaches the two change listeners.
 */
package com.zennovex.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.Window;
import android.view.WindowManager;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TimePicker;

import com.zennovex.common.R;

import java.util.Calendar;
import java.util.Date;

public class DialogDateAndTimePicker extends Dialog {

    /**
     * Tracks the last dialog opened by either show method so the next call can close it first. It
     * is replaced on every call.
     */
    private static DialogDateAndTimePicker mDialogDatePicker;

    private Context mContext;
    private IDialogActionListener mAction;
    private IDialogCancelListener mListener;
    Calendar calendar = Calendar.getInstance();
    Date date;
    /**
     * These are the picked values, seeded in onCreate and updated by the picker listeners. month
     * is 0-based, as in Calendar.
     */
    private int year, month, day, hour, minute;

    public DialogDateAndTimePicker(Context context, Date date) {
        super(context, R.style.ActionSheetDialogTimePicker);
        mContext = context;
        this.date = date;
        initDialog();
    }

    /**
     * Opens the dialog with no action listener, so picker changes only update the text field.
     */
    public static void showDialogDatePicker(Context context) {
        if (mDialogDatePicker != null && mDialogDatePicker.isShowing()) {
            mDialogDatePicker.hideDialog();
        }
        mDialogDatePicker = new DialogDateAndTimePicker(context, null);
        mDialogDatePicker.show();
    }

    public static void showDialogDatePicker(Context context, Date date, IDialogActionListener mAction) {
        if (mDialogDatePicker != null && mDialogDatePicker.isShowing()) {
            mDialogDatePicker.hideDialog();
        }
        mDialogDatePicker = new DialogDateAndTimePicker(context, date);
        mDialogDatePicker.setDialogActionListener(mAction);
        mDialogDatePicker.show();
    }

    /**
     * Runs from the constructor, before show. It pins the window to the bottom at full width and
     * content height, and removes the decor padding so the content reaches the screen edges. A
     * touch outside cancels the dialog.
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

    /**
     * Acts only while the tracked dialog is showing. cancel also notifies any cancel listener
     * registered on the dialog.
     */
    private void hideDialog() {
        if (mDialogDatePicker != null && mDialogDatePicker.isShowing()) {
            cancel();
            dismiss();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_date_time_picker);
        DatePicker datePicker = (DatePicker) findViewById(R.id.datePicker);
        TimePicker timePicker = (TimePicker) findViewById(R.id.timePicker);
        Calendar calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        day = calendar.get(Calendar.DAY_OF_MONTH);
        // HOUR_OF_DAY is the 24-hour field, matching the hour the time picker reports.
        hour = calendar.get(Calendar.HOUR_OF_DAY);
        minute = calendar.get(Calendar.MINUTE);

        // The date picker opens on today. Each change stores the year, month and day, then
        // refreshes the text with the current hour and minute.
        datePicker.init(year, month, day,
                new DatePicker.OnDateChangedListener() {
                    // 获取点击的年月日
                    @Override
                    public void onDateChanged(DatePicker view, int year,
                                              int month, int dayOfMonth) {
                        DialogDateAndTimePicker.this.year = year;
                        DialogDateAndTimePicker.this.month = month;
                        DialogDateAndTimePicker.this.day = dayOfMonth;
                        // day here is the field assigned just above, because the parameter is
                        // named dayOfMonth.
                        showDate(year, month, day, hour, minute);
                    }
                });

        timePicker.setEnabled(true);

        // 设置时间变化监听器
        timePicker.setOnTimeChangedListener(new TimePicker.OnTimeChangedListener() {
            // 获取点击的分钟和时间
            @Override
            public void onTimeChanged(TimePicker view, int hourOfDay,
                                      int minute) {
                DialogDateAndTimePicker.this.hour = hourOfDay;
                DialogDateAndTimePicker.this.minute = minute;
                showDate(year, month, day, hour, minute);
            }
        });
    }

    /**
     * Adds 1 to the 0-based month, so month 0 is shown as 1. If a listener is set, it builds a
     * fresh Calendar with seconds set to 0 and reports it. This runs on every picker change.
     */
    private void showDate(int year, int month, int day, int hour, int minute) {
        EditText show = (EditText) findViewById(R.id.show);
        show.setText("您的购买日期为：" + year + "年" + (month + 1) + "月" + day
                + "日" + "  " + hour + "时" + minute + "分");
        if (mAction != null) {
            Calendar picked = Calendar.getInstance();
            picked.set(year, month, day, hour, minute, 0);
            mAction.onDateChanged(picked.getTime());
        }
    }

    /**
     * Title resource ids are ignored, so no title is shown.
     */
    @Override
    public void setTitle(int titleId) {
    }

    /**
     * A touch past the window bounds plus the slop margin hides the dialog. The event still
     * reaches the default handling.
     */
    public boolean onTouchEvent(MotionEvent event) {
        if (isOutOfBounds(getContext(), event)) {
            hideDialog();
        }
        return super.onTouchEvent(event);
    }

    /**
     * Coordinates are relative to the dialog window, so negative values, or values past the decor
     * view's size, lie outside. For example, with a slop of 16 and a width of 1080, x = 1100 is
     * outside but x = 1090 is not.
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
