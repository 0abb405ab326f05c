/*
 * Holds one hymn entry: a numeric id, a title and a subtitle, set in the constructor and readable
 * or replaceable through public fields or the accessors.
 */
package com.jalberio.catholichymnbook;

public class Hymn {

    public int id;
    public String hymnTitle;
    public String hymnSubTitle;

    /**
     * Stores the values as given, with no checks on nulls or duplicate ids.
     */
    public Hymn(int id, String hymnTitle, String hymnSubTitle)
    {
        this.id = id;
        this.hymnTitle = hymnTitle;
        this.hymnSubTitle = hymnSubTitle;
    }

    public String getHymnSubTitle() {
        return hymnSubTitle;
    }

    public String getHymnTitle() {
        return hymnTitle;
    }

    public void setHymnTitle(String hymnTitle) {
        this.hymnTitle = hymnTitle;
    }

    public void setHymnSubTitle(String hymnSubTitle) {
        this.hymnSubTitle = hymnSubTitle;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
    //Container class

}
