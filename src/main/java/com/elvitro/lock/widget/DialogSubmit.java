package com.elvitro.lock.widget;

import android.content.Context;

/**
 * A DialogHint that asks: it can also be cancelled, which runs nothing.
 */
public class DialogSubmit extends DialogHint {

    public DialogSubmit(Context context, String content) {
        super(context, content);
        setButton(BUTTON_NEGATIVE, "取消", (OnClickListener) null);
    }
}
