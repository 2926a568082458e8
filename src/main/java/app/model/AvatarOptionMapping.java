/*
 * Builds, once at class load, a lookup from each AvatarOption ordinal to a case number from 1 to
 * 6, for avatar_1 through avatar_6.
 */
package app.model;

import com.zalrelin.fakelive.model.AvatarOption;

/**
 * Maps {@code AvatarOption} ordinals to switch case indexes.
 */
public abstract class AvatarOptionMapping {

    public static final int[] caseIndexByOrdinal;

    static {
        // The array is sized to every current constant, and any ordinal not assigned below keeps
        // Java's default of 0.
        int[] mapping = new int[AvatarOption.values().length];
        try {
            // Each assignment has its own catch, so a constant that is absent at run time leaves
            // only its own slot at 0.
            mapping[AvatarOption.avatar_1.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AvatarOption.avatar_2.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AvatarOption.avatar_3.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AvatarOption.avatar_4.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AvatarOption.avatar_5.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AvatarOption.avatar_6.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        caseIndexByOrdinal = mapping;
    }
}
