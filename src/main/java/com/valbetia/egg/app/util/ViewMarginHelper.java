/*
 * Sets a view's margins from dp values, converting each one to pixels with the display density.
 */
package com.valbetia.egg.app.util;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class ViewMarginHelper {

    public static ViewGroup.LayoutParams setMargins(View view, Context ctx, int left, int top, int right, int bottom) {
        // When the view already has margin params they are changed in place; otherwise a new
        // object is made that copies only the width and height. In either case the caller passes
        // the result to setLayoutParams for it to take effect.
        ViewGroup.LayoutParams params = view.getLayoutParams();
        ViewGroup.MarginLayoutParams marginParams;
        if (params instanceof ViewGroup.MarginLayoutParams) {
            marginParams = (ViewGroup.MarginLayoutParams) params;
        } else {
            marginParams = new ViewGroup.MarginLayoutParams(params);
        }
        marginParams.setMargins(dpToPx(ctx, left), dpToPx(ctx, top), dpToPx(ctx, right), dpToPx(ctx, bottom));
        return marginParams;
    }

    private static int dpToPx(Context ctx, float dp) {
        float density = ctx.getResources().getDisplayMetrics().density;
        // Adding 0.5 rounds to the nearest pixel, so 10 dp at density 2.75 gives 27.5 + 0.5 = 28.
        return (int) (dp * density + 0.5f);
    }
}
