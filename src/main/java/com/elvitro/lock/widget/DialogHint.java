package com.elvitro.lock.widget;

import android.app.AlertDialog;
import android.content.Context;

/**
 * Shows a message; its confirm button runs the listener. Only confirming closes it.
 */
public class DialogHint extends AlertDialog {

    private Runnable onClickListener;

    public DialogHint(Context context, String content) {
        super(context);
        setMessage(content);
        setCancelable(false);
        setButton(BUTTON_POSITIVE, "确定", (dialog, which) -> {
            if (onClickListener != null) onClickListener.run();
        });
    }

    public void setOnClickListener(Runnable onClickListener) {
        this.onClickListener = onClickListener;
    }
}
