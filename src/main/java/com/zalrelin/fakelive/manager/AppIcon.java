/*
 * Defines the launcher icons a user can pick, each with an id, a mipmap resource and the share
 * count needed to unlock it. getAlias turns a constant into the component name of a launcher alias
 * under the app's package. apply enables that alias, disables the other five and stores the chosen
 * ordinal in the key-value settings. isUnlocked and getText both compare a share count with
 * requiredShareCount; getText reads the current count from the session's user view model.
 */
package com.zalrelin.fakelive.manager;

import kotlin.enums.EnumEntries;

import app.locale.LocalizedStrings;

import app.billing.AppSession;
import app.billing.UserViewModel;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import androidx.annotation.Keep;

import com.zalrelin.components.tools.ToolsHolder;
import com.zalrelin.components.tools.UiUtils;
import com.zalrelin.fakelive.R;

import kotlin.enums.EnumEntriesKt;

@Keep
public enum AppIcon {
    /**
     * DEFAULT needs 0 shares, so isUnlocked returns true for it with any non-negative count.
     */
    DEFAULT("default", R.mipmap.ic_launcher, 0),
    Icon2("icon2", R.mipmap.ic_launcher_icon2, 1),
    Icon3("icon3", R.mipmap.ic_launcher_icon3, 2),
    Icon4("icon4", R.mipmap.ic_launcher_icon4, 3),
    Icon5("icon5", R.mipmap.ic_launcher_icon5, 4),
    Icon6("icon6", R.mipmap.ic_launcher_icon6, 5);

    private final String id;
    private  final int iconResource;
    private final int requiredShareCount;

    /**
     * Built once from values(), so getEntries returns the same list on every call.
     */
    private static final EnumEntries<AppIcon> entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<AppIcon> getEntries() {
        return entries;
    }

    AppIcon(String id,  int iconResource, int requiredShareCount) {
        this.id = id;
        this.iconResource = iconResource;
        this.requiredShareCount = requiredShareCount;
    }
    public int getIconResource() {
        return iconResource;
    }

    public String getId() {
        return id;
    }
    public String getAlias() {
        String packageName = UiUtils.getAppContext().getPackageName();
        // Uses name(), not id, so renaming a constant changes its component name: Icon3 gives
        // "<package>.MainActivity.Icon3", while DEFAULT gives "<package>.MainActivity" itself.
        String className = DEFAULT == AppIcon.this
                ? ""
                : "." + name();
        return packageName + ".MainActivity" + className;
    }
    public boolean isUnlocked(int shareCount) {
        return shareCount >= requiredShareCount;
    }

    /** Makes this icon's launcher alias the enabled one and remembers the choice. */
    public void apply() {
        Context context = UiUtils.getAppContext();
        // Walks every constant, so afterwards only this icon's alias is enabled; DONT_KILL_APP
        // asks the package manager not to stop the running process for the change.
        for (AppIcon icon : values()) {
            int state = icon == this ? PackageManager.COMPONENT_ENABLED_STATE_ENABLED : PackageManager.COMPONENT_ENABLED_STATE_DISABLED;
            context.getPackageManager().setComponentEnabledSetting(new ComponentName(context, icon.getAlias()), state, PackageManager.DONT_KILL_APP);
        }
        // Stores the ordinal rather than the id, so reordering the constants would change which
        // icon a saved value points to.
        ToolsHolder.INSTANCE.getKvSettings().saveValue(ordinal(), "current_app_icon_ordinal");
    }

    public int getRequiredShareCount() {
        return requiredShareCount;
    }
    public String getText() {
        switch (this) {
            case DEFAULT -> {
                return LocalizedStrings.getString2(R.string.app_icon_default);
            }
            default -> {
                UserViewModel userViewModel = AppSession.INSTANCE.getUserViewModel();
                int shareCount = userViewModel.shareCount.getIntValue();
                // Example: Icon4 needs 3 shares, so with a share count of 1 the formatted text
                // receives 3 - 1 = 2 as the number of shares still needed.
                if (shareCount >= requiredShareCount) {
                    return LocalizedStrings.getString2(R.string.app_icon_unlocked);
                } else {
                    return LocalizedStrings.getFormattedString(R.string.app_icon_need_share_count, requiredShareCount - userViewModel.shareCount.getIntValue());
                }
            }
        }
    }

}
