/*
 * STAND-IN for the Material Design DX icon font of Iconics, of which no artifact is served here.
 * It holds the icons the app uses; its font res/font/material_design_dx.ttf is a copy of DejaVu
 * Sans, whose single left angle quotation mark draws the chevron and whose heavy cross stands for
 * the stop hand.
 */
package com.mikepenz.iconics.typeface.library.materialdesigndx;

import android.content.Context;
import android.graphics.Typeface;

import com.mikepenz.iconics.Iconics;
import com.mikepenz.iconics.typeface.IIcon;
import com.mikepenz.iconics.typeface.ITypeface;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MaterialDesignDx implements ITypeface {

    public static final MaterialDesignDx INSTANCE = new MaterialDesignDx();

    /**
     * This stub has only two icons, while the library's typeface has its whole icon set, so
     * getIconCount, getIcons, getCharacters and getIcon cover just these two names.
     */
    public enum Icon implements IIcon {
        gmf_chevron_left('\u2039'),
        gmf_pan_tool('\u2716');

        private final char character;

        Icon(char character) {
            this.character = character;
        }

        @Override
        public String getFormattedName() {
            return "{" + name() + "}";
        }

        @Override
        public String getName() {
            return name();
        }

        @Override
        public char getCharacter() {
            return character;
        }

        @Override
        public ITypeface getTypeface() {
            return INSTANCE;
        }
    }

    @Override
    public Typeface getRawTypeface() {
        return ITypeface.DefaultImpls.getRawTypeface(this);
    }

    @Override
    public int getFontRes() {
        Context context = Iconics.getApplicationContext();
        return context.getResources().getIdentifier("material_design_dx", "font", context.getPackageName());
    }

    @Override
    public Map<String, Character> getCharacters() {
        Map<String, Character> characters = new HashMap<>();
        for (Icon icon : Icon.values()) {
            characters.put(icon.name(), icon.getCharacter());
        }
        return characters;
    }

    @Override
    public String getMappingPrefix() {
        return "gmf";
    }

    @Override
    public String getFontName() {
        return "Material Design DX";
    }

    @Override
    public String getVersion() {
        return "1";
    }

    @Override
    public int getIconCount() {
        return Icon.values().length;
    }

    @Override
    public List<String> getIcons() {
        return new ArrayList<>(getCharacters().keySet());
    }

    @Override
    public String getAuthor() {
        // These return empty strings in this stub, whereas the library gives its author, link and
        // license texts.
        return "";
    }

    @Override
    public String getUrl() {
        return "";
    }

    @Override
    public String getDescription() {
        return "";
    }

    @Override
    public String getLicense() {
        return "";
    }

    @Override
    public String getLicenseUrl() {
        return "";
    }

    @Override
    public IIcon getIcon(String key) {
        return Icon.valueOf(key);
    }
}
