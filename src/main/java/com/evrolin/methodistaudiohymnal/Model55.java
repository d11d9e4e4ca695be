/*
 * Immutable value for one canticle row; ListViewAdapter5 binds its icon, title and description and
 * filters on its title.
 */
package com.evrolin.methodistaudiohymnal;

/**
 * One canticle row: its title, description and icon.
 */
public class Model55 {

    private final String title;
    private final String description;
    private final int icon;

    public Model55(String title, String description, int icon) {
        this.title = title;
        this.description = description;
        this.icon = icon;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public int getIcon() {
        return icon;
    }
}
