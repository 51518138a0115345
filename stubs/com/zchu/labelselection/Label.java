package com.zchu.labelselection;

import java.io.Serializable;

/** Stand-in for the label selection library's label (not served by any registry): an id and a name. */
public class Label implements Serializable {
    private final long id;
    private final String name;

    public Label(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
