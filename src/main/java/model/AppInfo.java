package model;

import android.graphics.drawable.Drawable;

/**
 * One installed app as the lists show it. whitelisted is filled in by the white list.
 */
public class AppInfo {
    public Drawable icon;
    public String type;
    public String name;
    public String packageName;
    public boolean whitelisted;

    public AppInfo(Drawable icon, String type, String name, String packageName) {
        this.icon = icon;
        this.type = type;
        this.name = name;
        this.packageName = packageName;
    }
}
