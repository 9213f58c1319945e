/*
 * Holds a single static Bitmap shared across the process; it is null until assigned.
 */
package com.me.old.facechanger;

import android.graphics.Bitmap;

public final class BitmapHolder
{

    public BitmapHolder()
    {
    }

    public static Bitmap bitmap;
}
