/*
 * Holds one hymn's data. Only the favourite flag can change after construction; MyAdapter flips it
 * and saves it under the title in the "Favorites" preferences.
 */
package com.evrolin.methodistaudiohymnal;

/**
 * One hymn of the list: its title, lyrics, short description, icon, audio resource and whether
 * it is a favourite.
 */
public class Model {

    private final String title;
    private final String description;
    private final String newDesc;
    private final int icon;
    private final int musicFile;
    /**
     * Changing this flag does not save it; MyAdapter writes it to preferences itself.
     */
    private boolean favorite;

    public Model(String title, String description, String newDesc, int icon, int musicFile, boolean favorite) {
        this.title = title;
        this.description = description;
        this.newDesc = newDesc;
        this.icon = icon;
        this.musicFile = musicFile;
        this.favorite = favorite;
    }

    public String getTitle() {
        return title;
    }

    /** The hymn's lyrics. */
    public String getDescription() {
        return description;
    }

    /** The short description shown under the title in the list. */
    public String getNewDesc() {
        return newDesc;
    }

    public int getIcon() {
        return icon;
    }

    /** The raw audio resource of the hymn's tune. */
    public int getMusicFile() {
        return musicFile;
    }

    public boolean isFavorite() {
        return favorite;
    }

    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }
}
