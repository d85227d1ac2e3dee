/*
 * Shows a bottom-sheet dialog around a CalendarView. The picked day is kept in one Calendar field,
 * which starts at the given date (or now) and is changed by day taps and by next/previous-year
 * buttons. The year buttons clamp to the optional minDate and maxDate. Confirm reports that
 * Calendar's time to the action listener and closes the dialog. Cancel notifies the cancel
 * listener and closes it. Back and outside touches also close it. The static show methods close
 * the previously tracked dialog before opening and tracking a new one.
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
import android.widget.CalendarView;

import com.zennovex.common.R;

import java.util.Calendar;
import java.util.Date;

public class DialogDatePicker extends Dialog {

    /**
     * Holds the dialog opened last by a show method. Only this instance is checked by hideDialog.
     */
    private static DialogDatePicker mDialogDatePicker;

    private Context mContext;
    private IDialogActionListener mAction;
    private IDialogCancelListener mListener;
    Calendar calendar = Calendar.getInstance();
    Date date;
    /**
     * These optional bounds limit both the calendar view and the year buttons. null means no
     * bound.
     */
    Date minDate;
    Date maxDate;

    public DialogDatePicker(Context context, Date date) {
        super(context, R.style.ActionSheetDialogDatePicker);
        mContext = context;
        this.date = date;
        initDialog();
    }

    public static void showDialogDatePicker(Context context, Date date, IDialogActionListener mAction) {
        if (mDialogDatePicker != null && mDialogDatePicker.isShowing()) {
            mDialogDatePicker.hideDialog();
        }
        mDialogDatePicker = new DialogDatePicker(context, date);
        mDialogDatePicker.setDialogActionListener(mAction);
        mDialogDatePicker.show();
    }

    /**
     * The bounds are set before show because onCreate reads them when it applies the limits.
     */
    public static void showDialogDatePicker(Context context, Date date, Date minDate, Date maxDate, IDialogActionListener mAction) {
        if (mDialogDatePicker != null && mDialogDatePicker.isShowing()) {
            mDialogDatePicker.hideDialog();
        }
        mDialogDatePicker = new DialogDatePicker(context, date);
        mDialogDatePicker.minDate = minDate;
        mDialogDatePicker.maxDate = maxDate;
        mDialogDatePicker.setDialogActionListener(mAction);
        mDialogDatePicker.show();
    }

    /**
     * Called from the constructor. It makes the window a full-width, content-height sheet at the
     * bottom, with no decor padding, that cancels on an outside touch.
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
        setContentView(R.layout.dialog_date_picker);
        // With no start date the dialog opens on now. The time of day of date stays in calendar
        // and is carried into the confirmed result.
        if (date == null) {
            date = Calendar.getInstance().getTime();
        }
        calendar.setTime(date);
        initView();
        initListener();
        // The limits are applied after the view has been given its first date.
        initStartEnd();
    }

    //完成日历初始化的逻辑
    private void initView() {
        CalendarView calendarView = findViewById(R.id.dp_date_picker);
        // Scrolls the view to the start date, animated and centred.
        calendarView.setDate(calendar.getTimeInMillis(), true, true);
        findViewById(R.id.ib_next).setOnClickListener(v -> {
            // Moves one year forward, keeping the month and day. If that passes maxDate, calendar
            // becomes maxDate exactly, including its time of day.
            calendar.set(Calendar.YEAR, calendar.get(Calendar.YEAR) + 1);
            if (maxDate != null && calendar.getTime().after(maxDate)) {
                calendar.setTime(maxDate);
            }
            calendarView.setDate(calendar.getTimeInMillis(), true, true);
        });
        findViewById(R.id.ib_previous).setOnClickListener(v -> {
            // Moves one year back and snaps to minDate if the result falls before it.
            calendar.set(Calendar.YEAR, calendar.get(Calendar.YEAR) - 1);
            if (minDate != null && calendar.getTime().before(minDate)) {
                calendar.setTime(minDate);
            }
            calendarView.setDate(calendar.getTimeInMillis(), true, true);
        });
        findViewById(R.id.bt_cancel).setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onCancelClicked();
            }
            hideDialog();
        });
        // Reports what calendar holds, either the last day tapped or the last year-button result,
        // and then closes.
        findViewById(R.id.bt_confirm).setOnClickListener(v -> {
            if (mAction != null) {
                mAction.onDateChanged(calendar.getTime());
            }
            hideDialog();
        });
        // Only the year, month and day change here. The time of day stays as set from the start
        // date or a clamp.
        calendarView.setOnDateChangeListener((view, year, month, dayOfMonth) -> {
            calendar.set(Calendar.YEAR, year);
            calendar.set(Calendar.MONTH, month);
            calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        });
    }

    /**
     * Blocks every day before now. findViewById needs the inflated layout, so call this after the
     * dialog is shown.
     */
    public void setMinDate() {
        CalendarView calendarView = findViewById(R.id.dp_date_picker);
        calendarView.setMinDate(Calendar.getInstance().getTime().getTime());
    }

    private void initListener() {
        // When back is released the dialog is hidden. Returning false lets the default back
        // handling run as well.
        setOnKeyListener((dialog, keyCode, event) -> {
            //如果是返回健
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                hideDialog();
            }
            return false;
        });
    }

    private void initStartEnd() {
        CalendarView calendarView = findViewById(R.id.dp_date_picker);
        if (minDate != null) {
            calendarView.setMinDate(minDate.getTime());
        }
        if (maxDate != null) {
            calendarView.setMaxDate(maxDate.getTime());
        }
    }

    @Override
    public void setTitle(int titleId) {
    }

    /**
     * An outside touch hides the dialog, then passes on to the base handling.
     */
    public boolean onTouchEvent(MotionEvent event) {
        if (isOutOfBounds(getContext(), event)) {
            hideDialog();
        }
        return super.onTouchEvent(event);
    }

    /**
     * The touch counts as outside only if it is more than the scaled window slop beyond the decor
     * view's edges.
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
