package com.zalrelin.fakelive.manager;

import B7.EntryList;

import J4.LocalizedStrings;

import V4.AppSession;
import V4.UserViewModel;

import androidx.annotation.Keep;

import com.zalrelin.components.tools.UiUtils;
import com.zalrelin.fakelive.R;

import e4.EnumUtils;

@Keep
public enum AppIcon {
    /**
     * requiredShareCount rises by one per icon, so DEFAULT needs no shares and Icon6 needs five.
     */
    DEFAULT("default", 2131623936, 0),
    Icon2("icon2", 2131623937, 1),
    Icon3("icon3", 2131623938, 2),
    Icon4("icon4", 2131623939, 3),
    Icon5("icon5", 2131623940, 4),
    Icon6("icon6", 2131623941, 5);

    private final String id;
    private  final int iconResource;
    private final int requiredShareCount;

    private static final EntryList entries = EnumUtils.entriesOf(values());

    public static EntryList getEntries() {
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
        // DEFAULT maps to "<package>.MainActivity". Every other icon appends its constant name, so
        // Icon3 gives "<package>.MainActivity.Icon3". The alias uses name() rather than id, so
        // renaming a constant changes the alias.
        String className = DEFAULT == AppIcon.this
                ? ""
                : "." + name();
        return packageName + ".MainActivity" + className;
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
                UserViewModel userViewModel = AppSession.userViewModel;
                int shareCount = userViewModel.shareCount.getIntValue();
                // An icon counts as unlocked once shareCount reaches requiredShareCount. Any count
                // past that stays unlocked.
                if (shareCount >= requiredShareCount) {
                    return LocalizedStrings.getString2(R.string.app_icon_unlocked);
                } else {
                    // Shows how many shares remain. With Icon4 (needs 3) and 1 share, the text
                    // asks for 2 more.
                    String needText = LocalizedStrings.getFormattedString(R.string.app_icon_need_share_count, requiredShareCount - userViewModel.shareCount.getIntValue());
                    return needText;
                }
            }
        }
    }

}
