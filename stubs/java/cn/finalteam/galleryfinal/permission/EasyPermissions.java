package cn.finalteam.galleryfinal.permission;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Stand-in for GalleryFinal's permission helper (not served): asks the system whether each permission is granted.
 */
public class EasyPermissions {
    public static boolean hasPermissions(Context context, String... perms) {
        for (String perm : perms) {
            if (context.checkSelfPermission(perm) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
