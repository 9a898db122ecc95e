/*
 * Stand-in for the XXPermissions library (com.github.getActivity:XXPermissions), which no Maven
 * registry serves: only the members that SuperShield calls.
 */
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {

    /** @param all true when every requested permission is granted */
    void onGranted(List<String> permissions, boolean all);

    /** @param never true when one of them is refused for good, so only the settings page can grant it */
    void onDenied(List<String> permissions, boolean never);
}
