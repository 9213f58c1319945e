/*
 * Static slots for a bitmap and a file name, readable and writable from anywhere in the process.
 */
package com.me.old.facechanger.util;

import android.graphics.Bitmap;

/**
 * The last saved picture and its file name under /sdcard, shared by the save tasks.
 */
public final class ImageStore
{

    public static Bitmap bitmap;
    public static String fileName;

    private ImageStore()
    {
    }
}
