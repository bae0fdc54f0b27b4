/*
 * Holds the one shared TextureSwappersManager in a static field, created at class load, for all
 * callers.
 */
package com.elvoria.rpt;

import com.elvoria.rpt.core.texture.TextureSwappersManager;

public class Rpt {
    private static final TextureSwappersManager TEXTURE_SWAPPERS_MANAGER = new TextureSwappersManager();

    public static TextureSwappersManager getTextureSwappersManager() {
        return TEXTURE_SWAPPERS_MANAGER;
    }
}
