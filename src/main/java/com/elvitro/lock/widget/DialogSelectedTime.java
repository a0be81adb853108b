/*
 * A dialog that lists the lengths as a single-choice list. Its confirm button passes the checked
 * row's index and text to OnCallData. SelectLockTimeDialog reuses it and turns the chosen text
 * into a delay.
 */
package com.elvitro.lock.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.elvitro.lock.R;

/**
 * Offers the lengths of R.array.time_lengths ("HH:mm:ss"); confirming hands the picked one on.
 */
public class DialogSelectedTime extends AlertDialog {

    public interface OnCallData {
        void onCallData(int index, String content);
    }

    private OnCallData onCallData;

    /**
     * SelectLockTimeDialog passes true, so the lock picker can be dismissed with back or an
     * outside tap.
     */
    public DialogSelectedTime(Context context, boolean cancelable) {
        super(context);
        setCancelable(cancelable);
        String[] times = context.getResources().getStringArray(R.array.time_lengths);
        ListView listView = new ListView(context);
        // Gives the list a known id, which the tests use to find it inside the dialog.
        listView.setId(android.R.id.list);
        // Single-choice mode is what makes getCheckedItemPosition report the row last tapped.
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        listView.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_single_choice, times));
        setView(listView);
        setButton(BUTTON_NEGATIVE, "取消", (OnClickListener) null);
        setButton(BUTTON_POSITIVE, "确定", (dialog, which) -> {
            int index = listView.getCheckedItemPosition();
            // INVALID_POSITION means no row was tapped, for example when confirming straight away.
            // Then the callback is not run, and a lock test shows nothing gets locked.
            if (index != ListView.INVALID_POSITION && onCallData != null) {
                onCallData.onCallData(index, times[index]);
            }
        });
    }

    public void setOnCallData(OnCallData onCallData) {
        this.onCallData = onCallData;
    }
}
