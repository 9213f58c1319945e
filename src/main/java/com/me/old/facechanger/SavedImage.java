/*
 * Serializable record of one saved image that holds only its file path; path is null until set.
 */
package com.me.old.facechanger;

import java.io.Serializable;

public final class SavedImage
    implements Serializable
{

    public SavedImage()
    {
    }

    String path;
}
