/*
 * Lists six avatar choices, each holding a string value equal to its constant name. getSystemIcon
 * maps each constant to a Compose ImageVector. avatar_1 and avatar_4 to avatar_6 share the
 * Material AccountCircle icon, and avatar_3 comes from IconProvider. avatar_2 is a circle with a
 * plus sign drawn by path commands; it is built on the first call and kept in the static
 * IconCache.cached field, so later calls reuse the same ImageVector. getDisplayName returns a
 * localized string resource chosen per constant.
 */
package com.zalrelin.fakelive.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import app.locale.LocalizedStrings;

import W4.AvatarOptionCompanion;

import androidx.annotation.Keep;


import java.util.ArrayList;

import k1.Color;
import k1.SolidColor;

import androidx.compose.ui.graphics.vector.PathBuilder;

import androidx.compose.ui.graphics.vector.ImageVector;
import p1.ImageVectorBuilder;
import androidx.compose.ui.graphics.vector.VectorKt;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.AccountCircleKt;

import B4.IconCache;

import I5.IconProvider;
import com.zalrelin.fakelive.R;

@Keep
public enum AvatarOption {
    avatar_1("avatar_1"),
    avatar_2("avatar_2"),
    avatar_3("avatar_3"),
    avatar_4("avatar_4"),
    avatar_5("avatar_5"),
    avatar_6("avatar_6");


    private static final EnumEntries<AvatarOption> entries = EnumEntriesKt.enumEntries(values());
    public static final AvatarOptionCompanion Companion = new AvatarOptionCompanion();

    private final String value;

    AvatarOption(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    public static EnumEntries<AvatarOption> getEntries() {
        return entries;
    }

    public final ImageVector getSystemIcon() {
        return switch (this) {
            case avatar_1 -> AccountCircleKt.getAccountCircle(Icons.Filled.INSTANCE);
            case avatar_2 -> {
                // The cache is null until the first build finishes; once it is set, every later
                // call for avatar_2 returns here without rebuilding the path.
                ImageVector cached = IconCache.cached;
                if (cached != null) {
                    yield cached;
                }
                // The icon is named Filled.AddCircle and uses 24-unit width, height and viewport
                // values, which match the coordinates of the path below.
                ImageVectorBuilder builder = new ImageVectorBuilder(
                        "Filled.AddCircle", 24.0f, 24.0f,
                        24.0f, 24.0f, 0L, 0, false, 96
                );
                int defaultFillType = VectorKt.getDefaultFillType();
                SolidColor solidColor = new SolidColor(Color.black);
                PathBuilder pathBuilder = new PathBuilder();
                // First subpath: a circle of radius 10 around (12,12), starting at the top point
                // (12,2) and closed back there.
                pathBuilder.moveTo(12.0f, 2.0f);
                pathBuilder.curveTo(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f);
                pathBuilder.reflectiveCurveToRelative(4.48f, 10.0f, 10.0f, 10.0f);
                pathBuilder.reflectiveCurveToRelative(10.0f, -4.48f, 10.0f, -10.0f);
                pathBuilder.reflectiveCurveTo(17.52f, 2.0f, 12.0f, 2.0f);
                pathBuilder.close();
                // Second subpath: a plus sign whose bars are 2 units thick (x 11 to 13 and y 11 to
                // 13) and reach from 7 to 17 on both axes. Tracing from (17,13) it passes (13,13),
                // (13,17), (11,17), (11,13), (7,13), (7,11), (11,11), (11,7), (13,7), (13,11) and
                // (17,11) before closing.
                pathBuilder.moveTo(17.0f, 13.0f);
                pathBuilder.horizontalLineToRelative(-4.0f);
                pathBuilder.verticalLineToRelative(4.0f);
                pathBuilder.horizontalLineToRelative(-2.0f);
                pathBuilder.verticalLineToRelative(-4.0f);
                pathBuilder.lineTo(7.0f, 13.0f);
                pathBuilder.verticalLineToRelative(-2.0f);
                pathBuilder.horizontalLineToRelative(4.0f);
                pathBuilder.lineTo(11.0f, 7.0f);
                pathBuilder.horizontalLineToRelative(2.0f);
                pathBuilder.verticalLineToRelative(4.0f);
                pathBuilder.horizontalLineToRelative(4.0f);
                pathBuilder.verticalLineToRelative(2.0f);
                pathBuilder.close();
                // Both subpaths go into one path with a solid black fill.
                ImageVectorBuilder.addPath(builder, (ArrayList) pathBuilder.getNodes(), solidColor);
                // The built vector is stored before it is returned, so the next call takes the
                // early yield above.
                IconCache.cached = builder.build();
                yield IconCache.cached;
            }
            case avatar_3 -> IconProvider.getIcon();
            case avatar_4 -> AccountCircleKt.getAccountCircle(Icons.Filled.INSTANCE);
            case avatar_5 -> AccountCircleKt.getAccountCircle(Icons.Filled.INSTANCE);
            case avatar_6 -> AccountCircleKt.getAccountCircle(Icons.Filled.INSTANCE);
        };
    }

    /**
     * Each constant has its own string resource, and the text is looked up on every call.
     */
    public final String getDisplayName() {
        return switch (this) {
            case avatar_1 -> LocalizedStrings.getString2(R.string.avatar_option_1);
            case avatar_2 -> LocalizedStrings.getString2(R.string.avatar_option_2);
            case avatar_3 -> LocalizedStrings.getString2(R.string.avatar_option_3);
            case avatar_4 -> LocalizedStrings.getString2(R.string.avatar_option_4);
            case avatar_5 -> LocalizedStrings.getString2(R.string.avatar_option_5);
            case avatar_6 -> LocalizedStrings.getString2(R.string.avatar_option_6);
        };
    }


}
