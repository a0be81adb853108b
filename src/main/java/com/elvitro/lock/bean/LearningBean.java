/*
 * A LitePal row: extending DataSupport maps each instance to a table row. Setters fill a row
 * before it is saved, and the getters shown read back its id, session count and seconds.
 */
package com.elvitro.lock.bean;

import org.litepal.crud.DataSupport;

/**
 * What was studied of one item (fatherId) on its createDate: size sessions, time seconds.
 */
public class LearningBean extends DataSupport {

    /**
     * LitePal fills this in when the row is saved; before that it stays 0.
     */
    private long id;
    /**
     * Queries compare this as text, so it must be written in the same yyyy-MM-dd form it is looked
     * up by.
     */
    private String createDate;
    private int fatherId;
    private int size;
    private int time;
    private String updateDate;

    public long getId() {
        return id;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setFatherId(int fatherId) {
        this.fatherId = fatherId;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }
}
