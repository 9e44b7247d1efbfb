// Stand-in for Minecraft's ChatFormatting (not the game): stripping chat colour codes.
package net.minecraft;

import java.util.regex.Pattern;

import javax.annotation.Nullable;

public enum ChatFormatting {
    ;

    private static final Pattern STRIP_FORMATTING_PATTERN = Pattern.compile("(?i)\u00a7[0-9A-FK-OR]");

    @Nullable
    public static String m_126649_(@Nullable String text) {
        return text == null ? null : STRIP_FORMATTING_PATTERN.matcher(text).replaceAll("");
    }
}
