/*
 * Shows short toasts through a context stored once. init must run before the first toast, and
 * BaseApplication calls it at start-up.
 */
package com.elvitro.lock.utils;

import android.content.Context;
import android.widget.Toast;

public class ToastUtil {

    private static Context context;

    public static void init(Context appContext) {
        context = appContext;
    }

    public static void showToast(String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
