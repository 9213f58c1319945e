package com.me.old.facechanger;

/**
 * Static settings that can be changed. folderName has slashes at both ends so it can be appended
 * to a base path.
 */
public final class AppConfig
{

    public static String folderName = "/Face Changer/";
    public static String basePath = "";

    public AppConfig()
    {
    }

}
