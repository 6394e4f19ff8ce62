package de.ixtenor.wingwave.model;

/**
 * A user word or category as listed in the word screens; selected marks it for delete or move.
 */
public class MyMagicWord {
    private final String name;
    private final boolean category;
    private boolean selected;

    public MyMagicWord(String name, boolean category) {
        this.name = name;
        this.category = category;
    }

    public String getName() {
        return name;
    }

    public boolean isCategory() {
        return category;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
