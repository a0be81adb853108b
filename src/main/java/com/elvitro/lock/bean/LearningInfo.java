/*
 * Immutable description of one study item. It is Serializable so it can be put into an Intent
 * extra and read back by the receiving activity.
 */
package com.elvitro.lock.bean;

import java.io.Serializable;

/**
 * A study item, handed to LearningActivity in the extra "BEAN_DATA".
 */
public class LearningInfo implements Serializable {

    /**
     * Stored as fatherId in LearningBean rows. The test opens item 7 and finds its rows by
     * fatherId "7".
     */
    private final int id;
    private final String title;
    private final String createDate;

    public LearningInfo(int id, String title, String createDate) {
        this.id = id;
        this.title = title;
        this.createDate = createDate;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getCreateDate() {
        return createDate;
    }
}
