/*
 * Holds one promoted app's id, package name, icon path, name and like count, set once by the
 * constructor and read directly by code in the package.
 */
package com.me.old.facechanger;

/**
 * One promoted app from the ad server's list.
 */
public final class AppInfo
{

    int id;
    String packageName;
    String iconPath;
    String appName;
    int likes;

    public AppInfo(int id, String packageName, String iconPath, String appName, int likes)
    {
        this.id = id;
        this.packageName = packageName;
        this.iconPath = iconPath;
        this.appName = appName;
        this.likes = likes;
    }
}
