/*
 * Shows a bottom-sheet DatePicker that hides its day column, so the user picks a month and year.
 * The picker cannot go before the current moment. The given date, or now, seeds a shared Calendar.
 * Confirm copies the picker's year, month and day into that Calendar and the date field, reports
 * the result to the action listener and closes. Cancel, back and outside touches close the dialog.
 * The static show method closes the previously tracked dialog before opening a new one.
 */
package com.zennovex.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.Window;
import android.view.WindowManager;
import android.widget.DatePicker;

import com.zennovex.common.R;

import java.util.Calendar;
import java.util.Date;

public class DialogDatePickerNoDay extends Dialog {

    /**
     * Holds the last dialog opened through showDialogDatePicker. hideDialog checks this instance.
     */
    private static DialogDatePickerNoDay mDialogDatePicker;

    private Context mContext;
    private IDialogActionListener mAction;
    private IDialogCancelListener mListener;
    Calendar calendar = Calendar.getInstance();
    Date date;

    public DialogDatePickerNoDay(Context context, Date date) {
        super(context, R.style.ActionSheetDialogDatePicker);
        mContext = context;
        this.date = date;
        initDialog();
    }

    public static void showDialogDatePicker(Context context, Date date, IDialogActionListener mAction) {
        if (mDialogDatePicker != null && mDialogDatePicker.isShowing()) {
            mDialogDatePicker.hideDialog();
        }
        mDialogDatePicker = new DialogDatePickerNoDay(context, date);
        mDialogDatePicker.setDialogActionListener(mAction);
        mDialogDatePicker.show();
    }

    /**
     * Called from the constructor. It makes the window a full-width sheet pinned to the bottom
     * that cancels on an outside touch.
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
        setContentView(R.layout.dialog_date_picker_no_day);
        // A null start date becomes now, so date is set before initView reads it.
        if (date == null) {
            date = Calendar.getInstance().getTime();
        }
        calendar.setTime(date);
        initView();
        initListener();
    }

    //完成日历初始化的逻辑
    private void initView() {
        DatePicker datePicker = findViewById(R.id.dp_date_picker);
        // Days before the current moment cannot be picked.
        datePicker.setMinDate(Calendar.getInstance().getTime().getTime());
        // Looks up the framework's id named day. A result of 0 means there is no such id. If no
        // child of this picker has that id, the day column stays visible.
        int resource = Resources.getSystem().getIdentifier("day", "id", "android");
        if (resource != 0) { // 按照id查找控件
            View daySpinner = datePicker.findViewById(resource);
            if (daySpinner != null) {
                daySpinner.setVisibility(View.GONE);
            }
        }
        // On API 26 and above, the picker moves to the start date and each change is copied into
        // calendar and date. On older versions only confirm reads the picker.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            datePicker.updateDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
            datePicker.setOnDateChangedListener((view, year, monthOfYear, dayOfMonth) -> {
                calendar.set(year, monthOfYear, dayOfMonth);
                date = calendar.getTime();
            });
        }
        findViewById(R.id.bt_cancel).setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onCancelClicked();
            }
            hideDialog();
        });
        findViewById(R.id.bt_confirm).setOnClickListener(v -> {
            if (mAction != null) {
                // Reads straight from the picker, so the result matches what is shown even without
                // the change listener. The hidden day still counts, and the time of day is kept
                // from calendar. With no action listener nothing is read or stored.
                calendar.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
                date = calendar.getTime();
                mAction.onDateChanged(calendar.getTime());
            }
            hideDialog();
        });

        // date is set at this point because onCreate filled it. This moves the picker's inner
        // calendar view to that date.
        datePicker.getCalendarView().setDate(date.getTime());
    }

    /**
     * Limits the picker to now or later. This needs the inflated layout.
     */
    public void setMinDate() {
        DatePicker datePicker = findViewById(R.id.dp_date_picker);
        datePicker.setMinDate(Calendar.getInstance().getTime().getTime());
    }

    private void initListener() {
        // Hides the dialog when back is released. It returns false so the key is not consumed.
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

    public boolean onTouchEvent(MotionEvent event) {
        if (isOutOfBounds(getContext(), event)) {
            hideDialog();
        }
        return super.onTouchEvent(event);
    }

    /**
     * A touch is outside when it lies more than the scaled slop past the decor view's edges.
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
