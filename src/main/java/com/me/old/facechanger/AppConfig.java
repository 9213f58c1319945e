package com.me.old.facechanger;

/**
 * Static settings that can be changed. folderName has slashes at both ends so it can be appended
 * to a base path.
 */
public final class AppConfig
{

    public static String folderName = "/Face Changer/";
    public static String basePath = "";
    /** Base addresses of the ad server (apps list and icons) and of the like counter, ending in '/'. */
    public static String adServer = "http://adserver.example/";
    public static String statsServer = "http://stats.example/";

    public AppConfig()
    {
    }

}
